/*
 * Gives typed access to the dialog_broken_video layout: a RoundBackgroundConstraintLayout root
 * holding a confirm button, a LinearLayout and two text views. Inflating always goes through bind.
 * bind checks the four children by ID in a fixed order and throws at the first absent one, so a
 * returned object never holds a null view.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class DialogBrokenVideoBinding implements ViewBinding {
  @NonNull
  private final RoundBackgroundConstraintLayout rootView;

  /**
   * This is the project's own Button class from its view package, not android.widget.Button.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView textView2;

  private DialogBrokenVideoBinding(@NonNull RoundBackgroundConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout linearLayout,
      @NonNull TextView messageTextView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.linearLayout = linearLayout;
    this.messageTextView = messageTextView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RoundBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrokenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrokenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects. A
    // parent, if given, only supplies layout parameters, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.dialog_broken_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrokenVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the exception names the view that failed. With several
      // missing, only the first in this order is reported, starting with confirmButton.
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundBackgroundConstraintLayout; other types
      // fail with ClassCastException.
      return new DialogBrokenVideoBinding((RoundBackgroundConstraintLayout) rootView, confirmButton,
          linearLayout, messageTextView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
