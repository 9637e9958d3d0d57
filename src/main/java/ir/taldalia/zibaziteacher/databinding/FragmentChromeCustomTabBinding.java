/*
 * Binds the fragment_chrome_custom_tab layout, with a ConstraintLayout root, to its back button
 * backBtn. inflate passes the root to bind, which returns a binding if backBtn is found by id and
 * otherwise throws naming it.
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
import ir.taldalia.zibaziteacher.view.Button;

public final class FragmentChromeCustomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  private FragmentChromeCustomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChromeCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, nothing added, so the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChromeCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_chrome_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChromeCustomTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // With a single lookup, backBtn is the only id that can appear in the exception; the root
      // cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentChromeCustomTabBinding((ConstraintLayout) rootView, backBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
