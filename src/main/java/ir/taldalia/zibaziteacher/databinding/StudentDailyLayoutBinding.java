/*
 * Holds typed references to the views of the student_daily_layout resource, so callers can reach
 * them without repeated findViewById calls. Both inflate methods build the view tree from that
 * layout and pass it to bind. bind looks up each required child by ID in a fixed order and hands
 * them all to the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled object, so every public field of a returned instance is non-null. An instance
 * stores only view references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CircleImageView;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.CustomProgressBar;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.BatteryView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so an
 * instance always refers to the one view tree it was bound to.
 */
public final class StudentDailyLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind takes both this and classmateView from the
   * same root view, so they are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImageViewRoundConstraintLayout;

  @NonNull
  public final ImageView batteryImage;

  @NonNull
  public final RoundBackgroundConstraintLayout batteryRoundBackgroundConstraintLayout;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ConstraintLayout batteryViewConstraintLayout;

  /**
   * Not looked up as a child: bind casts the root view to this type, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout classmateView;

  @NonNull
  public final TextView excellentTextView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View helperView;

  /**
   * A Guideline only positions its siblings inside the ConstraintLayout and draws nothing, but it
   * is bound like any other view, so a layout without it still makes bind fail.
   */
  @NonNull
  public final Guideline leftNameTextViewGuideLine;

  @NonNull
  public final CustomButton neuronView;

  @NonNull
  public final RoundBackgroundConstraintLayout neuronViewRoundConstraintLayout;

  @NonNull
  public final RoundBackgroundConstraintLayout puzzleImageCostraintLaoyut;

  @NonNull
  public final ImageView puzzleImageView;

  @NonNull
  public final TextView rankingNameTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout;

  @NonNull
  public final RoundBackgroundConstraintLayout sayExcellentButton;

  /**
   * testView1 through testView9 are nine separate fields of the same type, each bound from its own
   * ID. They are not held in an array, so code that treats them as a group must name each one.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout testView1;

  @NonNull
  public final RoundBackgroundConstraintLayout testView2;

  @NonNull
  public final RoundBackgroundConstraintLayout testView3;

  @NonNull
  public final RoundBackgroundConstraintLayout testView4;

  @NonNull
  public final RoundBackgroundConstraintLayout testView5;

  @NonNull
  public final RoundBackgroundConstraintLayout testView6;

  @NonNull
  public final RoundBackgroundConstraintLayout testView7;

  @NonNull
  public final RoundBackgroundConstraintLayout testView8;

  @NonNull
  public final RoundBackgroundConstraintLayout testView9;

  @NonNull
  public final TextView weeklyBattery;

  @NonNull
  public final RoundBackgroundConstraintLayout weeklyBatteryConstraintLayout;

  @NonNull
  public final CustomProgressBar weeklyBatteryProgressBar;

  @NonNull
  public final TextView zibaziStatusTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout zibaziStatusViewConstraintLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. It
   * stores the references and does no checks of its own.
   */
  private StudentDailyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImageViewRoundConstraintLayout, @NonNull ImageView batteryImage,
      @NonNull RoundBackgroundConstraintLayout batteryRoundBackgroundConstraintLayout,
      @NonNull BatteryView batteryView, @NonNull ConstraintLayout batteryViewConstraintLayout,
      @NonNull ConstraintLayout classmateView, @NonNull TextView excellentTextView,
      @NonNull View helperView, @NonNull Guideline leftNameTextViewGuideLine,
      @NonNull CustomButton neuronView,
      @NonNull RoundBackgroundConstraintLayout neuronViewRoundConstraintLayout,
      @NonNull RoundBackgroundConstraintLayout puzzleImageCostraintLaoyut,
      @NonNull ImageView puzzleImageView, @NonNull TextView rankingNameTextView,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout,
      @NonNull RoundBackgroundConstraintLayout sayExcellentButton,
      @NonNull RoundBackgroundConstraintLayout testView1,
      @NonNull RoundBackgroundConstraintLayout testView2,
      @NonNull RoundBackgroundConstraintLayout testView3,
      @NonNull RoundBackgroundConstraintLayout testView4,
      @NonNull RoundBackgroundConstraintLayout testView5,
      @NonNull RoundBackgroundConstraintLayout testView6,
      @NonNull RoundBackgroundConstraintLayout testView7,
      @NonNull RoundBackgroundConstraintLayout testView8,
      @NonNull RoundBackgroundConstraintLayout testView9, @NonNull TextView weeklyBattery,
      @NonNull RoundBackgroundConstraintLayout weeklyBatteryConstraintLayout,
      @NonNull CustomProgressBar weeklyBatteryProgressBar,
      @NonNull TextView zibaziStatusTextView,
      @NonNull RoundBackgroundConstraintLayout zibaziStatusViewConstraintLayout) {
    this.rootView = rootView;
    this.avatarImageViewRoundConstraintLayout = avatarImageViewRoundConstraintLayout;
    this.batteryImage = batteryImage;
    this.batteryRoundBackgroundConstraintLayout = batteryRoundBackgroundConstraintLayout;
    this.batteryView = batteryView;
    this.batteryViewConstraintLayout = batteryViewConstraintLayout;
    this.classmateView = classmateView;
    this.excellentTextView = excellentTextView;
    this.helperView = helperView;
    this.leftNameTextViewGuideLine = leftNameTextViewGuideLine;
    this.neuronView = neuronView;
    this.neuronViewRoundConstraintLayout = neuronViewRoundConstraintLayout;
    this.puzzleImageCostraintLaoyut = puzzleImageCostraintLaoyut;
    this.puzzleImageView = puzzleImageView;
    this.rankingNameTextView = rankingNameTextView;
    this.roundBackgroundConstraintLayout = roundBackgroundConstraintLayout;
    this.sayExcellentButton = sayExcellentButton;
    this.testView1 = testView1;
    this.testView2 = testView2;
    this.testView3 = testView3;
    this.testView4 = testView4;
    this.testView5 = testView5;
    this.testView6 = testView6;
    this.testView7 = testView7;
    this.testView8 = testView8;
    this.testView9 = testView9;
    this.weeklyBattery = weeklyBattery;
    this.weeklyBatteryConstraintLayout = weeklyBatteryConstraintLayout;
    this.weeklyBatteryProgressBar = weeklyBatteryProgressBar;
    this.zibaziStatusTextView = zibaziStatusTextView;
    this.zibaziStatusViewConstraintLayout = zibaziStatusViewConstraintLayout;
  }

  /**
   * Returns the stored root, which a caller adds to a window or parent when it inflated without
   * attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the inflater builds no layout params
   * from a parent, and the caller must add the root itself.
   */
  @NonNull
  public static StudentDailyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDailyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent still lets it build matching layout params from the layout's attributes, and the
    // addView below does the attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.student_daily_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by its ID and builds the binding only if all are
   * found. rootView must be a ConstraintLayout, because it is cast to that type both for
   * classmateView and for the root. Any other class throws ClassCastException, and no binding is
   * made.
   */
  @NonNull
  public static StudentDailyLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below.
    // Reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.avatarImageViewRoundConstraintLayout;
      // findChildViewById searches the root's descendants for the ID. The result type is inferred
      // from the variable, so a view found with this ID but of another class fails with
      // ClassCastException here, not with the missing-view error.
      CircleImageView avatarImageViewRoundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageViewRoundConstraintLayout == null) {
        // Stops at the first missing view, and later views are not checked. For example, if
        // batteryImage and weeklyBattery were both absent, id is left at R.id.batteryImage and
        // only that view is reported.
        break missingId;
      }

      id = R.id.batteryImage;
      ImageView batteryImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.batteryRoundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout batteryRoundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryRoundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.batteryView;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.batteryViewConstraintLayout;
      ConstraintLayout batteryViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryViewConstraintLayout == null) {
        break missingId;
      }

      // The root itself serves as classmateView, so this view needs no lookup and cannot be
      // reported missing.
      ConstraintLayout classmateView = (ConstraintLayout) rootView;

      id = R.id.excellentTextView;
      TextView excellentTextView = ViewBindings.findChildViewById(rootView, id);
      if (excellentTextView == null) {
        break missingId;
      }

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.leftNameTextViewGuideLine;
      Guideline leftNameTextViewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftNameTextViewGuideLine == null) {
        break missingId;
      }

      id = R.id.neuronView;
      CustomButton neuronView = ViewBindings.findChildViewById(rootView, id);
      if (neuronView == null) {
        break missingId;
      }

      id = R.id.neuronViewRoundConstraintLayout;
      RoundBackgroundConstraintLayout neuronViewRoundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (neuronViewRoundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.puzzleImageCostraintLaoyut;
      RoundBackgroundConstraintLayout puzzleImageCostraintLaoyut = ViewBindings.findChildViewById(rootView, id);
      if (puzzleImageCostraintLaoyut == null) {
        break missingId;
      }

      id = R.id.puzzleImageView;
      ImageView puzzleImageView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleImageView == null) {
        break missingId;
      }

      id = R.id.rankingNameTextView;
      TextView rankingNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankingNameTextView == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sayExcellentButton;
      RoundBackgroundConstraintLayout sayExcellentButton = ViewBindings.findChildViewById(rootView, id);
      if (sayExcellentButton == null) {
        break missingId;
      }

      id = R.id.testView1;
      RoundBackgroundConstraintLayout testView1 = ViewBindings.findChildViewById(rootView, id);
      if (testView1 == null) {
        break missingId;
      }

      id = R.id.testView2;
      RoundBackgroundConstraintLayout testView2 = ViewBindings.findChildViewById(rootView, id);
      if (testView2 == null) {
        break missingId;
      }

      id = R.id.testView3;
      RoundBackgroundConstraintLayout testView3 = ViewBindings.findChildViewById(rootView, id);
      if (testView3 == null) {
        break missingId;
      }

      id = R.id.testView4;
      RoundBackgroundConstraintLayout testView4 = ViewBindings.findChildViewById(rootView, id);
      if (testView4 == null) {
        break missingId;
      }

      id = R.id.testView5;
      RoundBackgroundConstraintLayout testView5 = ViewBindings.findChildViewById(rootView, id);
      if (testView5 == null) {
        break missingId;
      }

      id = R.id.testView6;
      RoundBackgroundConstraintLayout testView6 = ViewBindings.findChildViewById(rootView, id);
      if (testView6 == null) {
        break missingId;
      }

      id = R.id.testView7;
      RoundBackgroundConstraintLayout testView7 = ViewBindings.findChildViewById(rootView, id);
      if (testView7 == null) {
        break missingId;
      }

      id = R.id.testView8;
      RoundBackgroundConstraintLayout testView8 = ViewBindings.findChildViewById(rootView, id);
      if (testView8 == null) {
        break missingId;
      }

      id = R.id.testView9;
      RoundBackgroundConstraintLayout testView9 = ViewBindings.findChildViewById(rootView, id);
      if (testView9 == null) {
        break missingId;
      }

      id = R.id.weeklyBattery;
      TextView weeklyBattery = ViewBindings.findChildViewById(rootView, id);
      if (weeklyBattery == null) {
        break missingId;
      }

      id = R.id.weeklyBatteryConstraintLayout;
      RoundBackgroundConstraintLayout weeklyBatteryConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyBatteryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.weeklyBatteryProgressBar;
      CustomProgressBar weeklyBatteryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (weeklyBatteryProgressBar == null) {
        break missingId;
      }

      id = R.id.zibaziStatusTextView;
      TextView zibaziStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (zibaziStatusTextView == null) {
        break missingId;
      }

      id = R.id.zibaziStatusViewConstraintLayout;
      RoundBackgroundConstraintLayout zibaziStatusViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (zibaziStatusViewConstraintLayout == null) {
        break missingId;
      }

      // The root goes in twice: once cast as the binding's root and once as classmateView, both
      // the same object.
      return new StudentDailyLayoutBinding((ConstraintLayout) rootView,
          avatarImageViewRoundConstraintLayout, batteryImage,
          batteryRoundBackgroundConstraintLayout, batteryView, batteryViewConstraintLayout,
          classmateView, excellentTextView, helperView, leftNameTextViewGuideLine, neuronView,
          neuronViewRoundConstraintLayout, puzzleImageCostraintLaoyut, puzzleImageView,
          rankingNameTextView, roundBackgroundConstraintLayout, sayExcellentButton, testView1,
          testView2, testView3, testView4, testView5, testView6, testView7, testView8, testView9,
          weeklyBattery, weeklyBatteryConstraintLayout, weeklyBatteryProgressBar,
          zibaziStatusTextView, zibaziStatusViewConstraintLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. If
    // the ID is not in the root's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name, such as id/batteryImage when that view is absent. There is no separate exception type
    // to catch for this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
