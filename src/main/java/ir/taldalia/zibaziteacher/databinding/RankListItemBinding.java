/*
 * Wraps the rank_list_item layout, a ConstraintLayout root holding one RecyclerView. Both inflate
 * overloads pass the inflated root to bind, which either returns a binding or throws a
 * NullPointerException naming the missing list's id.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;

public final class RankListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rankListRecyclerview;

  private RankListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rankListRecyclerview) {
    this.rootView = rootView;
    this.rankListRecyclerview = rankListRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent supplies only layout params.
    View root = inflater.inflate(R.layout.rank_list_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListItemBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.rankListRecyclerview;
      // Throws ClassCastException if the view under this id is not a RecyclerView.
      RecyclerView rankListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rankListRecyclerview == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new RankListItemBinding((ConstraintLayout) rootView, rankListRecyclerview);
    }
    // Reached only when the RecyclerView is absent, so the message always names
    // rankListRecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
