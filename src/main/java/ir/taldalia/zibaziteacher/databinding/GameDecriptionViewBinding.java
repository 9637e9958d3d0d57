/*
 * Holds typed references to the views of the game description layout, whose root is a FrameLayout.
 * Inside it are text views, an image view, rounded-background containers, a play Button, eight
 * Guidelines and a plain View. inflate inflates R.layout.game_decription_view and passes the
 * result to bind, which requires every listed id to be present before it builds an instance. The
 * first missing id ends binding with an exception that names it.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

/**
 * Immutable once built; each field refers to a view inside the tree that getRoot returns.
 */
public final class GameDecriptionViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Unlike the child fields, it is not checked by a lookup; bind casts
   * it directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gameCategoryTextView;

  /**
   * The three RoundBackgroundConstraintLayout fields are resolved by id like the others; a wrong
   * view class under one of these ids fails at the assignment inside bind.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout gameDescriptionConstraintLayout;

  @NonNull
  public final TextView gameDescriptionTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout gameImageAndNameConstraintLayout;

  @NonNull
  public final RoundBackgroundConstraintLayout gameImageConstraintLayout;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final ImageView gamePictureImageView;

  /**
   * The eight Guideline fields are required too, so removing a guideline from the layout file
   * breaks bind even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final Guideline guideline67;

  @NonNull
  public final Guideline guideline68;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline leftPlayButtonGuideLine;

  /**
   * Typed as the app's own Button class, so the view in the layout under R.id.playButton must be
   * that class or a subclass.
   */
  @NonNull
  public final Button playButton;

  /**
   * Declared as plain View, so any view type under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Reached only through bind; parameters follow the same order as the fields, and the three
   * TextViews and eight Guidelines share types, so a swapped argument would compile without error.
   */
  private GameDecriptionViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gameCategoryTextView,
      @NonNull RoundBackgroundConstraintLayout gameDescriptionConstraintLayout,
      @NonNull TextView gameDescriptionTextView,
      @NonNull RoundBackgroundConstraintLayout gameImageAndNameConstraintLayout,
      @NonNull RoundBackgroundConstraintLayout gameImageConstraintLayout,
      @NonNull TextView gameNameTextView, @NonNull ImageView gamePictureImageView,
      @NonNull Guideline guideline, @NonNull Guideline guideline63, @NonNull Guideline guideline64,
      @NonNull Guideline guideline66, @NonNull Guideline guideline67,
      @NonNull Guideline guideline68, @NonNull Guideline guideline75,
      @NonNull Guideline leftPlayButtonGuideLine, @NonNull Button playButton, @NonNull View view) {
    this.rootView = rootView;
    this.gameCategoryTextView = gameCategoryTextView;
    this.gameDescriptionConstraintLayout = gameDescriptionConstraintLayout;
    this.gameDescriptionTextView = gameDescriptionTextView;
    this.gameImageAndNameConstraintLayout = gameImageAndNameConstraintLayout;
    this.gameImageConstraintLayout = gameImageConstraintLayout;
    this.gameNameTextView = gameNameTextView;
    this.gamePictureImageView = gamePictureImageView;
    this.guideline = guideline;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.guideline66 = guideline66;
    this.guideline67 = guideline67;
    this.guideline68 = guideline68;
    this.guideline75 = guideline75;
    this.leftPlayButtonGuideLine = leftPlayButtonGuideLine;
    this.playButton = playButton;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller places getRoot into a hierarchy
   * itself.
   */
  @NonNull
  public static GameDecriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag calls addView on it.
   */
  @NonNull
  public static GameDecriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the return value as the
    // layout root; attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.game_decription_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a bind failure leaves the view already inside
    // parent.
    return bind(root);
  }

  /**
   * Children are searched first and the FrameLayout cast happens only at construction, so a
   * non-FrameLayout root with all children present throws ClassCastException at the end rather
   * than the missing-view exception.
   */
  @NonNull
  public static GameDecriptionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id still set to the id that failed; lookups after it are
    // skipped.
    missingId: {
      // Lookup order follows the field order: if both gameNameTextView and playButton were
      // missing, the message would name gameNameTextView, the earlier one.
      id = R.id.gameCategoryTextView;
      TextView gameCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameCategoryTextView == null) {
        break missingId;
      }

      id = R.id.gameDescriptionConstraintLayout;
      RoundBackgroundConstraintLayout gameDescriptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameDescriptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.gameDescriptionTextView;
      TextView gameDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.gameImageAndNameConstraintLayout;
      RoundBackgroundConstraintLayout gameImageAndNameConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameImageAndNameConstraintLayout == null) {
        break missingId;
      }

      id = R.id.gameImageConstraintLayout;
      RoundBackgroundConstraintLayout gameImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameImageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.gamePictureImageView;
      ImageView gamePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (gamePictureImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.guideline66;
      Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
      if (guideline66 == null) {
        break missingId;
      }

      id = R.id.guideline67;
      Guideline guideline67 = ViewBindings.findChildViewById(rootView, id);
      if (guideline67 == null) {
        break missingId;
      }

      id = R.id.guideline68;
      Guideline guideline68 = ViewBindings.findChildViewById(rootView, id);
      if (guideline68 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.leftPlayButtonGuideLine;
      Guideline leftPlayButtonGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayButtonGuideLine == null) {
        break missingId;
      }

      id = R.id.playButton;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The last required lookup; if it fails, the message names R.id.view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new GameDecriptionViewBinding((FrameLayout) rootView, gameCategoryTextView,
          gameDescriptionConstraintLayout, gameDescriptionTextView,
          gameImageAndNameConstraintLayout, gameImageConstraintLayout, gameNameTextView,
          gamePictureImageView, guideline, guideline63, guideline64, guideline66, guideline67,
          guideline68, guideline75, leftPlayButtonGuideLine, playButton, view);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
