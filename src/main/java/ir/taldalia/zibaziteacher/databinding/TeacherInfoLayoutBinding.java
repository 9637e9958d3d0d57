/*
 * Binds the teacher_info_layout layout. One child is an included sub-layout, exposed through a
 * nested PointViewBinding instead of a plain View. bind checks each child in field order and wraps
 * the included one by passing it to PointViewBinding.bind. It throws, naming the first absent id,
 * if any of the five lookups fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CircleCustomView;

public final class TeacherInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleCustomView avatar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView nameTextView;

  /**
   * Holds the nested binding built from the view found under R.id.teacherView, not that view
   * itself.
   */
  @NonNull
  public final PointViewBinding teacherView;

  @NonNull
  public final TextView textView3;

  private TeacherInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleCustomView avatar, @NonNull ImageView backButton,
      @NonNull TextView nameTextView, @NonNull PointViewBinding teacherView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backButton = backButton;
    this.nameTextView = nameTextView;
    this.teacherView = teacherView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.teacher_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleCustomView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.teacherView;
      // The included layout is found as a plain View, so only its presence is checked here; what
      // it must contain is left to PointViewBinding.bind.
      View teacherView = ViewBindings.findChildViewById(rootView, id);
      if (teacherView == null) {
        break missingId;
      }
      // This runs before textView3 is looked up, so any exception raised while binding the
      // included layout comes before a missing textView3 could be reported.
      PointViewBinding binding_teacherView = PointViewBinding.bind(teacherView);

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // All five children were found at this point, and the root must be a ConstraintLayout for
      // this cast to succeed.
      return new TeacherInfoLayoutBinding((ConstraintLayout) rootView, avatar, backButton,
          nameTextView, binding_teacherView, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
