/*
 * Binds the force_update_dialog layout to typed fields for its guidelines, inner container,
 * progress bar, progress text, rounded progress container and two AppCompatButton instances.
 * Inflation ends in bind, which finds each required child by id in a fixed order. It throws naming
 * the first absent one, or else builds the binding. The root is stored both as rootView and as
 * dialogBackground, and every field is final once the private constructor has run.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class ForceUpdateDialogBinding implements ViewBinding {
  /**
   * Root of the dialog tree, returned by getRoot and shared with dialogBackground.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomBtnGuideLine;

  @NonNull
  public final Guideline bottomUpdateBtnGuideLine;

  /**
   * Filled from the root by cast, not by id, so it needs no lookup and can never be the missing
   * view.
   */
  @NonNull
  public final ConstraintLayout dialogBackground;

  @NonNull
  public final ConstraintLayout dialogCL;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ProgressBar linearProgressIndicator;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout progressbarCV;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatButton updateButton;

  /**
   * Private; bind is its only caller, after all nine id lookups have succeeded.
   */
  private ForceUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomBtnGuideLine, @NonNull Guideline bottomUpdateBtnGuideLine,
      @NonNull ConstraintLayout dialogBackground, @NonNull ConstraintLayout dialogCL,
      @NonNull Guideline guideline17, @NonNull ProgressBar linearProgressIndicator,
      @NonNull TextView progressTextView,
      @NonNull RoundBackgroundConstraintLayout progressbarCV, @NonNull AppCompatButton retryButton,
      @NonNull AppCompatButton updateButton) {
    this.rootView = rootView;
    this.bottomBtnGuideLine = bottomBtnGuideLine;
    this.bottomUpdateBtnGuideLine = bottomUpdateBtnGuideLine;
    this.dialogBackground = dialogBackground;
    this.dialogCL = dialogCL;
    this.guideline17 = guideline17;
    this.linearProgressIndicator = linearProgressIndicator;
    this.progressTextView = progressTextView;
    this.progressbarCV = progressbarCV;
    this.retryButton = retryButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses parent for layout params; the addView below does
    // any attaching, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.force_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bottomBtnGuideLine;
      Guideline bottomBtnGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomUpdateBtnGuideLine;
      Guideline bottomUpdateBtnGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomUpdateBtnGuideLine == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout dialogBackground = (ConstraintLayout) rootView;

      id = R.id.dialogCL;
      ConstraintLayout dialogCL = ViewBindings.findChildViewById(rootView, id);
      if (dialogCL == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      ProgressBar linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.progressbarCV;
      RoundBackgroundConstraintLayout progressbarCV = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCV == null) {
        break missingId;
      }

      id = R.id.retryButton;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Every lookup found its view, so each public field is non-null; dialogBackground and the
      // root argument are the same object.
      return new ForceUpdateDialogBinding((ConstraintLayout) rootView, bottomBtnGuideLine,
          bottomUpdateBtnGuideLine, dialogBackground, dialogCL, guideline17,
          linearProgressIndicator, progressTextView, progressbarCV, retryButton, updateButton);
    }
    // Only reached by a break, with id holding the failed entry, which getResourceName turns into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
