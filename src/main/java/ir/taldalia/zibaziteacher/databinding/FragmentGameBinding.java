/*
 * Holds typed references to the views of the game screen: the video player and its cards, the
 * answer and keyboard widgets, the levels list, the pause button and the guidelines that position
 * them. inflate builds the layout and delegates to bind, which resolves each child by id in field
 * order. The first absent child ends binding with a NullPointerException naming it. The root
 * FrameLayout does double duty: bind takes it as gameView without any lookup, so gameView and
 * getRoot() refer to one object. A returned binding therefore has every field non-null.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.AnswerCompoundView;
import ir.taldalia.zibaziteacher.widget.CustomKeyboard;
import ir.taldalia.zibaziteacher.widget.LoadingView;

public final class FragmentGameBinding implements ViewBinding {
  /**
   * Root of the layout, typed as FrameLayout; the same object is also exposed as gameView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundBackgroundConstraintLayout actionDetailCV;

  @NonNull
  public final AnswerCompoundView actionLayout;

  @NonNull
  public final CustomKeyboard actionTextLayout;

  @NonNull
  public final Guideline bGuideLine;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final Guideline bottomLevelGuideLine;

  @NonNull
  public final Guideline bottomSubmitBtnGuideLine;

  @NonNull
  public final ConstraintLayout controllerCL;

  @NonNull
  public final PlayerView exoVideoView;

  @NonNull
  public final RoundBackgroundConstraintLayout firstVideoCV;

  /**
   * Set from rootView itself rather than found by id, so it is always the object getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout gameView;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final RecyclerView levelsView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Guideline middleGuideLine;

  @NonNull
  public final Guideline middleMovieGuideLine;

  @NonNull
  public final RoundBackgroundConstraintLayout movieCV;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Arguments must follow field order; many adjacent parameters are Guidelines, so a swap would
   * compile and silently mismatch views.
   */
  private FragmentGameBinding(@NonNull FrameLayout rootView,
      @NonNull RoundBackgroundConstraintLayout actionDetailCV,
      @NonNull AnswerCompoundView actionLayout, @NonNull CustomKeyboard actionTextLayout,
      @NonNull Guideline bGuideLine, @NonNull ImageView backgroundImageView,
      @NonNull Guideline bottomLevelGuideLine, @NonNull Guideline bottomSubmitBtnGuideLine,
      @NonNull ConstraintLayout controllerCL, @NonNull PlayerView exoVideoView,
      @NonNull RoundBackgroundConstraintLayout firstVideoCV, @NonNull FrameLayout gameView,
      @NonNull Guideline leftGuideLine, @NonNull RecyclerView levelsView,
      @NonNull LoadingView loadingView, @NonNull Guideline middleGuideLine,
      @NonNull Guideline middleMovieGuideLine, @NonNull RoundBackgroundConstraintLayout movieCV,
      @NonNull ImageView pauseButton, @NonNull Guideline rightGuideLine,
      @NonNull Guideline topGuideLine) {
    this.rootView = rootView;
    this.actionDetailCV = actionDetailCV;
    this.actionLayout = actionLayout;
    this.actionTextLayout = actionTextLayout;
    this.bGuideLine = bGuideLine;
    this.backgroundImageView = backgroundImageView;
    this.bottomLevelGuideLine = bottomLevelGuideLine;
    this.bottomSubmitBtnGuideLine = bottomSubmitBtnGuideLine;
    this.controllerCL = controllerCL;
    this.exoVideoView = exoVideoView;
    this.firstVideoCV = firstVideoCV;
    this.gameView = gameView;
    this.leftGuideLine = leftGuideLine;
    this.levelsView = levelsView;
    this.loadingView = loadingView;
    this.middleGuideLine = middleGuideLine;
    this.middleMovieGuideLine = middleMovieGuideLine;
    this.movieCV = movieCV;
    this.pauseButton = pauseButton;
    this.rightGuideLine = rightGuideLine;
    this.topGuideLine = topGuideLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs.
    // Attaching happens through addView, which fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each failed lookup breaks out of this block with id still naming the absent view. Checks run
    // top to bottom, so with actionLayout and movieCV both absent, actionLayout is reported.
    missingId: {
      id = R.id.actionDetailCV;
      // findChildViewById searches only descendants of rootView, never rootView itself.
      RoundBackgroundConstraintLayout actionDetailCV = ViewBindings.findChildViewById(rootView, id);
      if (actionDetailCV == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      AnswerCompoundView actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionTextLayout;
      CustomKeyboard actionTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionTextLayout == null) {
        break missingId;
      }

      id = R.id.bGuideLine;
      Guideline bGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bGuideLine == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bottomLevelGuideLine;
      Guideline bottomLevelGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLevelGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomSubmitBtnGuideLine;
      Guideline bottomSubmitBtnGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubmitBtnGuideLine == null) {
        break missingId;
      }

      id = R.id.controllerCL;
      ConstraintLayout controllerCL = ViewBindings.findChildViewById(rootView, id);
      if (controllerCL == null) {
        break missingId;
      }

      id = R.id.exoVideoView;
      PlayerView exoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoView == null) {
        break missingId;
      }

      id = R.id.firstVideoCV;
      RoundBackgroundConstraintLayout firstVideoCV = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoCV == null) {
        break missingId;
      }

      // gameView is the root, which findChildViewById cannot return because it searches only
      // descendants, so the root is cast directly with no null check. A root that is not a
      // FrameLayout throws ClassCastException here, before the later lookups run.
      FrameLayout gameView = (FrameLayout) rootView;

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.levelsView;
      RecyclerView levelsView = ViewBindings.findChildViewById(rootView, id);
      if (levelsView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.middleGuideLine;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = R.id.middleMovieGuideLine;
      Guideline middleMovieGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleMovieGuideLine == null) {
        break missingId;
      }

      id = R.id.movieCV;
      RoundBackgroundConstraintLayout movieCV = ViewBindings.findChildViewById(rootView, id);
      if (movieCV == null) {
        break missingId;
      }

      // The resource id is pause_button while the field is pauseButton, so an absent pause view is
      // reported as id/pause_button.
      id = R.id.pause_button;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both root and gameView hold the same
      // FrameLayout.
      return new FragmentGameBinding((FrameLayout) rootView, actionDetailCV, actionLayout,
          actionTextLayout, bGuideLine, backgroundImageView, bottomLevelGuideLine,
          bottomSubmitBtnGuideLine, controllerCL, exoVideoView, firstVideoCV, gameView, leftGuideLine,
          levelsView, loadingView, middleGuideLine, middleMovieGuideLine, movieCV, pauseButton,
          rightGuideLine, topGuideLine);
    }
    // getResourceName maps the failing id to a readable package:type/entry name, such as one
    // ending in id/topGuideLine for the last check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
