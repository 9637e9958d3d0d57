/*
 * Binds the flag_view layout: a root ConstraintLayout containing a nested ConstraintLayout, a
 * guideline and the text view userRankTextView. inflate passes the inflated root to bind, which
 * looks up those three views by id and either wraps them with the root or throws naming the first
 * id it could not find.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;

public final class FlagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flag;

  @NonNull
  public final Guideline guideline108;

  @NonNull
  public final TextView userRankTextView;

  private FlagViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout flag,
      @NonNull Guideline guideline108, @NonNull TextView userRankTextView) {
    this.rootView = rootView;
    this.flag = flag;
    this.guideline108 = guideline108;
    this.userRankTextView = userRankTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is used for layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done by hand below, so a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.flag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not among the looked-up views: flag is a separate view with its own id, found like
   * the others.
   */
  @NonNull
  public static FlagViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.flag;
      ConstraintLayout flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.guideline108;
      Guideline guideline108 = ViewBindings.findChildViewById(rootView, id);
      if (guideline108 == null) {
        break missingId;
      }

      id = R.id.userRankTextView;
      TextView userRankTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRankTextView == null) {
        break missingId;
      }

      // Only reached after flag, guideline108 and userRankTextView were all found; the root is
      // cast to ConstraintLayout to match getRoot.
      return new FlagViewBinding((ConstraintLayout) rootView, flag, guideline108, userRankTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
