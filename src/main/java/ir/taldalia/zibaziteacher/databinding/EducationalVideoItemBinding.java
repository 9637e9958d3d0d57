/*
 * Gives typed, non-null access to the views of the educational_video_item layout. Either inflate
 * overload builds the tree from that layout and passes its root to bind. bind looks up each
 * required child by id in turn and builds the binding only if all of them are found; otherwise it
 * throws a NullPointerException naming the first missing id. The root is kept twice, as rootView
 * for getRoot and as the public parentView field.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CustomButton;

public final class EducationalVideoItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree as given to bind, returned by getRoot; it is the same object as
   * parentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout nameConstraintLayout;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final Guideline pictureGuideline;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final CustomButton videoDurationTime;

  @NonNull
  public final TextView videoNameView;

  @NonNull
  public final ImageView videoPictureImageView;

  @NonNull
  public final CustomButton weekView;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private EducationalVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout nameConstraintLayout,
      @NonNull ConstraintLayout parentView, @NonNull Guideline pictureGuideline,
      @NonNull ImageView playButton, @NonNull CustomButton videoDurationTime,
      @NonNull TextView videoNameView, @NonNull ImageView videoPictureImageView,
      @NonNull CustomButton weekView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.nameConstraintLayout = nameConstraintLayout;
    this.parentView = parentView;
    this.pictureGuideline = pictureGuideline;
    this.playButton = playButton;
    this.videoDurationTime = videoDurationTime;
    this.videoNameView = videoNameView;
    this.videoPictureImageView = videoPictureImageView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationalVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, using parent only to build the root's layout params;
    // adding it is done below, so bind runs either way. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.educational_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, so if iconImageView and weekView are both absent the
   * message names iconImageView, the first one tried.
   */
  @NonNull
  public static EducationalVideoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.nameConstraintLayout;
      ConstraintLayout nameConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameConstraintLayout == null) {
        break missingId;
      }

      // The root itself, cast without a lookup or null check, so parentView can never be the
      // missing view; a root that is not a ConstraintLayout fails here with a ClassCastException
      // instead of the missing-view message.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.pictureGuideline;
      Guideline pictureGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pictureGuideline == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.videoDurationTime;
      CustomButton videoDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTime == null) {
        break missingId;
      }

      id = R.id.videoNameView;
      TextView videoNameView = ViewBindings.findChildViewById(rootView, id);
      if (videoNameView == null) {
        break missingId;
      }

      id = R.id.videoPictureImageView;
      ImageView videoPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoPictureImageView == null) {
        break missingId;
      }

      id = R.id.weekView;
      CustomButton weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view, so every public field of the result
      // is non-null.
      return new EducationalVideoItemBinding((ConstraintLayout) rootView, iconImageView,
          nameConstraintLayout, parentView, pictureGuideline, playButton, videoDurationTime,
          videoNameView, videoPictureImageView, weekView);
    }
    // Reached only through a break, with id still holding the entry that failed; getResourceName
    // turns it into the package:type/entry form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
