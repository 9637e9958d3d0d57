/*
 * Binds one challenge item layout whose root is a RoundBackgroundConstraintLayout, exposing typed
 * references to its delete button, name and status text, picture and video preview views, and two
 * guidelines. Callers either inflate the layout, optionally attaching it to a parent, or pass an
 * existing root to bind. Both routes end in bind, which resolves each child by id and throws on
 * the first one that is missing.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class ChallengeItemBinding implements ViewBinding {
  @NonNull
  private final RoundBackgroundConstraintLayout rootView;

  @NonNull
  public final Guideline deleteButtonGuideline;

  @NonNull
  public final ImageView deleteItemButton;

  @NonNull
  public final TextView nameView;

  /**
   * Refers to the same object as the root, not to a child. bind fills it by casting rootView, so
   * it needs no id lookup.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout parentView;

  @NonNull
  public final Guideline pictureGuideline;

  @NonNull
  public final ImageView previewPictureImageView;

  @NonNull
  public final VideoView previewVideoView;

  @NonNull
  public final RoundBackgroundConstraintLayout showMediaConstraintLayout;

  @NonNull
  public final TextView statusTextView;

  private ChallengeItemBinding(@NonNull RoundBackgroundConstraintLayout rootView,
      @NonNull Guideline deleteButtonGuideline, @NonNull ImageView deleteItemButton,
      @NonNull TextView nameView, @NonNull RoundBackgroundConstraintLayout parentView,
      @NonNull Guideline pictureGuideline, @NonNull ImageView previewPictureImageView,
      @NonNull VideoView previewVideoView,
      @NonNull RoundBackgroundConstraintLayout showMediaConstraintLayout,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.deleteButtonGuideline = deleteButtonGuideline;
    this.deleteItemButton = deleteItemButton;
    this.nameView = nameView;
    this.parentView = parentView;
    this.pictureGuideline = pictureGuideline;
    this.previewPictureImageView = previewPictureImageView;
    this.previewVideoView = previewVideoView;
    this.showMediaConstraintLayout = showMediaConstraintLayout;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public RoundBackgroundConstraintLayout getRoot() {
    // Typed to the root's class so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view is returned
    // detached, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. parent is still used to build layout
    // params, and attaching is done separately below; passing true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.challenge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.deleteButtonGuideline;
      Guideline deleteButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonGuideline == null) {
        break missingId;
      }

      id = R.id.deleteItemButton;
      ImageView deleteItemButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemButton == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root itself is the parent view, so it is cast rather than looked up. A root of another
      // class throws ClassCastException here, before the remaining lookups run.
      RoundBackgroundConstraintLayout parentView = (RoundBackgroundConstraintLayout) rootView;

      id = R.id.pictureGuideline;
      Guideline pictureGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pictureGuideline == null) {
        break missingId;
      }

      id = R.id.previewPictureImageView;
      ImageView previewPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewPictureImageView == null) {
        break missingId;
      }

      id = R.id.previewVideoView;
      VideoView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.showMediaConstraintLayout;
      RoundBackgroundConstraintLayout showMediaConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (showMediaConstraintLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so both casts must agree with the layout's
      // root element.
      return new ChallengeItemBinding((RoundBackgroundConstraintLayout) rootView,
          deleteButtonGuideline, deleteItemButton, nameView, parentView, pictureGuideline,
          previewPictureImageView, previewVideoView, showMediaConstraintLayout, statusTextView);
    }
    // id holds the lookup that failed. For example, a layout without statusTextView yields a
    // message ending in :id/statusTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
