/*
 * Binds the end_video_dialog_view layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds each of seven required children by id. It returns a binding only
 * when all seven are present; otherwise it throws, naming the first absent id. All fields are
 * final and set once in the private constructor, so a returned binding never changes which views
 * it refers to.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class EndVideoDialogViewBinding implements ViewBinding {
  /**
   * Root view of the layout, served by getRoot; bind assumes it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline middleHorizontalGuideLine;

  @NonNull
  public final Guideline middleVerticalGuideLine;

  @NonNull
  public final RoundBackgroundConstraintLayout pointConstraintLayout;

  @NonNull
  public final TextView pointTextView;

  /**
   * Typed as ConstraintLayout, so only container methods are available on it through this binding.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView videoNameTextView;

  private EndVideoDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline middleHorizontalGuideLine, @NonNull Guideline middleVerticalGuideLine,
      @NonNull RoundBackgroundConstraintLayout pointConstraintLayout,
      @NonNull TextView pointTextView, @NonNull ConstraintLayout progressBar,
      @NonNull Button submitButton, @NonNull TextView videoNameTextView) {
    this.rootView = rootView;
    this.middleHorizontalGuideLine = middleHorizontalGuideLine;
    this.middleVerticalGuideLine = middleVerticalGuideLine;
    this.pointConstraintLayout = pointConstraintLayout;
    this.pointTextView = pointTextView;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.videoNameTextView = videoNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndVideoDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndVideoDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; attaching happens in the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.end_video_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndVideoDialogViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.middleHorizontalGuideLine;
      Guideline middleHorizontalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleHorizontalGuideLine == null) {
        break missingId;
      }

      id = R.id.middleVerticalGuideLine;
      Guideline middleVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.pointConstraintLayout;
      RoundBackgroundConstraintLayout pointConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.videoNameTextView;
      TextView videoNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoNameTextView == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the root cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout, a case no null check would catch.
      return new EndVideoDialogViewBinding((ConstraintLayout) rootView, middleHorizontalGuideLine,
          middleVerticalGuideLine, pointConstraintLayout, pointTextView, progressBar, submitButton,
          videoNameTextView);
    }
    // The id left over from the failed step is resolved to its full resource name, so the message
    // reads as the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
