/*
 * Gives typed access to the class_battery_view layout: a ConstraintLayout root with a battery
 * image, a text view and four guidelines. inflate always hands the freshly inflated root to bind.
 * bind looks up each child by ID in a fixed order and stops at the first one missing.
 * ClassStatViewBinding reuses the same bind on its batteryToday child, so every ID checked here
 * must exist under that child too.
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

public final class ClassBatteryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView batteryImage;

  /**
   * This is not a child but the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout batteryProgress;

  @NonNull
  public final TextView batteryTextView;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline9;

  private ClassBatteryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView batteryImage, @NonNull ConstraintLayout batteryProgress,
      @NonNull TextView batteryTextView, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull Guideline guideline9) {
    this.rootView = rootView;
    this.batteryImage = batteryImage;
    this.batteryProgress = batteryProgress;
    this.batteryTextView = batteryTextView;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline9 = guideline9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassBatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassBatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater returns this layout's root and not
    // the parent. A parent, if given, only supplies layout parameters, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.class_battery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassBatteryViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so the exception names the view that failed. When several
      // are missing, only the first in this order is reported, starting with batteryImage.
      id = R.id.batteryImage;
      ImageView batteryImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryImage == null) {
        break missingId;
      }

      // The root is taken by casting rather than by an ID lookup, because the lookups search the
      // root's children. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout batteryProgress = (ConstraintLayout) rootView;

      id = R.id.batteryTextView;
      TextView batteryTextView = ViewBindings.findChildViewById(rootView, id);
      if (batteryTextView == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as batteryProgress.
      return new ClassBatteryViewBinding((ConstraintLayout) rootView, batteryImage,
          batteryProgress, batteryTextView, guideline10, guideline11, guideline12, guideline9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
