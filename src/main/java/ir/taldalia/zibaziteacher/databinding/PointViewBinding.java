/*
 * Gives typed access to the views of the point_view layout, which has a ConstraintLayout root. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up eight child views
 * by id in a fixed order. It returns a binding only when every one exists, and otherwise throws a
 * NullPointerException naming the first one missing.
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
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class PointViewBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final Guideline guideline61;

  @NonNull
  public final Guideline guideline62;

  @NonNull
  public final TextView pointTextView;

  /**
   * Must be a RoundBackgroundConstraintLayout under its id; bind casts the found view to that
   * class.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout roundBackgroundConstraintLayout3;

  /**
   * Private; bind calls it only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private PointViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull Guideline guideline58, @NonNull Guideline guideline59,
      @NonNull Guideline guideline60, @NonNull Guideline guideline61,
      @NonNull Guideline guideline62, @NonNull TextView pointTextView,
      @NonNull RoundBackgroundConstraintLayout roundBackgroundConstraintLayout3) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.guideline58 = guideline58;
    this.guideline59 = guideline59;
    this.guideline60 = guideline60;
    this.guideline61 = guideline61;
    this.guideline62 = guideline62;
    this.pointTextView = pointTextView;
    this.roundBackgroundConstraintLayout3 = roundBackgroundConstraintLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() somewhere itself.
   */
  @NonNull
  public static PointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params, but the root is not attached during inflation.
    View root = inflater.inflate(R.layout.point_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws even though the root was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static PointViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The checks stop at the first gap: if guideline60 and pointTextView are both absent, the
    // message names guideline60.
    missingId: {
      id = R.id.avatarImage;
      // A view of an unrelated class under this id would fail with a ClassCastException at this
      // assignment rather than at the null check.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.guideline58;
      Guideline guideline58 = ViewBindings.findChildViewById(rootView, id);
      if (guideline58 == null) {
        break missingId;
      }

      id = R.id.guideline59;
      Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
      if (guideline59 == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.guideline61;
      Guideline guideline61 = ViewBindings.findChildViewById(rootView, id);
      if (guideline61 == null) {
        break missingId;
      }

      id = R.id.guideline62;
      Guideline guideline62 = ViewBindings.findChildViewById(rootView, id);
      if (guideline62 == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.roundBackgroundConstraintLayout3;
      RoundBackgroundConstraintLayout roundBackgroundConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundConstraintLayout3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws, even when all eight children were
      // found.
      return new PointViewBinding((ConstraintLayout) rootView, avatarImage, guideline58, guideline59,
          guideline60, guideline61, guideline62, pointTextView, roundBackgroundConstraintLayout3);
    }
    // id still holds the failed lookup's id; getResourceName converts it to a package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
