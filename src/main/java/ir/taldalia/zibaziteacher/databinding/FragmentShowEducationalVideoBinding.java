/*
 * Binds the views of the educational-video fragment layout to typed, non-null fields so callers
 * can reach them without their own lookups. Either inflate overload inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each of the fifteen
 * child views by id, in a fixed order. If every lookup succeeds, bind returns a holder whose
 * fields stay fixed for its life. If any view is absent, it throws with the resource name of the
 * first id that failed, so a layout missing several views reports only the earliest one checked.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CircleImageView;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.view.Slider;
import ir.taldalia.zibaziteacher.widget.LoadingView;

/**
 * Instances come only from bind, because the constructor is private, so every field has passed a
 * null check before the object exists.
 */
public final class FragmentShowEducationalVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to the layout's
   * root type.
   */
  @NonNull
  private final RoundBackgroundConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backButton1;

  @NonNull
  public final Guideline backButtonGuideline;

  @NonNull
  public final ImageView backButtonTextPicture;

  @NonNull
  public final Guideline bottomSliderGuideline;

  @NonNull
  public final ImageView exclamationMark1;

  @NonNull
  public final RoundBackgroundConstraintLayout guideButtonView;

  @NonNull
  public final RoundBackgroundConstraintLayout guideCoverConstraintLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CircleImageView playButton;

  @NonNull
  public final CircleImageView replayButton;

  @NonNull
  public final Slider slider;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ConstraintLayout warningTextConstraintLayout;

  @NonNull
  public final TextView warningTextView;

  /**
   * Stores the references as given; bind is the one caller and supplies them only after each
   * lookup returned non-null.
   */
  private FragmentShowEducationalVideoBinding(
      @NonNull RoundBackgroundConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView backButton1, @NonNull Guideline backButtonGuideline,
      @NonNull ImageView backButtonTextPicture, @NonNull Guideline bottomSliderGuideline,
      @NonNull ImageView exclamationMark1,
      @NonNull RoundBackgroundConstraintLayout guideButtonView,
      @NonNull RoundBackgroundConstraintLayout guideCoverConstraintLayout,
      @NonNull LoadingView loadingView, @NonNull CircleImageView playButton,
      @NonNull CircleImageView replayButton, @NonNull Slider slider, @NonNull PlayerView videoView,
      @NonNull ConstraintLayout warningTextConstraintLayout, @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButton1 = backButton1;
    this.backButtonGuideline = backButtonGuideline;
    this.backButtonTextPicture = backButtonTextPicture;
    this.bottomSliderGuideline = bottomSliderGuideline;
    this.exclamationMark1 = exclamationMark1;
    this.guideButtonView = guideButtonView;
    this.guideCoverConstraintLayout = guideCoverConstraintLayout;
    this.loadingView = loadingView;
    this.playButton = playButton;
    this.replayButton = replayButton;
    this.slider = slider;
    this.videoView = videoView;
    this.warningTextConstraintLayout = warningTextConstraintLayout;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public RoundBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowEducationalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowEducationalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that attaching is done by addView below; the parent
    // is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_show_educational_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the view checks, so a layout lacking any required id fails here right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentShowEducationalVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block serves as an early exit: each failed lookup breaks out with id still
    // holding the id it searched for, which skips the return at the end of the block.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id is never matched here.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButton1;
      ImageView backButton1 = ViewBindings.findChildViewById(rootView, id);
      if (backButton1 == null) {
        break missingId;
      }

      id = R.id.backButtonGuideline;
      Guideline backButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (backButtonGuideline == null) {
        break missingId;
      }

      id = R.id.backButtonTextPicture;
      ImageView backButtonTextPicture = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTextPicture == null) {
        break missingId;
      }

      id = R.id.bottomSliderGuideline;
      Guideline bottomSliderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomSliderGuideline == null) {
        break missingId;
      }

      id = R.id.exclamationMark1;
      ImageView exclamationMark1 = ViewBindings.findChildViewById(rootView, id);
      if (exclamationMark1 == null) {
        break missingId;
      }

      id = R.id.guideButtonView;
      RoundBackgroundConstraintLayout guideButtonView = ViewBindings.findChildViewById(rootView, id);
      if (guideButtonView == null) {
        break missingId;
      }

      id = R.id.guideCoverConstraintLayout;
      RoundBackgroundConstraintLayout guideCoverConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverConstraintLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playButton;
      CircleImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.replayButton;
      CircleImageView replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.warningTextConstraintLayout;
      ConstraintLayout warningTextConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningTextConstraintLayout == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RoundBackgroundConstraintLayout; binding any other
      // view that happens to contain these ids throws ClassCastException here.
      return new FragmentShowEducationalVideoBinding((RoundBackgroundConstraintLayout) rootView,
          backButton, backButton1, backButtonGuideline, backButtonTextPicture, bottomSliderGuideline,
          exclamationMark1, guideButtonView, guideCoverConstraintLayout, loadingView, playButton,
          replayButton, slider, videoView, warningTextConstraintLayout, warningTextView);
    }
    // Reached only by a break; turns the numeric id into its resource name so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name instead of returning
    // null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
