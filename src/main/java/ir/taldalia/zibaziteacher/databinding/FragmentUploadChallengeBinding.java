/*
 * Gives typed, non-null references to the views of the fragment_upload_challenge layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child by id, one after another, and calls the private constructor only once all of them are
 * found. The first child that cannot be found stops the lookups and makes bind throw a
 * NullPointerException naming that id, so a finished instance never holds a null view. The
 * teacherInfoLayout child is wrapped in its own TeacherInfoLayoutBinding, and the root must be a
 * ConstraintLayout because bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.CustomProgressBar;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.BottomMenuBar;
import ir.taldalia.zibaziteacher.widget.LoadingView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and set once, so a binding keeps pointing at the same view objects for its
 * whole life.
 */
public final class FragmentUploadChallengeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * narrowed there to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBubbleImageView;

  /**
   * Guidelines are ConstraintLayout's invisible positioning helpers, but they are still required
   * ids here, so removing one from the layout makes bind throw like any other missing view.
   */
  @NonNull
  public final Guideline bottomLayoutGuideLine;

  /**
   * Typed as the app's BottomMenuBar. bind assigns the found view into this type, so a view with
   * this id but of another class fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ir.taldalia.zibaziteacher.widget.BottomMenuBar bottomNavigation;

  @NonNull
  public final Guideline bottomPictureGuideline;

  @NonNull
  public final ir.taldalia.zibaziteacher.view.CustomButton challengeTitle;

  /**
   * Button here is the app's ir.taldalia.zibaziteacher.view.Button from the imports, not
   * android.widget.Button; the same holds for the other Button fields.
   */
  @NonNull
  public final Button chooseFileButton;

  /**
   * Bound from its own id, chooseFileButton1, independently of chooseFileButton; both must exist
   * for bind to succeed.
   */
  @NonNull
  public final Button chooseFileButton1;

  @NonNull
  public final ir.taldalia.zibaziteacher.view.CustomProgressBar customProgressBar;

  @NonNull
  public final Button deleteFileButton;

  @NonNull
  public final TextView gotPointChallengeTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout gotPointConstraintLayout;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final RoundBackgroundConstraintLayout innerMainConstraintLayout;

  @NonNull
  public final Guideline leftLayoutGuideLine;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RoundBackgroundConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView noActiveChallengeTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout noActiveConstraintLayout;

  @NonNull
  public final ir.taldalia.zibaziteacher.view.CustomButton pointButton;

  @NonNull
  public final RoundBackgroundConstraintLayout previewConstraintLayout;

  /**
   * previewImageView and previewVideoView are both required, so the layout must contain both views
   * whichever of them is in use.
   */
  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final VideoView previewVideoView;

  /**
   * Typed ConstraintLayout: the id progressBar names a layout container here, while the
   * CustomProgressBar view is held in customProgressBar.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerViewConstraintLayout;

  @NonNull
  public final Guideline rightLayoutGuideLine;

  @NonNull
  public final ConstraintLayout sendChallengeConstraintLayout;

  /**
   * Holds a nested binding, not a View. bind finds the view with id teacherInfoLayout and passes
   * it to TeacherInfoLayoutBinding.bind, so the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final TeacherInfoLayoutBinding teacherInfoLayout;

  @NonNull
  public final RoundBackgroundConstraintLayout titleConstraintLayout;

  @NonNull
  public final Guideline topBottomNavigationBarGuideLine;

  @NonNull
  public final ImageView topBubbleImageView;

  @NonNull
  public final Guideline topLayoutGuideLine;

  @NonNull
  public final Guideline topTextGuideline;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final ConstraintLayout uploadConstraintLayout;

  @NonNull
  public final TextView uploadGuideTextview;

  @NonNull
  public final ImageView uploadIconImageview;

  @NonNull
  public final TextView uploadingTitleView;

  private FragmentUploadChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBubbleImageView, @NonNull Guideline bottomLayoutGuideLine,
      @NonNull BottomMenuBar bottomNavigation, @NonNull Guideline bottomPictureGuideline,
      @NonNull CustomButton challengeTitle, @NonNull Button chooseFileButton,
      @NonNull Button chooseFileButton1, @NonNull CustomProgressBar customProgressBar,
      @NonNull Button deleteFileButton, @NonNull TextView gotPointChallengeTextView,
      @NonNull RoundBackgroundConstraintLayout gotPointConstraintLayout,
      @NonNull Guideline horizontalCenterGuideline,
      @NonNull RoundBackgroundConstraintLayout innerMainConstraintLayout,
      @NonNull Guideline leftLayoutGuideLine, @NonNull LoadingView loadingView,
      @NonNull RoundBackgroundConstraintLayout mainConstraintLayout,
      @NonNull TextView noActiveChallengeTextView,
      @NonNull RoundBackgroundConstraintLayout noActiveConstraintLayout,
      @NonNull CustomButton pointButton,
      @NonNull RoundBackgroundConstraintLayout previewConstraintLayout,
      @NonNull ImageView previewImageView, @NonNull VideoView previewVideoView,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout recyclerViewConstraintLayout,
      @NonNull Guideline rightLayoutGuideLine,
      @NonNull ConstraintLayout sendChallengeConstraintLayout,
      @NonNull TeacherInfoLayoutBinding teacherInfoLayout,
      @NonNull RoundBackgroundConstraintLayout titleConstraintLayout,
      @NonNull Guideline topBottomNavigationBarGuideLine, @NonNull ImageView topBubbleImageView,
      @NonNull Guideline topLayoutGuideLine, @NonNull Guideline topTextGuideline,
      @NonNull Button uploadButton, @NonNull ConstraintLayout uploadConstraintLayout,
      @NonNull TextView uploadGuideTextview, @NonNull ImageView uploadIconImageview,
      @NonNull TextView uploadingTitleView) {
    this.rootView = rootView;
    this.bottomBubbleImageView = bottomBubbleImageView;
    this.bottomLayoutGuideLine = bottomLayoutGuideLine;
    this.bottomNavigation = bottomNavigation;
    this.bottomPictureGuideline = bottomPictureGuideline;
    this.challengeTitle = challengeTitle;
    this.chooseFileButton = chooseFileButton;
    this.chooseFileButton1 = chooseFileButton1;
    this.customProgressBar = customProgressBar;
    this.deleteFileButton = deleteFileButton;
    this.gotPointChallengeTextView = gotPointChallengeTextView;
    this.gotPointConstraintLayout = gotPointConstraintLayout;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.innerMainConstraintLayout = innerMainConstraintLayout;
    this.leftLayoutGuideLine = leftLayoutGuideLine;
    this.loadingView = loadingView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.noActiveChallengeTextView = noActiveChallengeTextView;
    this.noActiveConstraintLayout = noActiveConstraintLayout;
    this.pointButton = pointButton;
    this.previewConstraintLayout = previewConstraintLayout;
    this.previewImageView = previewImageView;
    this.previewVideoView = previewVideoView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewConstraintLayout = recyclerViewConstraintLayout;
    this.rightLayoutGuideLine = rightLayoutGuideLine;
    this.sendChallengeConstraintLayout = sendChallengeConstraintLayout;
    this.teacherInfoLayout = teacherInfoLayout;
    this.titleConstraintLayout = titleConstraintLayout;
    this.topBottomNavigationBarGuideLine = topBottomNavigationBarGuideLine;
    this.topBubbleImageView = topBubbleImageView;
    this.topLayoutGuideLine = topLayoutGuideLine;
    this.topTextGuideline = topTextGuideline;
    this.uploadButton = uploadButton;
    this.uploadConstraintLayout = uploadConstraintLayout;
    this.uploadGuideTextview = uploadGuideTextview;
    this.uploadIconImageview = uploadIconImageview;
    this.uploadingTitleView = uploadingTitleView;
  }

  /**
   * Returns the root given to bind, already cast to ConstraintLayout, so callers can use
   * ConstraintLayout methods on it without another cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created unattached and has no parent against
    // which the root's layout parameters can be resolved; use the three-argument form when a
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, because the last argument is false; parent is
    // passed only so the inflater can create layout parameters suited to it. Attaching is done by
    // the addView below, so attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_upload_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required child is missing, the root has already been
    // added to parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentUploadChallengeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read which id was
    // being looked up when a break happened.
    int id;
    // Each failed lookup breaks out of this block, skipping the return inside it and falling
    // through to the throw; the block is left without a break only through that return.
    missingId: {
      id = R.id.bottomBubbleImageView;
      // findChildViewById returns null when no view below rootView has the id. Its result is cast
      // to the declared type on assignment, so a view of the wrong class fails with a
      // ClassCastException.
      ImageView bottomBubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBubbleImageView == null) {
        break missingId;
      }

      // Lookups run in the order written, which matches the field order, and only the first absent
      // id is reported: with both loadingView and uploadButton missing, the message names
      // loadingView.
      id = R.id.bottomLayoutGuideLine;
      Guideline bottomLayoutGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomMenuBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottomPictureGuideline;
      Guideline bottomPictureGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomPictureGuideline == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      CustomButton challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.chooseFileButton;
      Button chooseFileButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileButton == null) {
        break missingId;
      }

      id = R.id.chooseFileButton1;
      Button chooseFileButton1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileButton1 == null) {
        break missingId;
      }

      id = R.id.customProgressBar;
      CustomProgressBar customProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.deleteFileButton;
      Button deleteFileButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFileButton == null) {
        break missingId;
      }

      id = R.id.gotPointChallengeTextView;
      TextView gotPointChallengeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gotPointChallengeTextView == null) {
        break missingId;
      }

      id = R.id.gotPointConstraintLayout;
      RoundBackgroundConstraintLayout gotPointConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotPointConstraintLayout == null) {
        break missingId;
      }

      id = R.id.horizontalCenterGuideline;
      Guideline horizontalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuideline == null) {
        break missingId;
      }

      id = R.id.innerMainConstraintLayout;
      RoundBackgroundConstraintLayout innerMainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerMainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leftLayoutGuideLine;
      Guideline leftLayoutGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLayoutGuideLine == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      RoundBackgroundConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.noActiveChallengeTextView;
      TextView noActiveChallengeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noActiveChallengeTextView == null) {
        break missingId;
      }

      id = R.id.noActiveConstraintLayout;
      RoundBackgroundConstraintLayout noActiveConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (noActiveConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pointButton;
      CustomButton pointButton = ViewBindings.findChildViewById(rootView, id);
      if (pointButton == null) {
        break missingId;
      }

      id = R.id.previewConstraintLayout;
      RoundBackgroundConstraintLayout previewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.previewVideoView;
      VideoView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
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

      id = R.id.recyclerViewConstraintLayout;
      ConstraintLayout recyclerViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rightLayoutGuideLine;
      Guideline rightLayoutGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutGuideLine == null) {
        break missingId;
      }

      id = R.id.sendChallengeConstraintLayout;
      ConstraintLayout sendChallengeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendChallengeConstraintLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because it serves only as the root for the nested binding.
      id = R.id.teacherInfoLayout;
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      // The nested bind runs before the lookups below it, so anything it throws leaves this method
      // before titleConstraintLayout and the later ids are checked.
      TeacherInfoLayoutBinding binding_teacherInfoLayout = TeacherInfoLayoutBinding.bind(teacherInfoLayout);

      id = R.id.titleConstraintLayout;
      RoundBackgroundConstraintLayout titleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topBottomNavigationBarGuideLine;
      Guideline topBottomNavigationBarGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topBottomNavigationBarGuideLine == null) {
        break missingId;
      }

      id = R.id.topBubbleImageView;
      ImageView topBubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBubbleImageView == null) {
        break missingId;
      }

      id = R.id.topLayoutGuideLine;
      Guideline topLayoutGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutGuideLine == null) {
        break missingId;
      }

      id = R.id.topTextGuideline;
      Guideline topTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topTextGuideline == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.uploadConstraintLayout;
      ConstraintLayout uploadConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadConstraintLayout == null) {
        break missingId;
      }

      id = R.id.uploadGuideTextview;
      TextView uploadGuideTextview = ViewBindings.findChildViewById(rootView, id);
      if (uploadGuideTextview == null) {
        break missingId;
      }

      id = R.id.uploadIconImageview;
      ImageView uploadIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (uploadIconImageview == null) {
        break missingId;
      }

      id = R.id.uploadingTitleView;
      TextView uploadingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (uploadingTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A root of any other class
      // gets this far only after all lookups pass, and then fails with a ClassCastException.
      return new FragmentUploadChallengeBinding((ConstraintLayout) rootView, bottomBubbleImageView,
          bottomLayoutGuideLine, bottomNavigation, bottomPictureGuideline, challengeTitle,
          chooseFileButton, chooseFileButton1, customProgressBar, deleteFileButton,
          gotPointChallengeTextView, gotPointConstraintLayout, horizontalCenterGuideline,
          innerMainConstraintLayout, leftLayoutGuideLine, loadingView, mainConstraintLayout,
          noActiveChallengeTextView, noActiveConstraintLayout, pointButton,
          previewConstraintLayout, previewImageView, previewVideoView, progressBar, recyclerView,
          recyclerViewConstraintLayout, rightLayoutGuideLine, sendChallengeConstraintLayout,
          binding_teacherInfoLayout, titleConstraintLayout, topBottomNavigationBarGuideLine,
          topBubbleImageView, topLayoutGuideLine, topTextGuideline, uploadButton,
          uploadConstraintLayout, uploadGuideTextview, uploadIconImageview, uploadingTitleView);
    }
    // This is reached only through a break, so id is the first id not found. getResourceName gives
    // package:type/entry; a missing upload button, for example, is reported as "Missing required
    // view with ID: ir.taldalia.zibaziteacher:id/uploadButton".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind are not forced to catch the
    // missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
