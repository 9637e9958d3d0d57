/*
 * Gives typed access to the views of the student_game_statistics layout, whose root is a
 * RoundBackgroundConstraintLayout. The inflate methods build that tree and pass it to bind. bind
 * resolves each child by ID in a fixed order and builds the binding only when all are present;
 * otherwise it throws an exception naming the missing ID. studentRoundBackgroundConstraintLayOut
 * is the root itself, not a child, so it and getRoot refer to one object.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CustomProgressBar;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class StudentGameStatisticsBinding implements ViewBinding {
  /**
   * Declared as RoundBackgroundConstraintLayout, so bind needs the root it is given to be of that
   * class.
   */
  @NonNull
  private final RoundBackgroundConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The three Guideline fields draw nothing, but each must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline leftViewGuideLine;

  @NonNull
  public final Guideline middleHorizontal;

  @NonNull
  public final TextView numberOfGamesPlayed;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout progressRoundBackgroundConstraintLayout;

  @NonNull
  public final CustomProgressBar progressView;

  @NonNull
  public final Guideline rightViewGuideLine;

  @NonNull
  public final RoundBackgroundConstraintLayout studentRoundBackgroundConstraintLayOut;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only from bind, after all lookups have succeeded, so every argument is non-null.
   */
  private StudentGameStatisticsBinding(
      @NonNull RoundBackgroundConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull Guideline leftViewGuideLine, @NonNull Guideline middleHorizontal,
      @NonNull TextView numberOfGamesPlayed, @NonNull TextView percentTextView,
      @NonNull RoundBackgroundConstraintLayout progressRoundBackgroundConstraintLayout,
      @NonNull CustomProgressBar progressView, @NonNull Guideline rightViewGuideLine,
      @NonNull RoundBackgroundConstraintLayout studentRoundBackgroundConstraintLayOut,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.icon = icon;
    this.leftViewGuideLine = leftViewGuideLine;
    this.middleHorizontal = middleHorizontal;
    this.numberOfGamesPlayed = numberOfGamesPlayed;
    this.percentTextView = percentTextView;
    this.progressRoundBackgroundConstraintLayout = progressRoundBackgroundConstraintLayout;
    this.progressView = progressView;
    this.rightViewGuideLine = rightViewGuideLine;
    this.studentRoundBackgroundConstraintLayOut = studentRoundBackgroundConstraintLayOut;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RoundBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentGameStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentGameStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. Passing the parent here only lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.student_game_statistics, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentGameStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw, with id left at the ID whose lookup failed.
    missingId: {
      // This ID comes from the Material components R class, not the app's, so the layout must give
      // the view that library ID for it to be found.
      id = com.google.android.material.R.id.icon;
      // The result type is inferred from the variable, so a view with this ID that is not an
      // ImageView throws ClassCastException instead of the missing-view error.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.leftViewGuideLine;
      Guideline leftViewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftViewGuideLine == null) {
        break missingId;
      }

      id = R.id.middleHorizontal;
      Guideline middleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (middleHorizontal == null) {
        break missingId;
      }

      id = R.id.numberOfGamesPlayed;
      TextView numberOfGamesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (numberOfGamesPlayed == null) {
        break missingId;
      }

      id = R.id.percentTextView;
      TextView percentTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTextView == null) {
        break missingId;
      }

      id = R.id.progressRoundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout progressRoundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressRoundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      CustomProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rightViewGuideLine;
      Guideline rightViewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightViewGuideLine == null) {
        break missingId;
      }

      // The root itself is this field, so it needs no lookup. A root of another class fails this
      // cast with ClassCastException.
      RoundBackgroundConstraintLayout studentRoundBackgroundConstraintLayOut = (RoundBackgroundConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new StudentGameStatisticsBinding((RoundBackgroundConstraintLayout) rootView, icon,
          leftViewGuideLine, middleHorizontal, numberOfGamesPlayed, percentTextView,
          progressRoundBackgroundConstraintLayout, progressView, rightViewGuideLine,
          studentRoundBackgroundConstraintLayOut, titleTextView);
    }
    // Converts the failing ID into its resource name so the exception names the view, for example
    // ending in id/titleTextView if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
