/*
 * Binds the battery_view_layout, which holds four ImageViews. Unlike the other bindings, inflate
 * requires a parent, inflates straight into it and then binds the parent itself, so rootView is
 * that parent and not a newly created view.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;

@SuppressWarnings("unused")
public final class BatteryViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView batteryFour;

  @NonNull
  public final ImageView batteryOne;

  @NonNull
  public final ImageView batteryThree;

  @NonNull
  public final ImageView batteryTwo;

  private BatteryViewLayoutBinding(@NonNull View rootView, @NonNull ImageView batteryFour,
      @NonNull ImageView batteryOne, @NonNull ImageView batteryThree,
      @NonNull ImageView batteryTwo) {
    this.rootView = rootView;
    this.batteryFour = batteryFour;
    this.batteryOne = batteryOne;
    this.batteryThree = batteryThree;
    this.batteryTwo = batteryTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is inflated into it and the parent
    // then serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to that parent, so
    // bind can then find them among the parent's children.
    inflater.inflate(R.layout.battery_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BatteryViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in an exception naming its id.
    int id;
    // A break leaves id on the first view not found and skips the return. For example, a missing
    // batteryThree gives a message naming batteryThree's resource.
    missingId: {
      id = R.id.batteryFour;
      ImageView batteryFour = ViewBindings.findChildViewById(rootView, id);
      if (batteryFour == null) {
        break missingId;
      }

      id = R.id.batteryOne;
      ImageView batteryOne = ViewBindings.findChildViewById(rootView, id);
      if (batteryOne == null) {
        break missingId;
      }

      id = R.id.batteryThree;
      ImageView batteryThree = ViewBindings.findChildViewById(rootView, id);
      if (batteryThree == null) {
        break missingId;
      }

      id = R.id.batteryTwo;
      ImageView batteryTwo = ViewBindings.findChildViewById(rootView, id);
      if (batteryTwo == null) {
        break missingId;
      }

      // The views are passed in alphabetical order of their ids, not in the order one to four,
      // matching the constructor's parameters.
      return new BatteryViewLayoutBinding(rootView, batteryFour, batteryOne, batteryThree,
          batteryTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
