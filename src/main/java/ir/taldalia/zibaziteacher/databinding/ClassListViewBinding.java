/*
 * Gives typed access to the class_list_view layout, a ConstraintLayout root holding one
 * CustomButton. The inflate overloads end in bind, which finds the button by ID and throws, naming
 * that ID, if it is absent.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CustomButton;

public final class ClassListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton classroomButton;

  private ClassListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton classroomButton) {
    this.rootView = rootView;
    this.classroomButton = classroomButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so inflate returns the layout root that bind needs.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.class_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassListViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.classroomButton;
      CustomButton classroomButton = ViewBindings.findChildViewById(rootView, id);
      if (classroomButton == null) {
        break missingId;
      }

      // bind accepts only a ConstraintLayout root. Any other type throws ClassCastException here,
      // after the button check has already passed.
      return new ClassListViewBinding((ConstraintLayout) rootView, classroomButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
