/*
 * Gives typed access to the class_stat_view layout. Its CustomProgressBar root holds an icon, a
 * name label, two guidelines and a nested battery view. bind checks each child by ID in order. For
 * the battery child it also calls ClassBatteryViewBinding.bind, so a failure inside that nested
 * layout surfaces as that class's exception, naming the nested ID. A returned object therefore
 * holds complete bindings for both layouts.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CircleCustomView;
import ir.taldalia.zibaziteacher.view.CustomProgressBar;

public final class ClassStatViewBinding implements ViewBinding {
  @NonNull
  private final CustomProgressBar rootView;

  /**
   * This is a whole binding for the nested battery layout, whose own fields give its views, rather
   * than a single view.
   */
  @NonNull
  public final ClassBatteryViewBinding batteryToday;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final CircleCustomView iconImageView;

  @NonNull
  public final Guideline leftBatteryTodayGuideLine;

  /**
   * This is the same object as the root; it is cast from the bound view, not found by ID.
   */
  @NonNull
  public final CustomProgressBar mainProgressView;

  @NonNull
  public final TextView statNameTextView;

  private ClassStatViewBinding(@NonNull CustomProgressBar rootView,
      @NonNull ClassBatteryViewBinding batteryToday, @NonNull Guideline guideline16,
      @NonNull CircleCustomView iconImageView, @NonNull Guideline leftBatteryTodayGuideLine,
      @NonNull CustomProgressBar mainProgressView, @NonNull TextView statNameTextView) {
    this.rootView = rootView;
    this.batteryToday = batteryToday;
    this.guideline16 = guideline16;
    this.iconImageView = iconImageView;
    this.leftBatteryTodayGuideLine = leftBatteryTodayGuideLine;
    this.mainProgressView = mainProgressView;
    this.statNameTextView = statNameTextView;
  }

  @Override
  @NonNull
  public CustomProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassStatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassStatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind. The parent, when
    // present, only supplies layout parameters, and attachToParent true needs one.
    View root = inflater.inflate(R.layout.class_stat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassStatViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.batteryToday;
      // The battery child is found as a plain View because only its own children are checked here.
      // It is then handed whole to the nested bind.
      View batteryToday = ViewBindings.findChildViewById(rootView, id);
      if (batteryToday == null) {
        break missingId;
      }
      // The nested bind needs this view to be a ConstraintLayout with batteryImage,
      // batteryTextView and four guidelines beneath it. Otherwise it throws its own exception
      // before the remaining IDs here are checked.
      ClassBatteryViewBinding binding_batteryToday = ClassBatteryViewBinding.bind(batteryToday);

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      CircleCustomView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.leftBatteryTodayGuideLine;
      Guideline leftBatteryTodayGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftBatteryTodayGuideLine == null) {
        break missingId;
      }

      // The root cannot be reached by the ID lookups, which search below it, so it is cast. A root
      // that is not a CustomProgressBar fails here with ClassCastException.
      CustomProgressBar mainProgressView = (CustomProgressBar) rootView;

      id = R.id.statNameTextView;
      TextView statNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (statNameTextView == null) {
        break missingId;
      }

      return new ClassStatViewBinding((CustomProgressBar) rootView, binding_batteryToday,
          guideline16, iconImageView, leftBatteryTodayGuideLine, mainProgressView,
          statNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
