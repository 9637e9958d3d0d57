/*
 * Gives typed access to the views of the add_user_dialog layout: a button, a phone number
 * EditText, an error TextView, a ChooseGameLoadingView, an inner RoundBackgroundConstraintLayout
 * and several Guidelines. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds every child by id and builds the binding only when all of them are present. Every
 * field is final and set once in the private constructor, so a binding either holds every view or
 * is never created.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.ChooseGameLoadingView;

@SuppressWarnings("unused")
public final class AddUserDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to
   * RoundBackgroundConstraintLayout, so the layout's top element must have that type.
   */
  @NonNull
  private final RoundBackgroundConstraintLayout rootView;

  @NonNull
  public final Button addUserButton;

  @NonNull
  public final Guideline bottomErrorGL;

  @NonNull
  public final ChooseGameLoadingView chooseGameLoadingView;

  /**
   * Found by its own id lookup, separately from rootView, although both have the
   * RoundBackgroundConstraintLayout type.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout constraintLayout;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final EditText phoneNumberET;

  @NonNull
  public final Guideline topErrorGL;

  @NonNull
  public final Guideline topTextGL;

  /**
   * Private, so instances come only from bind, which passes every view after confirming that none
   * is null.
   */
  private AddUserDialogBinding(@NonNull RoundBackgroundConstraintLayout rootView,
      @NonNull Button addUserButton, @NonNull Guideline bottomErrorGL,
      @NonNull ChooseGameLoadingView chooseGameLoadingView,
      @NonNull RoundBackgroundConstraintLayout constraintLayout, @NonNull TextView errorTV,
      @NonNull Guideline guideline36, @NonNull Guideline guideline37,
      @NonNull Guideline guideline40, @NonNull Guideline guideline41,
      @NonNull EditText phoneNumberET, @NonNull Guideline topErrorGL,
      @NonNull Guideline topTextGL) {
    this.rootView = rootView;
    this.addUserButton = addUserButton;
    this.bottomErrorGL = bottomErrorGL;
    this.chooseGameLoadingView = chooseGameLoadingView;
    this.constraintLayout = constraintLayout;
    this.errorTV = errorTV;
    this.guideline36 = guideline36;
    this.guideline37 = guideline37;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.phoneNumberET = phoneNumberET;
    this.topErrorGL = topErrorGL;
    this.topTextGL = topTextGL;
  }

  @Override
  @NonNull
  public RoundBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent. When
    // attachToParent is true, the root is then added to parent by addView.
    View root = inflater.inflate(R.layout.add_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUserDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in an exception naming its id.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the id that was not found.
    missingId: {
      // The checks run in a fixed order, and id is set before each lookup. For example, if errorTV
      // is absent, the block exits with id equal to R.id.errorTV and the views already found are
      // discarded.
      id = R.id.addUserButton;
      Button addUserButton = ViewBindings.findChildViewById(rootView, id);
      if (addUserButton == null) {
        break missingId;
      }

      id = R.id.bottomErrorGL;
      Guideline bottomErrorGL = ViewBindings.findChildViewById(rootView, id);
      if (bottomErrorGL == null) {
        break missingId;
      }

      id = R.id.chooseGameLoadingView;
      ChooseGameLoadingView chooseGameLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (chooseGameLoadingView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      RoundBackgroundConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.phoneNumberET;
      EditText phoneNumberET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberET == null) {
        break missingId;
      }

      id = R.id.topErrorGL;
      Guideline topErrorGL = ViewBindings.findChildViewById(rootView, id);
      if (topErrorGL == null) {
        break missingId;
      }

      id = R.id.topTextGL;
      Guideline topTextGL = ViewBindings.findChildViewById(rootView, id);
      if (topTextGL == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The root is cast here and would throw
      // ClassCastException if the layout's top view had another type.
      return new AddUserDialogBinding((RoundBackgroundConstraintLayout) rootView, addUserButton,
          bottomErrorGL, chooseGameLoadingView, constraintLayout, errorTV, guideline36, guideline37,
          guideline40, guideline41, phoneNumberET, topErrorGL, topTextGL);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view, such as errorTV, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
