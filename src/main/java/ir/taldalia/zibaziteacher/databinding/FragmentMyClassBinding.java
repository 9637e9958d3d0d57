/*
 * Holds typed references to the views with ids in the fragment_my_class layout, so callers reach
 * them without doing their own lookups. Both inflate paths create the layout and hand its root to
 * bind. bind finds each child by id in a fixed order, wraps the two stat panels and the teacher
 * info block in their own binding objects, and passes everything to the private constructor. Every
 * field is final and set once. If any required view is absent, bind throws instead of returning a
 * partial object, so each field can be used without a null check.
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

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.BottomMenuBar;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout's top view
 * through getRoot.
 */
public final class FragmentMyClassBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to ConstraintLayout, and getRoot returns it as
   * stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomButtonsGuideLine;

  @NonNull
  public final BottomMenuBar bottomNavigation;

  @NonNull
  public final Guideline bottomStatusButtonGuideLine;

  @NonNull
  public final ImageView bubbleImageView;

  @NonNull
  public final ImageView cap;

  @NonNull
  public final View capHelperView;

  /**
   * Stored as a nested binding rather than a view: bind wraps the found view with
   * ClassStatViewBinding.bind, so its inner views are reached through this object. schoolBattery
   * uses the same type for a second, separately bound panel.
   */
  @NonNull
  public final ClassStatViewBinding classBattery;

  /**
   * This is the same object as rootView: bind takes it from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout classFragmentView;

  @NonNull
  public final CustomButton classroomStatusButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline fabGuideline;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView lamp;

  @NonNull
  public final ConstraintLayout noStudentExplanationConstraintLayout;

  @NonNull
  public final TextView noStudentExplanationTextView;

  /**
   * Typed as a ConstraintLayout, not a ProgressBar, so only container and View methods are
   * available on it.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RoundBackgroundConstraintLayout quizFabButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout2;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout5;

  @NonNull
  public final RoundBackgroundConstraintLayout roundConstraintLayout;

  @NonNull
  public final ClassStatViewBinding schoolBattery;

  /**
   * Wraps the teacher info subtree through TeacherInfoLayoutBinding.bind, so its views are reached
   * through this nested binding.
   */
  @NonNull
  public final TeacherInfoLayoutBinding teacherInfoLayout;

  @NonNull
  public final CustomButton todayListButton;

  @NonNull
  public final Guideline topBottomNavigationBarGuideLine;

  @NonNull
  public final Guideline topStatusButtonGuideLine;

  @NonNull
  public final CustomButton weekListButton;

  /**
   * Private, so instances come only from bind, which has already null-checked each view. The
   * constructor itself stores the arguments without any checks.
   */
  private FragmentMyClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomButtonsGuideLine, @NonNull BottomMenuBar bottomNavigation,
      @NonNull Guideline bottomStatusButtonGuideLine, @NonNull ImageView bubbleImageView,
      @NonNull ImageView cap, @NonNull View capHelperView, @NonNull ClassStatViewBinding classBattery,
      @NonNull ConstraintLayout classFragmentView, @NonNull CustomButton classroomStatusButton,
      @NonNull View divider, @NonNull Guideline fabGuideline, @NonNull Guideline guideline13,
      @NonNull Guideline guideline18, @NonNull Guideline guideline2, @NonNull Guideline guideline20,
      @NonNull Guideline guideline3, @NonNull Guideline guideline44, @NonNull ImageView imageView3,
      @NonNull ImageView lamp,
      @NonNull ConstraintLayout noStudentExplanationConstraintLayout,
      @NonNull TextView noStudentExplanationTextView, @NonNull ConstraintLayout progressBar,
      @NonNull RoundBackgroundConstraintLayout quizFabButton, @NonNull RecyclerView recyclerView,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout2,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout5,
      @NonNull RoundBackgroundConstraintLayout roundConstraintLayout,
      @NonNull ClassStatViewBinding schoolBattery, @NonNull TeacherInfoLayoutBinding teacherInfoLayout,
      @NonNull CustomButton todayListButton, @NonNull Guideline topBottomNavigationBarGuideLine,
      @NonNull Guideline topStatusButtonGuideLine, @NonNull CustomButton weekListButton) {
    this.rootView = rootView;
    this.bottomButtonsGuideLine = bottomButtonsGuideLine;
    this.bottomNavigation = bottomNavigation;
    this.bottomStatusButtonGuideLine = bottomStatusButtonGuideLine;
    this.bubbleImageView = bubbleImageView;
    this.cap = cap;
    this.capHelperView = capHelperView;
    this.classBattery = classBattery;
    this.classFragmentView = classFragmentView;
    this.classroomStatusButton = classroomStatusButton;
    this.divider = divider;
    this.fabGuideline = fabGuideline;
    this.guideline13 = guideline13;
    this.guideline18 = guideline18;
    this.guideline2 = guideline2;
    this.guideline20 = guideline20;
    this.guideline3 = guideline3;
    this.guideline44 = guideline44;
    this.imageView3 = imageView3;
    this.lamp = lamp;
    this.noStudentExplanationConstraintLayout = noStudentExplanationConstraintLayout;
    this.noStudentExplanationTextView = noStudentExplanationTextView;
    this.progressBar = progressBar;
    this.quizFabButton = quizFabButton;
    this.recyclerView = recyclerView;
    this.roundBackgroundConstraintLayout2 = roundBackgroundConstraintLayout2;
    this.roundBackgroundConstraintLayout5 = roundBackgroundConstraintLayout5;
    this.roundConstraintLayout = roundConstraintLayout;
    this.schoolBattery = schoolBattery;
    this.teacherInfoLayout = teacherInfoLayout;
    this.todayListButton = todayListButton;
    this.topBottomNavigationBarGuideLine = topBottomNavigationBarGuideLine;
    this.topStatusButtonGuideLine = topStatusButtonGuideLine;
    this.weekListButton = weekListButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even with a parent, so the parent only supplies layout
    // params. With true, inflate would return the parent instead of the layout's own top view, and
    // bind would look in the wrong tree. Attaching is done explicitly below instead.
    View root = inflater.inflate(R.layout.fragment_my_class, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws a NullPointerException
    // before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. Lookups run in the order below,
   * so the reported id is the first missing view in this order.
   */
  @NonNull
  public static FragmentMyClassBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break jumps to the error path
    // after the block. Only a run in which every check passes reaches the return inside it.
    missingId: {
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared variable type. A view with the right id but the wrong class therefore fails with
      // a ClassCastException, not the missing-view error.
      id = R.id.bottomButtonsGuideLine;
      Guideline bottomButtonsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomMenuBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottomStatusButtonGuideLine;
      Guideline bottomStatusButtonGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomStatusButtonGuideLine == null) {
        break missingId;
      }

      id = R.id.bubbleImageView;
      ImageView bubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImageView == null) {
        break missingId;
      }

      id = R.id.cap;
      ImageView cap = ViewBindings.findChildViewById(rootView, id);
      if (cap == null) {
        break missingId;
      }

      id = R.id.capHelperView;
      View capHelperView = ViewBindings.findChildViewById(rootView, id);
      if (capHelperView == null) {
        break missingId;
      }

      id = R.id.classBattery;
      // Looked up as a plain View because only its wrapping binding is stored; the raw view itself
      // is not kept.
      View classBattery = ViewBindings.findChildViewById(rootView, id);
      if (classBattery == null) {
        break missingId;
      }
      // Bound right after its own null check, so any exception from the nested bind surfaces
      // before the later ids are checked.
      ClassStatViewBinding binding_classBattery = ClassStatViewBinding.bind(classBattery);

      // Cast without a lookup. If the root is not a ConstraintLayout, this throws a
      // ClassCastException after the first seven lookups have succeeded, and the missing-view
      // message is never produced.
      ConstraintLayout classFragmentView = (ConstraintLayout) rootView;

      id = R.id.classroomStatusButton;
      CustomButton classroomStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatusButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fabGuideline;
      Guideline fabGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fabGuideline == null) {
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

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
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

      id = R.id.lamp;
      ImageView lamp = ViewBindings.findChildViewById(rootView, id);
      if (lamp == null) {
        break missingId;
      }

      id = R.id.noStudentExplanationConstraintLayout;
      ConstraintLayout noStudentExplanationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStudentExplanationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.noStudentExplanationTextView;
      TextView noStudentExplanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (noStudentExplanationTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quizFabButton;
      RoundBackgroundConstraintLayout quizFabButton = ViewBindings.findChildViewById(rootView, id);
      if (quizFabButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout2;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout5;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout5 == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout;
      RoundBackgroundConstraintLayout roundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.schoolBattery;
      // A distinct view from classBattery with its own id, bound separately to the same binding
      // type.
      View schoolBattery = ViewBindings.findChildViewById(rootView, id);
      if (schoolBattery == null) {
        break missingId;
      }
      ClassStatViewBinding binding_schoolBattery = ClassStatViewBinding.bind(schoolBattery);

      id = R.id.teacherInfoLayout;
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      TeacherInfoLayoutBinding binding_teacherInfoLayout = TeacherInfoLayoutBinding.bind(teacherInfoLayout);

      id = R.id.todayListButton;
      CustomButton todayListButton = ViewBindings.findChildViewById(rootView, id);
      if (todayListButton == null) {
        break missingId;
      }

      id = R.id.topBottomNavigationBarGuideLine;
      Guideline topBottomNavigationBarGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topBottomNavigationBarGuideLine == null) {
        break missingId;
      }

      id = R.id.topStatusButtonGuideLine;
      Guideline topStatusButtonGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topStatusButtonGuideLine == null) {
        break missingId;
      }

      id = R.id.weekListButton;
      CustomButton weekListButton = ViewBindings.findChildViewById(rootView, id);
      if (weekListButton == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view. The arguments must follow the constructor's
      // parameter order exactly: many share the type Guideline, so a swapped pair would still
      // compile but expose the wrong view under a field name.
      return new FragmentMyClassBinding((ConstraintLayout) rootView, bottomButtonsGuideLine,
          bottomNavigation, bottomStatusButtonGuideLine, bubbleImageView, cap, capHelperView,
          binding_classBattery, classFragmentView, classroomStatusButton, divider, fabGuideline,
          guideline13, guideline18, guideline2, guideline20, guideline3, guideline44, imageView3,
          lamp, noStudentExplanationConstraintLayout, noStudentExplanationTextView, progressBar,
          quizFabButton, recyclerView, roundBackgroundConstraintLayout2,
          roundBackgroundConstraintLayout5, roundConstraintLayout, binding_schoolBattery,
          binding_teacherInfoLayout, todayListButton, topBottomNavigationBarGuideLine,
          topStatusButtonGuideLine, weekListButton);
    }
    // Runs only after a break, while id still holds the id of the failed lookup. getResourceName
    // returns the package:type/entry form. For example, if lamp is missing, the message ends with
    // ir.taldalia.zibaziteacher:id/lamp.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it. A layout that does not
    // match these fields fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
