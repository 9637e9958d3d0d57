/*
 * Turns the fragment_glory_saloon layout into an object holding typed references to its views, so
 * callers reach each view through a field rather than looking ids up themselves. Control runs from
 * either inflate overload into bind. bind finds every required view under the root in a fixed
 * order and only then calls the private constructor. If any view is absent, it throws at the first
 * gap and no object is created. The fields are final and set once, so a binding keeps pointing at
 * the same views for as long as it is held.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.BottomMenuBar;

/**
 * Every view field is non-null because bind refuses to build an instance unless all of them were
 * found, so code using a binding need not null-check any field.
 */
public final class FragmentGlorySaloonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bestStudents;

  @NonNull
  public final ImageView bottomBubbleImageView;

  @NonNull
  public final BottomMenuBar bottomNavigation;

  @NonNull
  public final ImageView classWithMostBatteryToday;

  @NonNull
  public final ImageView classWithMostBatteryWeek;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final Guideline horizontalCenterGuideline1;

  @NonNull
  public final Guideline horizontalCenterGuideline2;

  @NonNull
  public final ImageView mostActiveTeacherTotal;

  @NonNull
  public final ImageView mostActiveTeacherWeek;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout4;

  @NonNull
  public final ImageView schoolWithMostBatteryToday;

  @NonNull
  public final ImageView schoolWithMostBatteryWeek;

  @NonNull
  public final ImageView studentMostBattery;

  @NonNull
  public final ImageView studentMostNeuron;

  /**
   * Holds a nested binding rather than a view: the included layout under the teacherInfoLayout id
   * is bound by its own class, so its inner views are reached through that binding's fields.
   */
  @NonNull
  public final TeacherInfoLayoutBinding teacherInfoLayout;

  @NonNull
  public final Guideline topBottomNavigationBarGuideLine;

  @NonNull
  public final ImageView topBubbleImageView;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor stores them as given and checks nothing itself.
   */
  private FragmentGlorySaloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bestStudents, @NonNull ImageView bottomBubbleImageView,
      @NonNull BottomMenuBar bottomNavigation, @NonNull ImageView classWithMostBatteryToday,
      @NonNull ImageView classWithMostBatteryWeek, @NonNull Guideline horizontalCenterGuideline,
      @NonNull Guideline horizontalCenterGuideline1, @NonNull Guideline horizontalCenterGuideline2,
      @NonNull ImageView mostActiveTeacherTotal, @NonNull ImageView mostActiveTeacherWeek,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout4,
      @NonNull ImageView schoolWithMostBatteryToday, @NonNull ImageView schoolWithMostBatteryWeek,
      @NonNull ImageView studentMostBattery, @NonNull ImageView studentMostNeuron,
      @NonNull TeacherInfoLayoutBinding teacherInfoLayout,
      @NonNull Guideline topBottomNavigationBarGuideLine,
      @NonNull ImageView topBubbleImageView) {
    this.rootView = rootView;
    this.bestStudents = bestStudents;
    this.bottomBubbleImageView = bottomBubbleImageView;
    this.bottomNavigation = bottomNavigation;
    this.classWithMostBatteryToday = classWithMostBatteryToday;
    this.classWithMostBatteryWeek = classWithMostBatteryWeek;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.horizontalCenterGuideline1 = horizontalCenterGuideline1;
    this.horizontalCenterGuideline2 = horizontalCenterGuideline2;
    this.mostActiveTeacherTotal = mostActiveTeacherTotal;
    this.mostActiveTeacherWeek = mostActiveTeacherWeek;
    this.roundBackgroundConstraintLayout4 = roundBackgroundConstraintLayout4;
    this.schoolWithMostBatteryToday = schoolWithMostBatteryToday;
    this.schoolWithMostBatteryWeek = schoolWithMostBatteryWeek;
    this.studentMostBattery = studentMostBattery;
    this.studentMostNeuron = studentMostNeuron;
    this.teacherInfoLayout = teacherInfoLayout;
    this.topBottomNavigationBarGuideLine = topBottomNavigationBarGuideLine;
    this.topBubbleImageView = topBubbleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so no container is used to build the
   * root's layout params.
   */
  @NonNull
  public static FragmentGlorySaloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null: parent.addView is called on it directly
   * and would throw NullPointerException after inflation had already happened.
   */
  @NonNull
  public static FragmentGlorySaloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. parent is still passed so
    // the inflater can build layout params for the root. Attaching is done by hand below because
    // inflate returns the parent, not the inflated view, when it attaches, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_glory_saloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the order written below and stops at the first
   * missing one. A view that exists under an id but has another class, say a plain View under
   * bottomNavigation, makes the cast throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentGlorySaloonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error code below with break, while full
    // success leaves by return. Falling out of the block therefore always means a view was not
    // found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was missing and the message below can name it.
      id = R.id.bestStudents;
      ImageView bestStudents = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bestStudents == null) {
        break missingId;
      }

      id = R.id.bottomBubbleImageView;
      ImageView bottomBubbleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBubbleImageView == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomMenuBar bottomNavigation = (BottomMenuBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.classWithMostBatteryToday;
      ImageView classWithMostBatteryToday = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (classWithMostBatteryToday == null) {
        break missingId;
      }

      id = R.id.classWithMostBatteryWeek;
      ImageView classWithMostBatteryWeek = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (classWithMostBatteryWeek == null) {
        break missingId;
      }

      id = R.id.horizontalCenterGuideline;
      Guideline horizontalCenterGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuideline == null) {
        break missingId;
      }

      id = R.id.horizontalCenterGuideline1;
      Guideline horizontalCenterGuideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuideline1 == null) {
        break missingId;
      }

      id = R.id.horizontalCenterGuideline2;
      Guideline horizontalCenterGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuideline2 == null) {
        break missingId;
      }

      id = R.id.mostActiveTeacherTotal;
      ImageView mostActiveTeacherTotal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mostActiveTeacherTotal == null) {
        break missingId;
      }

      id = R.id.mostActiveTeacherWeek;
      ImageView mostActiveTeacherWeek = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mostActiveTeacherWeek == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout4;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout4 = (RoundBackgroundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout4 == null) {
        break missingId;
      }

      id = R.id.schoolWithMostBatteryToday;
      ImageView schoolWithMostBatteryToday = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (schoolWithMostBatteryToday == null) {
        break missingId;
      }

      id = R.id.schoolWithMostBatteryWeek;
      ImageView schoolWithMostBatteryWeek = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (schoolWithMostBatteryWeek == null) {
        break missingId;
      }

      id = R.id.studentMostBattery;
      ImageView studentMostBattery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (studentMostBattery == null) {
        break missingId;
      }

      id = R.id.studentMostNeuron;
      ImageView studentMostNeuron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (studentMostNeuron == null) {
        break missingId;
      }

      // The included layout's root is found as a plain View and null-checked first; only then is
      // it handed to TeacherInfoLayoutBinding.bind, which binds the views inside it.
      id = R.id.teacherInfoLayout;
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      TeacherInfoLayoutBinding binding_teacherInfoLayout = TeacherInfoLayoutBinding.bind(teacherInfoLayout);

      id = R.id.topBottomNavigationBarGuideLine;
      Guideline topBottomNavigationBarGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topBottomNavigationBarGuideLine == null) {
        break missingId;
      }

      id = R.id.topBubbleImageView;
      ImageView topBubbleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBubbleImageView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child was found, so a root of
      // another class shows up as ClassCastException rather than a missing-id message.
      return new FragmentGlorySaloonBinding((ConstraintLayout) rootView, bestStudents,
          bottomBubbleImageView, bottomNavigation, classWithMostBatteryToday,
          classWithMostBatteryWeek, horizontalCenterGuideline, horizontalCenterGuideline1,
          horizontalCenterGuideline2, mostActiveTeacherTotal, mostActiveTeacherWeek,
          roundBackgroundConstraintLayout4, schoolWithMostBatteryToday, schoolWithMostBatteryWeek,
          studentMostBattery, studentMostNeuron, binding_teacherInfoLayout,
          topBottomNavigationBarGuideLine, topBubbleImageView);
    }
    // getResourceName turns the numeric id into its package:type/name form; a missing
    // topBubbleImageView, for example, gives a message ending in id/topBubbleImageView.
    // NullPointerException is unchecked, so callers of bind or inflate are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
