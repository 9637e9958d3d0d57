/*
 * Holds typed references to every view of the educational video screen: guidelines, banner images,
 * buttons, the list, the loading view and the bottom menu. inflate builds the layout and passes
 * its root to bind; callers holding an existing tree call bind directly. bind looks up each child
 * by id in field order and stops with a NullPointerException naming the first one absent. The
 * teacher info section is bound through TeacherInfoLayoutBinding partway through that sequence. A
 * successful bind hands all views to the private constructor, so every public field of a returned
 * instance is non-null.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.BottomMenuBar;
import ir.taldalia.zibaziteacher.widget.LoadingView;

public final class FragmentEducationalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomMenuBar bottomNavigation;

  @NonNull
  public final Guideline bottomStartButtonGuideline;

  @NonNull
  public final ImageView bubbleImageView;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Guideline leftButtonsGuideline;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RoundBackgroundConstraintLayout mainViewConstraintLayout;

  @NonNull
  public final CustomButton pointView;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline rightButtonsGuideline;

  @NonNull
  public final Button startVideoButton;

  /**
   * Nested binding for the included teacher info view, created inside bind from the raw View found
   * under teacherInfoLayout.
   */
  @NonNull
  public final TeacherInfoLayoutBinding teacherInfoLayout;

  @NonNull
  public final Guideline topBottomNavigationBarGuideLine;

  @NonNull
  public final Guideline topShadowGuideline;

  @NonNull
  public final Guideline topWeekButtonGuideline;

  @NonNull
  public final RoundBackgroundConstraintLayout videoBannerConstraintLayout;

  @NonNull
  public final ImageView videoBannerImageView;

  @NonNull
  public final ImageView videoBannerShadow;

  @NonNull
  public final CustomButton videoNameView;

  @NonNull
  public final CustomButton videoTimeView;

  @NonNull
  public final CustomButton weekNumberView;

  /**
   * Only bind calls this private constructor, and it must pass the arguments in field order. Runs
   * of consecutive parameters share a type (Guideline, ImageView, CustomButton), so swapping two
   * of them would still compile but would store the wrong views in those fields.
   */
  private FragmentEducationalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomMenuBar bottomNavigation,
      @NonNull Guideline bottomStartButtonGuideline, @NonNull ImageView bubbleImageView,
      @NonNull Guideline guideline13, @NonNull Guideline guideline18,
      @NonNull Guideline guideline44, @NonNull ImageView imageView3,
      @NonNull Guideline leftButtonsGuideline, @NonNull LoadingView loadingView,
      @NonNull RoundBackgroundConstraintLayout mainViewConstraintLayout,
      @NonNull CustomButton pointView, @NonNull ConstraintLayout progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Guideline rightButtonsGuideline,
      @NonNull Button startVideoButton, @NonNull TeacherInfoLayoutBinding teacherInfoLayout,
      @NonNull Guideline topBottomNavigationBarGuideLine, @NonNull Guideline topShadowGuideline,
      @NonNull Guideline topWeekButtonGuideline,
      @NonNull RoundBackgroundConstraintLayout videoBannerConstraintLayout,
      @NonNull ImageView videoBannerImageView, @NonNull ImageView videoBannerShadow,
      @NonNull CustomButton videoNameView, @NonNull CustomButton videoTimeView,
      @NonNull CustomButton weekNumberView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomStartButtonGuideline = bottomStartButtonGuideline;
    this.bubbleImageView = bubbleImageView;
    this.guideline13 = guideline13;
    this.guideline18 = guideline18;
    this.guideline44 = guideline44;
    this.imageView3 = imageView3;
    this.leftButtonsGuideline = leftButtonsGuideline;
    this.loadingView = loadingView;
    this.mainViewConstraintLayout = mainViewConstraintLayout;
    this.pointView = pointView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rightButtonsGuideline = rightButtonsGuideline;
    this.startVideoButton = startVideoButton;
    this.teacherInfoLayout = teacherInfoLayout;
    this.topBottomNavigationBarGuideLine = topBottomNavigationBarGuideLine;
    this.topShadowGuideline = topShadowGuideline;
    this.topWeekButtonGuideline = topWeekButtonGuideline;
    this.videoBannerConstraintLayout = videoBannerConstraintLayout;
    this.videoBannerImageView = videoBannerImageView;
    this.videoBannerShadow = videoBannerShadow;
    this.videoNameView = videoNameView;
    this.videoTimeView = videoTimeView;
    this.weekNumberView = weekNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is never attached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the root itself while still using
    // parent for layout params. Attaching is done by addView instead, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_educational_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationalVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the
    // failing id. Lookups run in field order, so if both bottomNavigation and loadingView were
    // absent, bottomNavigation is the one reported.
    missingId: {
      id = R.id.bottomNavigation;
      // findChildViewById searches only below rootView, so the root view itself never matches any
      // of these ids.
      BottomMenuBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottomStartButtonGuideline;
      // Guidelines are required like any visible view, so a layout variant without this guideline
      // fails binding even though a guideline draws nothing.
      Guideline bottomStartButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomStartButtonGuideline == null) {
        break missingId;
      }

      id = R.id.bubbleImageView;
      ImageView bubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImageView == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.leftButtonsGuideline;
      Guideline leftButtonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonsGuideline == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainViewConstraintLayout;
      RoundBackgroundConstraintLayout mainViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pointView;
      CustomButton pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightButtonsGuideline;
      Guideline rightButtonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonsGuideline == null) {
        break missingId;
      }

      id = R.id.startVideoButton;
      Button startVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (startVideoButton == null) {
        break missingId;
      }

      id = R.id.teacherInfoLayout;
      // Found as a plain View because it is the root of an included layout; its children are
      // resolved in the next step.
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      // Binding the nested layout here, before the remaining lookups, means that if
      // TeacherInfoLayoutBinding.bind throws, the guideline and video checks below never run.
      TeacherInfoLayoutBinding binding_teacherInfoLayout = TeacherInfoLayoutBinding.bind(teacherInfoLayout);

      id = R.id.topBottomNavigationBarGuideLine;
      Guideline topBottomNavigationBarGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topBottomNavigationBarGuideLine == null) {
        break missingId;
      }

      id = R.id.topShadowGuideline;
      Guideline topShadowGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topShadowGuideline == null) {
        break missingId;
      }

      id = R.id.topWeekButtonGuideline;
      Guideline topWeekButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topWeekButtonGuideline == null) {
        break missingId;
      }

      id = R.id.videoBannerConstraintLayout;
      RoundBackgroundConstraintLayout videoBannerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoBannerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.videoBannerImageView;
      ImageView videoBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoBannerImageView == null) {
        break missingId;
      }

      id = R.id.videoBannerShadow;
      ImageView videoBannerShadow = ViewBindings.findChildViewById(rootView, id);
      if (videoBannerShadow == null) {
        break missingId;
      }

      id = R.id.videoNameView;
      CustomButton videoNameView = ViewBindings.findChildViewById(rootView, id);
      if (videoNameView == null) {
        break missingId;
      }

      id = R.id.videoTimeView;
      CustomButton videoTimeView = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeView == null) {
        break missingId;
      }

      id = R.id.weekNumberView;
      CustomButton weekNumberView = ViewBindings.findChildViewById(rootView, id);
      if (weekNumberView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown. The binding_teacherInfoLayout argument sits in the teacherInfoLayout position
      // so the nested binding, not the raw View, is stored.
      return new FragmentEducationalVideoBinding((ConstraintLayout) rootView, bottomNavigation,
          bottomStartButtonGuideline, bubbleImageView, guideline13, guideline18, guideline44,
          imageView3, leftButtonsGuideline, loadingView, mainViewConstraintLayout, pointView,
          progressBar, recyclerView, rightButtonsGuideline, startVideoButton,
          binding_teacherInfoLayout, topBottomNavigationBarGuideLine, topShadowGuideline,
          topWeekButtonGuideline, videoBannerConstraintLayout, videoBannerImageView,
          videoBannerShadow, videoNameView, videoTimeView, weekNumberView);
    }
    // getResourceName turns the numeric id into a package:type/entry string ending in, for
    // example, id/videoTimeView, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, so code catching a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
