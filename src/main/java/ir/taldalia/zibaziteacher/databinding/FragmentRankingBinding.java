/*
 * Gives typed references to the views of the ranking layout. These include the header with its
 * back button and title, rows of grade and term buttons, loading widgets, a panel shown when there
 * is no rank, the recycler list, and the user's own rank row as a nested PlayerRankingItemBinding.
 * Either inflate method creates the tree from R.layout.fragment_ranking and hands it to bind. bind
 * resolves 33 child ids one after another and constructs the binding only if all of them exist.
 * Callers therefore either get a fully populated object or a NullPointerException naming the first
 * id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.view.RoundImageView;
import ir.taldalia.zibaziteacher.widget.LoadingView;

/**
 * Its public fields are final, so a new binding is needed whenever the layout is inflated again;
 * references from an old tree never follow a new one.
 */
public final class FragmentRankingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The typed reference relies on the cast in bind, which requires
   * the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView achievementImageView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView bottomBubbleImageView;

  @NonNull
  public final Guideline bottomGradeGuideLine;

  @NonNull
  public final CustomButton fifthGradeButton;

  @NonNull
  public final CustomButton firstGradeButton;

  @NonNull
  public final CustomButton firstTermButton;

  @NonNull
  public final CustomButton fourthGradeButton;

  /**
   * The container of the grade buttons, typed as the rounded-background layout, distinct from
   * gradeConstraintLayout below, which is a plain ConstraintLayout with its own id.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout gradeButtonsLayout;

  @NonNull
  public final ConstraintLayout gradeConstraintLayout;

  /**
   * A child ConstraintLayout found by its own id under the root; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  /**
   * A LottieAnimationView, while loadingView is a separate custom widget with its own id; both are
   * required for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView noRankLeftSubjectImageView;

  @NonNull
  public final ImageView noRankRightSubjectImageView;

  @NonNull
  public final RoundBackgroundConstraintLayout noRankRoundConstraintLayout;

  @NonNull
  public final TextView noRankSubjectTextView;

  @NonNull
  public final TextView notActiveTextView;

  /**
   * Despite the name, this field's type is the rounded-background layout, not a platform progress
   * widget, so only that class's API is available on it.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Name used as it stands: a rounded-background layout with no more specific role that this code
   * shows.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout6;

  @NonNull
  public final CustomButton secondGradeButton;

  @NonNull
  public final CustomButton secondTermButton;

  @NonNull
  public final CustomButton sixthGradeButton;

  @NonNull
  public final RoundBackgroundConstraintLayout termButtonsLayout;

  @NonNull
  public final CustomButton thirdGradeButton;

  /**
   * Typed as CustomButton although named title, so callers use CustomButton methods on it and not
   * TextView ones.
   */
  @NonNull
  public final CustomButton title;

  @NonNull
  public final ImageView topBubbleImageView;

  /**
   * A nested binding over the included rank row, not a View. Its own fields give that row's
   * children, and its root is the view bind found under R.id.userRankLayout.
   */
  @NonNull
  public final PlayerRankingItemBinding userRankLayout;

  @NonNull
  public final RoundBackgroundConstraintLayout userRankRoundConstraintLayout;

  @NonNull
  public final TextView userRankSubjectTextView;

  private FragmentRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView achievementImageView, @NonNull ImageView backButton,
      @NonNull ImageView backgroundImageView, @NonNull ImageView bottomBubbleImageView,
      @NonNull Guideline bottomGradeGuideLine, @NonNull CustomButton fifthGradeButton,
      @NonNull CustomButton firstGradeButton, @NonNull CustomButton firstTermButton,
      @NonNull CustomButton fourthGradeButton,
      @NonNull RoundBackgroundConstraintLayout gradeButtonsLayout,
      @NonNull ConstraintLayout gradeConstraintLayout, @NonNull ConstraintLayout headerView,
      @NonNull Guideline horizontalCenterGuideline, @NonNull LottieAnimationView loadingAnimation,
      @NonNull LoadingView loadingView, @NonNull ImageView noRankLeftSubjectImageView,
      @NonNull ImageView noRankRightSubjectImageView,
      @NonNull RoundBackgroundConstraintLayout noRankRoundConstraintLayout,
      @NonNull TextView noRankSubjectTextView, @NonNull TextView notActiveTextView,
      @NonNull RoundBackgroundConstraintLayout progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout6,
      @NonNull CustomButton secondGradeButton, @NonNull CustomButton secondTermButton,
      @NonNull CustomButton sixthGradeButton,
      @NonNull RoundBackgroundConstraintLayout termButtonsLayout,
      @NonNull CustomButton thirdGradeButton, @NonNull CustomButton title,
      @NonNull ImageView topBubbleImageView, @NonNull PlayerRankingItemBinding userRankLayout,
      @NonNull RoundBackgroundConstraintLayout userRankRoundConstraintLayout,
      @NonNull TextView userRankSubjectTextView) {
    this.rootView = rootView;
    this.achievementImageView = achievementImageView;
    this.backButton = backButton;
    this.backgroundImageView = backgroundImageView;
    this.bottomBubbleImageView = bottomBubbleImageView;
    this.bottomGradeGuideLine = bottomGradeGuideLine;
    this.fifthGradeButton = fifthGradeButton;
    this.firstGradeButton = firstGradeButton;
    this.firstTermButton = firstTermButton;
    this.fourthGradeButton = fourthGradeButton;
    this.gradeButtonsLayout = gradeButtonsLayout;
    this.gradeConstraintLayout = gradeConstraintLayout;
    this.headerView = headerView;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.loadingAnimation = loadingAnimation;
    this.loadingView = loadingView;
    this.noRankLeftSubjectImageView = noRankLeftSubjectImageView;
    this.noRankRightSubjectImageView = noRankRightSubjectImageView;
    this.noRankRoundConstraintLayout = noRankRoundConstraintLayout;
    this.noRankSubjectTextView = noRankSubjectTextView;
    this.notActiveTextView = notActiveTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.roundBackgroundConstraintLayout6 = roundBackgroundConstraintLayout6;
    this.secondGradeButton = secondGradeButton;
    this.secondTermButton = secondTermButton;
    this.sixthGradeButton = sixthGradeButton;
    this.termButtonsLayout = termButtonsLayout;
    this.thirdGradeButton = thirdGradeButton;
    this.title = title;
    this.topBubbleImageView = topBubbleImageView;
    this.userRankLayout = userRankLayout;
    this.userRankRoundConstraintLayout = userRankRoundConstraintLayout;
    this.userRankSubjectTextView = userRankSubjectTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutParams from the XML root are not resolved, and nothing is attached;
    // the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the parent only supplies LayoutParams
    // and attaching happens below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the lookups run after addView, a missing view leaves the root already attached to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with id holding that view's resource id.
    int id;
    // Leaving this block through its end happens only via break, with id holding the id that was
    // not found. Success leaves through the return inside.
    missingId: {
      id = R.id.achievementImageView;
      // The lookup searches the views under rootView. If several share an id, the first match
      // found is used, and the generic result is cast to the declared type, so a wrong view class
      // raises ClassCastException, not the missing-view error.
      RoundImageView achievementImageView = ViewBindings.findChildViewById(rootView, id);
      if (achievementImageView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bottomBubbleImageView;
      ImageView bottomBubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBubbleImageView == null) {
        break missingId;
      }

      id = R.id.bottomGradeGuideLine;
      Guideline bottomGradeGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradeGuideLine == null) {
        break missingId;
      }

      id = R.id.fifthGradeButton;
      CustomButton fifthGradeButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthGradeButton == null) {
        break missingId;
      }

      id = R.id.firstGradeButton;
      CustomButton firstGradeButton = ViewBindings.findChildViewById(rootView, id);
      if (firstGradeButton == null) {
        break missingId;
      }

      id = R.id.firstTermButton;
      CustomButton firstTermButton = ViewBindings.findChildViewById(rootView, id);
      if (firstTermButton == null) {
        break missingId;
      }

      id = R.id.fourthGradeButton;
      CustomButton fourthGradeButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthGradeButton == null) {
        break missingId;
      }

      id = R.id.gradeButtonsLayout;
      RoundBackgroundConstraintLayout gradeButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeButtonsLayout == null) {
        break missingId;
      }

      id = R.id.gradeConstraintLayout;
      ConstraintLayout gradeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.horizontalCenterGuideline;
      Guideline horizontalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuideline == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      // Needs the Lottie library class at runtime, since the found view is cast to
      // LottieAnimationView on assignment.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.noRankLeftSubjectImageView;
      ImageView noRankLeftSubjectImageView = ViewBindings.findChildViewById(rootView, id);
      if (noRankLeftSubjectImageView == null) {
        break missingId;
      }

      id = R.id.noRankRightSubjectImageView;
      ImageView noRankRightSubjectImageView = ViewBindings.findChildViewById(rootView, id);
      if (noRankRightSubjectImageView == null) {
        break missingId;
      }

      id = R.id.noRankRoundConstraintLayout;
      RoundBackgroundConstraintLayout noRankRoundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRankRoundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.noRankSubjectTextView;
      TextView noRankSubjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (noRankSubjectTextView == null) {
        break missingId;
      }

      id = R.id.notActiveTextView;
      TextView notActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (notActiveTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundBackgroundConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the RecyclerView itself is resolved here; its adapter and layout manager are left for
      // the caller to set.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout6;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout6 == null) {
        break missingId;
      }

      id = R.id.secondGradeButton;
      CustomButton secondGradeButton = ViewBindings.findChildViewById(rootView, id);
      if (secondGradeButton == null) {
        break missingId;
      }

      id = R.id.secondTermButton;
      CustomButton secondTermButton = ViewBindings.findChildViewById(rootView, id);
      if (secondTermButton == null) {
        break missingId;
      }

      id = R.id.sixthGradeButton;
      CustomButton sixthGradeButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthGradeButton == null) {
        break missingId;
      }

      id = R.id.termButtonsLayout;
      RoundBackgroundConstraintLayout termButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termButtonsLayout == null) {
        break missingId;
      }

      id = R.id.thirdGradeButton;
      CustomButton thirdGradeButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdGradeButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomButton title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBubbleImageView;
      ImageView topBubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBubbleImageView == null) {
        break missingId;
      }

      id = R.id.userRankLayout;
      View userRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRankLayout == null) {
        break missingId;
      }
      // Runs as the 31st step, before the last two lookups. If one of those then fails, this
      // nested binding is discarded. Any exception thrown inside the nested bind escapes directly
      // rather than through missingId.
      PlayerRankingItemBinding binding_userRankLayout = PlayerRankingItemBinding.bind(userRankLayout);

      id = R.id.userRankRoundConstraintLayout;
      RoundBackgroundConstraintLayout userRankRoundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRankRoundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.userRankSubjectTextView;
      TextView userRankSubjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRankSubjectTextView == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several neighbours share a type,
      // such as the CustomButton grade buttons, so swapping two of them would still compile but
      // bind the wrong views.
      return new FragmentRankingBinding((ConstraintLayout) rootView, achievementImageView,
          backButton, backgroundImageView, bottomBubbleImageView, bottomGradeGuideLine,
          fifthGradeButton, firstGradeButton, firstTermButton, fourthGradeButton,
          gradeButtonsLayout, gradeConstraintLayout, headerView, horizontalCenterGuideline,
          loadingAnimation, loadingView, noRankLeftSubjectImageView, noRankRightSubjectImageView,
          noRankRoundConstraintLayout, noRankSubjectTextView, notActiveTextView, progressBar,
          recyclerView, roundBackgroundConstraintLayout6, secondGradeButton, secondTermButton,
          sixthGradeButton, termButtonsLayout, thirdGradeButton, title, topBubbleImageView,
          binding_userRankLayout, userRankRoundConstraintLayout, userRankSubjectTextView);
    }
    // Turns the numeric id into its full resource name, for example
    // ir.taldalia.zibaziteacher:id/title when that is the first view not found, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
