/*
 * Binds the information field layout: a ConstraintLayout root with a title TextView and an
 * EditText inside a rounded-background container. inflate inflates R.layout.information_field_view
 * and passes it to bind, which requires all three child ids and fails with the first missing one.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class InformationFieldViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBackgroundConstraintLayout editTextConstraintLayout;

  /**
   * Resolved by id like the other fields; if the view under R.id.fieldEditText is not an EditText,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText fieldEditText;

  @NonNull
  public final TextView titleTextView;

  private InformationFieldViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBackgroundConstraintLayout editTextConstraintLayout,
      @NonNull EditText fieldEditText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.editTextConstraintLayout = editTextConstraintLayout;
    this.fieldEditText = fieldEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation; the view is attached only through the
   * explicit addView, which needs parent to be non-null.
   */
  @NonNull
  public static InformationFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.information_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order before the root is cast to ConstraintLayout, so a wrong root type
   * surfaces only after all three children are found.
   */
  @NonNull
  public static InformationFieldViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed.
    missingId: {
      id = R.id.editTextConstraintLayout;
      RoundBackgroundConstraintLayout editTextConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fieldEditText;
      EditText fieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new InformationFieldViewBinding((ConstraintLayout) rootView, editTextConstraintLayout,
          fieldEditText, titleTextView);
    }
    // Names the missing view in the thrown exception by converting its numeric id to the resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
