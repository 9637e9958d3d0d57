/*
 * Gives typed access to the views of the loading_view layout so callers need not look them up by
 * id again and again. Each inflate overload creates the layout and passes the new root to bind,
 * and bind can also wrap a root that was inflated elsewhere. bind looks up thirteen child views in
 * a fixed order and builds an instance only when every one of them is found. Otherwise it throws a
 * NullPointerException naming the first missing id. Every field is final and set once in the
 * private constructor, so a binding never changes after it is built.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class LoadingViewBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * This is the app's own Button type from its view package, not android.widget.Button.
   */
  @NonNull
  public final Button exitButton;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline56;

  @NonNull
  public final ProgressBar linearProgressIndicator;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Guideline logoTopGL;

  @NonNull
  public final RoundBackgroundConstraintLayout progressRoundBackgroundConstraintLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Guideline topBtnGL;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull Button exitButton, @NonNull Guideline guideline52, @NonNull Guideline guideline54,
      @NonNull Guideline guideline55, @NonNull Guideline guideline56,
      @NonNull ProgressBar linearProgressIndicator, @NonNull ImageView logo,
      @NonNull Guideline logoTopGL,
      @NonNull RoundBackgroundConstraintLayout progressRoundBackgroundConstraintLayout,
      @NonNull TextView progressText, @NonNull Button retryButton, @NonNull Guideline topBtnGL) {
    this.rootView = rootView;
    this.background = background;
    this.exitButton = exitButton;
    this.guideline52 = guideline52;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.guideline56 = guideline56;
    this.linearProgressIndicator = linearProgressIndicator;
    this.logo = logo;
    this.logoTopGL = logoTopGL;
    this.progressRoundBackgroundConstraintLayout = progressRoundBackgroundConstraintLayout;
    this.progressText = progressText;
    this.retryButton = retryButton;
    this.topBtnGL = topBtnGL;
  }

  /**
   * Returns the exact view that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, so parent supplies layout
    // params for the root without adding it; any attaching happens in the step below.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the one-argument overload passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are checked only after any attaching, so a missing view throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Views are checked in the order below, so when several are absent the error names the
    // earliest one: with both logo and retryButton missing, it reports logo.
    missingId: {
      id = R.id.background;
      // The result is cast to the type of the local variable, so a view of an unrelated class
      // under this id fails with a ClassCastException instead of reaching the null check.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.exitButton;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.guideline52;
      Guideline guideline52 = ViewBindings.findChildViewById(rootView, id);
      if (guideline52 == null) {
        break missingId;
      }

      id = R.id.guideline54;
      Guideline guideline54 = ViewBindings.findChildViewById(rootView, id);
      if (guideline54 == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.guideline56;
      Guideline guideline56 = ViewBindings.findChildViewById(rootView, id);
      if (guideline56 == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      ProgressBar linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoTopGL;
      Guideline logoTopGL = ViewBindings.findChildViewById(rootView, id);
      if (logoTopGL == null) {
        break missingId;
      }

      id = R.id.progressRoundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout progressRoundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressRoundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.topBtnGL;
      Guideline topBtnGL = ViewBindings.findChildViewById(rootView, id);
      if (topBtnGL == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all thirteen children were found.
      return new LoadingViewBinding((ConstraintLayout) rootView, background, exitButton,
          guideline52, guideline54, guideline55, guideline56, linearProgressIndicator, logo,
          logoTopGL, progressRoundBackgroundConstraintLayout, progressText, retryButton, topBtnGL);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means callers never receive a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
