/*
 * Holds typed references to the views of the student_skill_status_view layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the view tree
 * from that layout and passes it to bind, which looks up each of the five required children by id
 * and fails fast when any is absent. The root is kept privately and returned by getRoot, and the
 * child fields are final and set once by the private constructor.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.RankingContainerConstraintLayout;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class StudentSkillStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explanationTextView;

  @NonNull
  public final View guideView;

  @NonNull
  public final RoundBackgroundConstraintLayout skillExplanation;

  @NonNull
  public final CustomButton titleButtonView;

  @NonNull
  public final RankingContainerConstraintLayout titleView;

  private StudentSkillStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explanationTextView, @NonNull View guideView,
      @NonNull RoundBackgroundConstraintLayout skillExplanation,
      @NonNull CustomButton titleButtonView,
      @NonNull RankingContainerConstraintLayout titleView) {
    this.rootView = rootView;
    this.explanationTextView = explanationTextView;
    this.guideView = guideView;
    this.skillExplanation = skillExplanation;
    this.titleButtonView = titleButtonView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentSkillStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentSkillStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below. A null parent is fine unless attachToParent is true, in which case
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.student_skill_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentSkillStatusViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one first stores its id in id. The first child not
    // found breaks out of the block with id still naming it, so the message below reports exactly
    // that view.
    missingId: {
      id = R.id.explanationTextView;
      TextView explanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (explanationTextView == null) {
        break missingId;
      }

      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.skillExplanation;
      RoundBackgroundConstraintLayout skillExplanation = ViewBindings.findChildViewById(rootView, id);
      if (skillExplanation == null) {
        break missingId;
      }

      id = R.id.titleButtonView;
      CustomButton titleButtonView = ViewBindings.findChildViewById(rootView, id);
      if (titleButtonView == null) {
        break missingId;
      }

      id = R.id.titleView;
      RankingContainerConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, even though every child was found.
      return new StudentSkillStatusViewBinding((ConstraintLayout) rootView, explanationTextView,
          guideView, skillExplanation, titleButtonView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
