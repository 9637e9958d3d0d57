/*
 * Holds typed references to the views of the dashboard layout so callers avoid repeated id
 * lookups. A caller gets an instance from inflate, which builds the layout and then delegates to
 * bind, or from bind on a view tree it already has. bind resolves each required child by id, and
 * the private constructor stores them in final fields. The teacher info section is wrapped in its
 * own TeacherInfoLayoutBinding rather than held as a raw View. An absent child stops construction
 * with a NullPointerException naming its resource, so a returned binding has every field set.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.widget.LoadingView;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView classListRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView noClassTextView;

  /**
   * Wraps the included teacher info view through TeacherInfoLayoutBinding.bind, so that section's
   * own children are reached through this nested binding.
   */
  @NonNull
  public final TeacherInfoLayoutBinding teacherInfoLayout;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull RecyclerView classListRecyclerView, @NonNull LoadingView loadingView,
      @NonNull TextView noClassTextView, @NonNull TeacherInfoLayoutBinding teacherInfoLayout) {
    this.rootView = rootView;
    this.button = button;
    this.classListRecyclerView = classListRecyclerView;
    this.loadingView = loadingView;
    this.noClassTextView = noClassTextView;
    this.teacherInfoLayout = teacherInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is never attached and the inflater has no parent from
    // which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater still uses parent to
    // build layout params and returns the root view rather than the parent. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.classListRecyclerView;
      RecyclerView classListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classListRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.noClassTextView;
      TextView noClassTextView = ViewBindings.findChildViewById(rootView, id);
      if (noClassTextView == null) {
        break missingId;
      }

      id = R.id.teacherInfoLayout;
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      TeacherInfoLayoutBinding binding_teacherInfoLayout = TeacherInfoLayoutBinding.bind(teacherInfoLayout);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, button, classListRecyclerView,
          loadingView, noClassTextView, binding_teacherInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
