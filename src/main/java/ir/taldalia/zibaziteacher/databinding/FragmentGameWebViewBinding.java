/*
 * Gives typed access to the fragment_game_web_view layout's WebView, pause button and LoadingView.
 * inflate creates the tree, and bind finds each child by id, stopping at the first one missing and
 * reporting its resource name in a NullPointerException. The root is held twice: in the private
 * rootView_ that getRoot returns and in the public field rootView.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.widget.LoadingView;

public final class FragmentGameWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView pauseButton;

  /**
   * Refers to the same ConstraintLayout object that getRoot returns, so either one can be used
   * wherever the root is needed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private FragmentGameWebViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LoadingView loadingView, @NonNull ImageView pauseButton,
      @NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.loadingView = loadingView;
    this.pauseButton = pauseButton;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGameWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameWebViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pause_button;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is cast and reused, so a layout whose top view is
      // not a ConstraintLayout fails at this line with ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The first constructor argument is the root cast again and the fourth is rootView_ from
      // above. Both are the same object, so the two root fields end up identical.
      return new FragmentGameWebViewBinding((ConstraintLayout) rootView, loadingView, pauseButton,
          rootView_, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
