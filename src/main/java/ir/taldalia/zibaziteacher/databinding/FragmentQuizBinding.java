/*
 * Wraps the inflated quiz layout and exposes each of its child views with an id as a typed final
 * field, so callers reach the answer buttons, progress bars, timer, question image and counter
 * without repeated lookups. Both inflate methods build the view tree from R.layout.fragment_quiz
 * and hand its root to bind. bind finds every required child by id, then passes all of them to the
 * private constructor. bind can also be called directly on a root that was inflated elsewhere.
 * Once built, the object only holds view references, and getRoot returns the root it was bound to.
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
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.RankingContainerConstraintLayout;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.LoadingView;
import ir.taldalia.zibaziteacher.widget.ProgressBar;

/**
 * Implementing ViewBinding lets generic code reach the layout's root through getRoot without
 * knowing the concrete fields below.
 */
public final class FragmentQuizBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind casts the given root to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomButtonsGuideLine;

  @NonNull
  public final Guideline bottomQuestionConstraintLayoutGuideline;

  /**
   * Typed as the app's own view.Button, not android.widget.Button, so the layout element with this
   * id must be that class or a subclass; the same holds for every other Button field here.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final RoundBackgroundConstraintLayout buttonsConstraintLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Guideline confirmButtonGuideline;

  /**
   * Held as the app's CustomButton type, the same type headerLayout uses below.
   */
  @NonNull
  public final CustomButton countDownTimer;

  @NonNull
  public final CustomButton headerLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Button nextQuestionButton;

  /**
   * Uses this app's widget.ProgressBar class, as timeProgressBar does, rather than the platform
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar pointProgressBar;

  @NonNull
  public final RoundBackgroundConstraintLayout questionConstraintLayout;

  @NonNull
  public final RankingContainerConstraintLayout questionCounterConstraintLayout;

  @NonNull
  public final TextView questionCounterTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout questionImageConstraintLayout;

  @NonNull
  public final ImageView questionImageView;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final RoundBackgroundConstraintLayout startLayout;

  @NonNull
  public final ProgressBar timeProgressBar;

  @NonNull
  public final Guideline topButtonsGuideLine;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null. The constructor itself checks nothing and only stores the references it is
   * given.
   */
  private FragmentQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomButtonsGuideLine,
      @NonNull Guideline bottomQuestionConstraintLayoutGuideline, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull Button button4,
      @NonNull RoundBackgroundConstraintLayout buttonsConstraintLayout,
      @NonNull Button confirmButton, @NonNull Guideline confirmButtonGuideline,
      @NonNull CustomButton countDownTimer, @NonNull CustomButton headerLayout,
      @NonNull LoadingView loadingView, @NonNull Button nextQuestionButton,
      @NonNull ProgressBar pointProgressBar,
      @NonNull RoundBackgroundConstraintLayout questionConstraintLayout,
      @NonNull RankingContainerConstraintLayout questionCounterConstraintLayout,
      @NonNull TextView questionCounterTextView,
      @NonNull RoundBackgroundConstraintLayout questionImageConstraintLayout,
      @NonNull ImageView questionImageView, @NonNull Button rejectButton,
      @NonNull Button startButton, @NonNull RoundBackgroundConstraintLayout startLayout,
      @NonNull ProgressBar timeProgressBar, @NonNull Guideline topButtonsGuideLine) {
    this.rootView = rootView;
    this.bottomButtonsGuideLine = bottomButtonsGuideLine;
    this.bottomQuestionConstraintLayoutGuideline = bottomQuestionConstraintLayoutGuideline;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.buttonsConstraintLayout = buttonsConstraintLayout;
    this.confirmButton = confirmButton;
    this.confirmButtonGuideline = confirmButtonGuideline;
    this.countDownTimer = countDownTimer;
    this.headerLayout = headerLayout;
    this.loadingView = loadingView;
    this.nextQuestionButton = nextQuestionButton;
    this.pointProgressBar = pointProgressBar;
    this.questionConstraintLayout = questionConstraintLayout;
    this.questionCounterConstraintLayout = questionCounterConstraintLayout;
    this.questionCounterTextView = questionCounterTextView;
    this.questionImageConstraintLayout = questionImageConstraintLayout;
    this.questionImageView = questionImageView;
    this.rejectButton = rejectButton;
    this.startButton = startButton;
    this.startLayout = startLayout;
    this.timeProgressBar = timeProgressBar;
    this.topButtonsGuideLine = topButtonsGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params that match
    // the parent's type. It still returns the inflated root instead of parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; in that case the root is added before bind runs, so a bind failure
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return at its end.
    // Leaving the block is therefore only possible through a break, which means the code after it
    // runs only on failure.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, only the first one
      // in the sequence is reported. The id is stored in the outer variable before each lookup so
      // that the error path can still name it after the jump.
      id = R.id.bottomButtonsGuideLine;
      // findChildViewById returns null when no child has the id. Its generic result is cast to the
      // variable's type on assignment, so a view of the wrong class fails here with
      // ClassCastException, not through the missing-id path.
      Guideline bottomButtonsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomQuestionConstraintLayoutGuideline;
      Guideline bottomQuestionConstraintLayoutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomQuestionConstraintLayoutGuideline == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.buttonsConstraintLayout;
      RoundBackgroundConstraintLayout buttonsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmButtonGuideline;
      Guideline confirmButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonGuideline == null) {
        break missingId;
      }

      id = R.id.countDownTimer;
      CustomButton countDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      CustomButton headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextQuestionButton;
      Button nextQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionButton == null) {
        break missingId;
      }

      id = R.id.pointProgressBar;
      ProgressBar pointProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pointProgressBar == null) {
        break missingId;
      }

      id = R.id.questionConstraintLayout;
      RoundBackgroundConstraintLayout questionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.questionCounterConstraintLayout;
      RankingContainerConstraintLayout questionCounterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionCounterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.questionCounterTextView;
      TextView questionCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionCounterTextView == null) {
        break missingId;
      }

      id = R.id.questionImageConstraintLayout;
      RoundBackgroundConstraintLayout questionImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionImageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.questionImageView;
      ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionImageView == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startLayout;
      RoundBackgroundConstraintLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.timeProgressBar;
      ProgressBar timeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressBar == null) {
        break missingId;
      }

      id = R.id.topButtonsGuideLine;
      Guideline topButtonsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topButtonsGuideLine == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new FragmentQuizBinding((ConstraintLayout) rootView, bottomButtonsGuideLine,
          bottomQuestionConstraintLayoutGuideline, button1, button2, button3, button4,
          buttonsConstraintLayout, confirmButton, confirmButtonGuideline, countDownTimer,
          headerLayout, loadingView, nextQuestionButton, pointProgressBar, questionConstraintLayout,
          questionCounterConstraintLayout, questionCounterTextView, questionImageConstraintLayout,
          questionImageView, rejectButton, startButton, startLayout, timeProgressBar,
          topButtonsGuideLine);
    }
    // Converts the numeric id into its full resource name in the form package:id/entry. For
    // example, a layout without button3 produces a message ending in "id/button3".
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException, not a resource exception, so any caller that
    // handles a layout missing a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
