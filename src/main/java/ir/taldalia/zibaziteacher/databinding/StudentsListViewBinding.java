/*
 * Binds the students_list_view layout and exposes its nine required child views as final public
 * fields. inflate turns the layout into a view tree without attaching it during inflation,
 * optionally adds it to the given parent, and hands it to bind. bind resolves every child by id
 * and either returns a complete binding or throws, so a caller never receives a binding with a
 * null field.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CircleCustomView;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class StudentsListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleCustomView avatarImageView;

  @NonNull
  public final RoundBackgroundConstraintLayout avatarImageViewRoundConstraintLayout;

  /**
   * A Guideline only positions other views and draws nothing. It is still bound like any other
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftNameTextViewGuideLine;

  @NonNull
  public final TextView number;

  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout;

  @NonNull
  public final CustomButton statusIcon;

  @NonNull
  public final LinearLayout statusLinearLayout;

  @NonNull
  public final TextView stdName;

  @NonNull
  public final TextView totalNumber;

  private StudentsListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleCustomView avatarImageView,
      @NonNull RoundBackgroundConstraintLayout avatarImageViewRoundConstraintLayout,
      @NonNull Guideline leftNameTextViewGuideLine, @NonNull TextView number,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout,
      @NonNull CustomButton statusIcon, @NonNull LinearLayout statusLinearLayout,
      @NonNull TextView stdName, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarImageViewRoundConstraintLayout = avatarImageViewRoundConstraintLayout;
    this.leftNameTextViewGuideLine = leftNameTextViewGuideLine;
    this.number = number;
    this.roundBackgroundConstraintLayout = roundBackgroundConstraintLayout;
    this.statusIcon = statusIcon;
    this.statusLinearLayout = statusLinearLayout;
    this.stdName = stdName;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated root itself, because attaching
    // through inflate would return the parent instead. The view is then added by hand when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.students_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentsListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, and a missing child leaves the block with
    // id unchanged for the error code after it. For example, a layout lacking statusIcon passes
    // the first five checks, sets id to R.id.statusIcon, gets null, and reports that name.
    missingId: {
      id = R.id.avatarImageView;
      CircleCustomView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatarImageViewRoundConstraintLayout;
      RoundBackgroundConstraintLayout avatarImageViewRoundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageViewRoundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leftNameTextViewGuideLine;
      Guideline leftNameTextViewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftNameTextViewGuideLine == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      CustomButton statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLinearLayout;
      LinearLayout statusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLinearLayout == null) {
        break missingId;
      }

      id = R.id.stdName;
      TextView stdName = ViewBindings.findChildViewById(rootView, id);
      if (stdName == null) {
        break missingId;
      }

      id = R.id.totalNumber;
      TextView totalNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalNumber == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The root is cast to
      // ConstraintLayout, so the layout's top element must be one.
      return new StudentsListViewBinding((ConstraintLayout) rootView, avatarImageView,
          avatarImageViewRoundConstraintLayout, leftNameTextViewGuideLine, number,
          roundBackgroundConstraintLayout, statusIcon, statusLinearLayout, stdName, totalNumber);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the missing
    // view easy to find in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
