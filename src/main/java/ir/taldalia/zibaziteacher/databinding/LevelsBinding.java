/*
 * Gives typed access to the single required view in the levels layout resource. inflate builds the
 * tree and passes its root to bind, which looks up levelStateView by id. If that view is absent,
 * bind throws with the id's resource name; otherwise it wraps the root and the view in a new
 * binding.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.RoundButton;

public final class LevelsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RoundButton, so the layout must declare this id with that class or a
   * subclass.
   */
  public final RoundButton levelStateView;

  private LevelsBinding(ConstraintLayout rootView, RoundButton levelStateView) {
    this.rootView = rootView;
    this.levelStateView = levelStateView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LevelsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching, so bind receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LevelsBinding bind(View rootView) {
    // Looks up the required view; if it is missing, the block is left with its id.
    int id;
    missingId: {
      id = R.id.levelStateView;
      RoundButton levelStateView = ViewBindings.findChildViewById(rootView, id);
      if (levelStateView == null) {
        break missingId;
      }

      return new LevelsBinding((ConstraintLayout) rootView, levelStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
