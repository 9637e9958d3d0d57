/*
 * Binds the exit_dialog layout, whose root is a RoundBackgroundConstraintLayout, to a button and a
 * text view. Inflating hands the root to bind, which returns a binding only if both children are
 * found by id and otherwise throws naming the missing one.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final RoundBackgroundConstraintLayout rootView;

  @NonNull
  public final Button endButton;

  @NonNull
  public final TextView textViewExit;

  private ExitDialogBinding(@NonNull RoundBackgroundConstraintLayout rootView,
      @NonNull Button endButton, @NonNull TextView textViewExit) {
    this.rootView = rootView;
    this.endButton = endButton;
    this.textViewExit = textViewExit;
  }

  @Override
  @NonNull
  public RoundBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The layout id is end_button while the field is endButton, so look for end_button when
      // editing the layout.
      id = R.id.end_button;
      Button endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.textViewExit;
      TextView textViewExit = ViewBindings.findChildViewById(rootView, id);
      if (textViewExit == null) {
        break missingId;
      }

      // The root is cast to RoundBackgroundConstraintLayout, matching getRoot's return type; any
      // other root type throws ClassCastException here.
      return new ExitDialogBinding((RoundBackgroundConstraintLayout) rootView, endButton,
          textViewExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
