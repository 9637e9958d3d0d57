/*
 * Binds the tab_view layout, whose root is itself a RoundBackgroundConstraintLayout holding an
 * icon image and a text label. bind finds the two children by id and reuses the root as the
 * tabRootView field, so getRoot and tabRootView return the same object.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class TabViewBinding implements ViewBinding {
  @NonNull
  private final RoundBackgroundConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final RoundBackgroundConstraintLayout tabRootView;

  @NonNull
  public final TextView tabText;

  private TabViewBinding(@NonNull RoundBackgroundConstraintLayout rootView,
      @NonNull ImageView iconImageView,
      @NonNull RoundBackgroundConstraintLayout tabRootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.tabRootView = tabRootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RoundBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated view whether or not it was attached, so both paths check the same
    // children.
    return bind(root);
  }

  @NonNull
  public static TabViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // No lookup is done for tabRootView. The root itself is cast and used, which fails with
      // ClassCastException if the layout's top element is not a RoundBackgroundConstraintLayout.
      // id is not updated for this step because it cannot yield null.
      RoundBackgroundConstraintLayout tabRootView = (RoundBackgroundConstraintLayout) rootView;

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // tabRootView.
      return new TabViewBinding((RoundBackgroundConstraintLayout) rootView, iconImageView,
          tabRootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
