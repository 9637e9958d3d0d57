/*
 * Gives typed references to the views of the quiz result layout, so callers do not have to look
 * each one up by id. Either inflate method builds the view tree from R.layout.fragment_quiz_result
 * and passes its root to bind. bind finds each required child in a fixed order and wraps the
 * included teacher info view in its own binding. Only after every lookup succeeds does it call the
 * private constructor. If any view is absent, it throws a NullPointerException that names the
 * missing id instead of returning a partial binding.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class FragmentQuizResultBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; its ConstraintLayout type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomStartButtonGuideLine;

  @NonNull
  public final Button endButton;

  @NonNull
  public final RoundBackgroundConstraintLayout explanationConstraintLayout;

  @NonNull
  public final RoundBackgroundConstraintLayout explanationTextViewConstraintLayout;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final CustomButton quizPoint;

  @NonNull
  public final CustomButton quizResult;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final Guideline rightGuideLine;

  /**
   * Holds a nested binding rather than a View, so the included layout's views are reached through
   * its fields. Its root is the view that bind found under R.id.teacherInfoLayout.
   */
  @NonNull
  public final TeacherInfoLayoutBinding teacherInfoLayout;

  @NonNull
  public final RoundBackgroundConstraintLayout titleConstraintLayout;

  @NonNull
  public final Guideline topTitleGuideLine;

  private FragmentQuizResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomStartButtonGuideLine, @NonNull Button endButton,
      @NonNull RoundBackgroundConstraintLayout explanationConstraintLayout,
      @NonNull RoundBackgroundConstraintLayout explanationTextViewConstraintLayout,
      @NonNull Guideline leftGuideLine, @NonNull CustomButton quizPoint,
      @NonNull CustomButton quizResult, @NonNull TextView resultTextView,
      @NonNull Guideline rightGuideLine, @NonNull TeacherInfoLayoutBinding teacherInfoLayout,
      @NonNull RoundBackgroundConstraintLayout titleConstraintLayout,
      @NonNull Guideline topTitleGuideLine) {
    this.rootView = rootView;
    this.bottomStartButtonGuideLine = bottomStartButtonGuideLine;
    this.endButton = endButton;
    this.explanationConstraintLayout = explanationConstraintLayout;
    this.explanationTextViewConstraintLayout = explanationTextViewConstraintLayout;
    this.leftGuideLine = leftGuideLine;
    this.quizPoint = quizPoint;
    this.quizResult = quizResult;
    this.resultTextView = resultTextView;
    this.rightGuideLine = rightGuideLine;
    this.teacherInfoLayout = teacherInfoLayout;
    this.titleConstraintLayout = titleConstraintLayout;
    this.topTitleGuideLine = topTitleGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not resolved against any container,
    // and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies LayoutParams and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView dereferences null.
    View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a view is missing the root stays attached to the parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with id holding that view's resource id.
    int id;
    // The block is left normally only through the return. Falling past its end happens solely
    // through a break, with id set to the last id tried.
    missingId: {
      id = R.id.bottomStartButtonGuideLine;
      Guideline bottomStartButtonGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomStartButtonGuideLine == null) {
        break missingId;
      }

      id = R.id.endButton;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view error.
      ir.taldalia.zibaziteacher.view.Button endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.explanationConstraintLayout;
      RoundBackgroundConstraintLayout explanationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.explanationTextViewConstraintLayout;
      RoundBackgroundConstraintLayout explanationTextViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationTextViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.quizPoint;
      CustomButton quizPoint = ViewBindings.findChildViewById(rootView, id);
      if (quizPoint == null) {
        break missingId;
      }

      id = R.id.quizResult;
      CustomButton quizResult = ViewBindings.findChildViewById(rootView, id);
      if (quizResult == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.teacherInfoLayout;
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist. Anything thrown by the nested bind is
      // not caught here and propagates as is, not through the missing-id path.
      TeacherInfoLayoutBinding binding_teacherInfoLayout = TeacherInfoLayoutBinding.bind(teacherInfoLayout);

      id = R.id.titleConstraintLayout;
      RoundBackgroundConstraintLayout titleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topTitleGuideLine;
      Guideline topTitleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topTitleGuideLine == null) {
        break missingId;
      }

      // rootView must actually be a ConstraintLayout; otherwise this cast fails only after all
      // lookups have succeeded.
      return new FragmentQuizResultBinding((ConstraintLayout) rootView, bottomStartButtonGuideLine,
          endButton, explanationConstraintLayout, explanationTextViewConstraintLayout,
          leftGuideLine, quizPoint, quizResult, resultTextView, rightGuideLine,
          binding_teacherInfoLayout, titleConstraintLayout, topTitleGuideLine);
    }
    // Turns the numeric id into its full resource name, for example
    // ir.taldalia.zibaziteacher:id/endButton when the end button is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
