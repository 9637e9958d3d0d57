/*
 * Gives typed references to the four required views of fragment_user_information_dialog, whose
 * root must be a RoundBackgroundConstraintLayout. It follows the same path as
 * FragmentUploadChallengeBinding: inflate builds the tree and optionally adds it to parent. bind
 * then looks up each id and either constructs the instance or throws a NullPointerException naming
 * the first missing id.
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

public final class FragmentUserInformationDialogBinding implements ViewBinding {
  @NonNull
  private final RoundBackgroundConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView textView2;

  private FragmentUserInformationDialogBinding(
      @NonNull RoundBackgroundConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull LinearLayout linearLayout, @NonNull TextView messageTextView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.linearLayout = linearLayout;
    this.messageTextView = messageTextView;
    this.textView2 = textView2;
  }

  /**
   * Returns the root as a RoundBackgroundConstraintLayout rather than a plain View, so its own
   * methods are usable without a cast.
   */
  @Override
  @NonNull
  public RoundBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching is done by addView, so attachToParent
    // true with a null parent throws at addView. Any such attach has already happened before bind
    // runs.
    View root = inflater.inflate(R.layout.fragment_user_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInformationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups stop at the first null, and the block returns only when all of them
    // succeed.
    missingId: {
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

      // A root of any other class fails at this cast with a ClassCastException, after all four
      // lookups have passed.
      return new FragmentUserInformationDialogBinding((RoundBackgroundConstraintLayout) rootView,
          confirmButton, linearLayout, messageTextView, textView2);
    }
    // id is the first of the four lookups that failed, in the order written; for example, "Missing
    // required view with ID: ir.taldalia.zibaziteacher:id/textView2" when only textView2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
