/*
 * Binds the quiz information layout and exposes its guidelines, its title and explanation panels,
 * its deadline view, its start button and a nested binding for the included teacher info section
 * as typed fields. The inflate methods load R.layout.fragment_quiz_information and pass the root
 * to bind. bind finds each child by id, wraps the teacher section in its own
 * TeacherInfoLayoutBinding, and hands everything to the private constructor. The first missing
 * view in lookup order stops binding with a NullPointerException that names its id.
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

public final class FragmentQuizInformationBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomExplanationLayoutGuideline;

  @NonNull
  public final Guideline bottomStartButtonGuideLine;

  /**
   * Held as the app's CustomButton, not as a TextView. The element with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final CustomButton deadLineTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout explanationConstraintLayout;

  @NonNull
  public final TextView explanationTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout explanationTextViewConstraintLayout;

  @NonNull
  public final CustomButton gamificationTitle;

  @NonNull
  public final Guideline leftGuideLine;

  /**
   * The view with id progressBar is held as a ConstraintLayout; any other class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final Button startButton;

  /**
   * This is a nested binding, not a view. bind builds it from the view with id teacherInfoLayout,
   * and its own fields reach the children of that included section.
   */
  @NonNull
  public final TeacherInfoLayoutBinding teacherInfoLayout;

  @NonNull
  public final RoundBackgroundConstraintLayout titleConstraintLayout;

  @NonNull
  public final Guideline topExplanationLayoutGuideline;

  @NonNull
  public final Guideline topTitleGuideLine;

  /**
   * Private so that only bind creates instances, and only after all 15 lookups have succeeded; it
   * stores its arguments without checking them.
   */
  private FragmentQuizInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomExplanationLayoutGuideline,
      @NonNull Guideline bottomStartButtonGuideLine, @NonNull CustomButton deadLineTextView,
      @NonNull RoundBackgroundConstraintLayout explanationConstraintLayout,
      @NonNull TextView explanationTextView,
      @NonNull RoundBackgroundConstraintLayout explanationTextViewConstraintLayout,
      @NonNull CustomButton gamificationTitle, @NonNull Guideline leftGuideLine,
      @NonNull ConstraintLayout progressBar, @NonNull Guideline rightGuideLine,
      @NonNull Button startButton, @NonNull TeacherInfoLayoutBinding teacherInfoLayout,
      @NonNull RoundBackgroundConstraintLayout titleConstraintLayout,
      @NonNull Guideline topExplanationLayoutGuideline, @NonNull Guideline topTitleGuideLine) {
    this.rootView = rootView;
    this.bottomExplanationLayoutGuideline = bottomExplanationLayoutGuideline;
    this.bottomStartButtonGuideLine = bottomStartButtonGuideLine;
    this.deadLineTextView = deadLineTextView;
    this.explanationConstraintLayout = explanationConstraintLayout;
    this.explanationTextView = explanationTextView;
    this.explanationTextViewConstraintLayout = explanationTextViewConstraintLayout;
    this.gamificationTitle = gamificationTitle;
    this.leftGuideLine = leftGuideLine;
    this.progressBar = progressBar;
    this.rightGuideLine = rightGuideLine;
    this.startButton = startButton;
    this.teacherInfoLayout = teacherInfoLayout;
    this.titleConstraintLayout = titleConstraintLayout;
    this.topExplanationLayoutGuideline = topExplanationLayoutGuideline;
    this.topTitleGuideLine = topTitleGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match the parent
    // while still returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_quiz_information, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    // Each failed lookup breaks out to the error code after this block. Only the return at its end
    // leaves the block normally, and the 15 lookups run in the fixed order listed.
    missingId: {
      id = R.id.bottomExplanationLayoutGuideline;
      Guideline bottomExplanationLayoutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomExplanationLayoutGuideline == null) {
        break missingId;
      }

      id = R.id.bottomStartButtonGuideLine;
      Guideline bottomStartButtonGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomStartButtonGuideLine == null) {
        break missingId;
      }

      id = R.id.deadLineTextView;
      CustomButton deadLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (deadLineTextView == null) {
        break missingId;
      }

      id = R.id.explanationConstraintLayout;
      RoundBackgroundConstraintLayout explanationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.explanationTextView;
      TextView explanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (explanationTextView == null) {
        break missingId;
      }

      id = R.id.explanationTextViewConstraintLayout;
      RoundBackgroundConstraintLayout explanationTextViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationTextViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.gamificationTitle;
      CustomButton gamificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamificationTitle == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.teacherInfoLayout;
      // This view is looked up as a plain View because the class stores the nested binding built
      // from it, not the view itself.
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      // Any exception that TeacherInfoLayoutBinding.bind throws passes straight out of this
      // method, bypassing the error path below. In that case titleConstraintLayout and the later
      // ids are never looked up.
      TeacherInfoLayoutBinding binding_teacherInfoLayout = TeacherInfoLayoutBinding.bind(teacherInfoLayout);

      id = R.id.titleConstraintLayout;
      RoundBackgroundConstraintLayout titleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topExplanationLayoutGuideline;
      Guideline topExplanationLayoutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topExplanationLayoutGuideline == null) {
        break missingId;
      }

      id = R.id.topTitleGuideLine;
      Guideline topTitleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topTitleGuideLine == null) {
        break missingId;
      }

      // Reached only when every lookup, including the nested teacher binding, succeeded.
      return new FragmentQuizInformationBinding((ConstraintLayout) rootView,
          bottomExplanationLayoutGuideline, bottomStartButtonGuideLine, deadLineTextView,
          explanationConstraintLayout, explanationTextView, explanationTextViewConstraintLayout,
          gamificationTitle, leftGuideLine, progressBar, rightGuideLine, startButton,
          binding_teacherInfoLayout, titleConstraintLayout, topExplanationLayoutGuideline,
          topTitleGuideLine);
    }
    // The numeric id of the first missing view becomes its resource name, for example a name
    // ending in "id/startButton", so the exception message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
