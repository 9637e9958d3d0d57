/*
 * Gives typed access to the views of the not_enterd_zibzi_student_layout layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind takes the root itself as
 * classmateView and looks up six child views by id. It builds the binding only if the root is a
 * ConstraintLayout and all six children are found, and otherwise throws, naming the missing view's
 * resource.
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
import ir.taldalia.zibaziteacher.view.CircleImageView;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class NotEnterdZibziStudentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImageViewRoundConstraintLayout;

  /**
   * Holds the root itself, not a child, so this field and getRoot() return the same object and a
   * change made through one shows in the other.
   */
  @NonNull
  public final ConstraintLayout classmateView;

  @NonNull
  public final Guideline leftNameTextViewGuideLine;

  @NonNull
  public final TextView rankingNameTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout;

  @NonNull
  public final TextView zibaziStatusTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout zibaziStatusViewConstraintLayout;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * classmateView.
   */
  private NotEnterdZibziStudentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImageViewRoundConstraintLayout,
      @NonNull ConstraintLayout classmateView, @NonNull Guideline leftNameTextViewGuideLine,
      @NonNull TextView rankingNameTextView,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout,
      @NonNull TextView zibaziStatusTextView,
      @NonNull RoundBackgroundConstraintLayout zibaziStatusViewConstraintLayout) {
    this.rootView = rootView;
    this.avatarImageViewRoundConstraintLayout = avatarImageViewRoundConstraintLayout;
    this.classmateView = classmateView;
    this.leftNameTextViewGuideLine = leftNameTextViewGuideLine;
    this.rankingNameTextView = rankingNameTextView;
    this.roundBackgroundConstraintLayout = roundBackgroundConstraintLayout;
    this.zibaziStatusTextView = zibaziStatusTextView;
    this.zibaziStatusViewConstraintLayout = zibaziStatusViewConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent layout params and is not attached; the
   * caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static NotEnterdZibziStudentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotEnterdZibziStudentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent only supplies layout params; with a
    // null parent the root gets none.
    View root = inflater.inflate(R.layout.not_enterd_zibzi_student_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching has already happened, so a missing child throws after the root has been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static NotEnterdZibziStudentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in this order, so if rankingNameTextView and zibaziStatusTextView are both
    // absent, the message names rankingNameTextView.
    missingId: {
      id = R.id.avatarImageViewRoundConstraintLayout;
      CircleImageView avatarImageViewRoundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageViewRoundConstraintLayout == null) {
        break missingId;
      }

      // The root is used as is, with no lookup and no null check, so it can never be the reported
      // missing id; the cast throws ClassCastException right here, before the later children are
      // checked, if the root is not a ConstraintLayout.
      ConstraintLayout classmateView = (ConstraintLayout) rootView;

      id = R.id.leftNameTextViewGuideLine;
      Guideline leftNameTextViewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftNameTextViewGuideLine == null) {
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

      // The root is cast again for rootView, so both fields hold the same instance.
      return new NotEnterdZibziStudentLayoutBinding((ConstraintLayout) rootView,
          avatarImageViewRoundConstraintLayout, classmateView, leftNameTextViewGuideLine,
          rankingNameTextView, roundBackgroundConstraintLayout, zibaziStatusTextView,
          zibaziStatusViewConstraintLayout);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
