/*
 * Binds the views of the fragment_login layout to typed final fields: text inputs, custom buttons,
 * image and text views, guidelines and custom container layouts. inflate builds the view tree and
 * passes its root to bind. bind looks up each required id in a fixed sequence and calls the
 * private constructor only when all are present; otherwise it throws, naming the first absent id.
 * getRoot returns the root the fields were found under. The fields are the object's only state,
 * and each is set once at construction.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.view.ThreeDimensionalSurfaceLayout;

/**
 * Instances exist only through bind, reached directly or via inflate, so every field of any
 * instance refers to a view that was actually found under the root.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView callSupportTextView;

  @NonNull
  public final Button checkOtpCodeButton;

  @NonNull
  public final Button checkPhoneNumberButton;

  /**
   * Despite its name, this field is typed ThreeDimensionalSurfaceLayout, matching the cast in
   * bind; the layout must hold that class, or a subclass, under the constraintLayout id.
   */
  @NonNull
  public final ThreeDimensionalSurfaceLayout constraintLayout;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final RoundBackgroundConstraintLayout headerRoundBackgroundConstraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView modifyPhoneNumberButton;

  @NonNull
  public final EditText otpCodeEditText;

  @NonNull
  public final EditText phoneNumberEditText;

  /**
   * Typed and cast as ConstraintLayout, so the view under the progressBar id must be a
   * ConstraintLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final Button resendOtpButton;

  /**
   * Stores the views bind found without checking them again; being private, it is reachable only
   * through bind.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull TextView callSupportTextView,
      @NonNull Button checkOtpCodeButton, @NonNull Button checkPhoneNumberButton,
      @NonNull ThreeDimensionalSurfaceLayout constraintLayout, @NonNull Guideline guideline28,
      @NonNull Guideline guideline32, @NonNull Guideline guideline34, @NonNull Guideline guideline35,
      @NonNull Guideline guideline36, @NonNull Guideline guideline37, @NonNull Guideline guideline38,
      @NonNull Guideline guideline40, @NonNull Guideline guideline41, @NonNull Guideline guideline42,
      @NonNull RoundBackgroundConstraintLayout headerRoundBackgroundConstraintLayout,
      @NonNull ImageView imageView, @NonNull ImageView modifyPhoneNumberButton,
      @NonNull EditText otpCodeEditText, @NonNull EditText phoneNumberEditText,
      @NonNull ConstraintLayout progressBar, @NonNull Button resendOtpButton) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.callSupportTextView = callSupportTextView;
    this.checkOtpCodeButton = checkOtpCodeButton;
    this.checkPhoneNumberButton = checkPhoneNumberButton;
    this.constraintLayout = constraintLayout;
    this.guideline28 = guideline28;
    this.guideline32 = guideline32;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.guideline42 = guideline42;
    this.headerRoundBackgroundConstraintLayout = headerRoundBackgroundConstraintLayout;
    this.imageView = imageView;
    this.modifyPhoneNumberButton = modifyPhoneNumberButton;
    this.otpCodeEditText = otpCodeEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.progressBar = progressBar;
    this.resendOtpButton = resendOtpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no container builds the root's layout
   * params; the caller places getRoot() where it wants.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind casts and searches. Attaching through inflate would return the parent instead. parent
    // is passed only so the root gets layout params from it, and attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one after another in the order below, and the first absent one ends
   * the search. If both otpCodeEditText and resendOtpButton were missing, only otpCodeEditText
   * would be reported. A view of the wrong class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The block's last statement returns the finished binding, so breaking out of it is the only
    // way to reach the throw after it.
    missingId: {
      // Setting id ahead of each lookup keeps the failing id in hand after a break, which is what
      // the error message uses.
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.callSupportTextView;
      TextView callSupportTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callSupportTextView == null) {
        break missingId;
      }

      id = R.id.checkOtpCodeButton;
      // Button here is ir.taldalia.zibaziteacher.view.Button, not android.widget.Button. A platform
      // Button in the layout fails this cast with ClassCastException rather than the missing-id
      // error. The same holds for checkPhoneNumberButton and resendOtpButton.
      Button checkOtpCodeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (checkOtpCodeButton == null) {
        break missingId;
      }

      id = R.id.checkPhoneNumberButton;
      Button checkPhoneNumberButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (checkPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ThreeDimensionalSurfaceLayout constraintLayout = (ThreeDimensionalSurfaceLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.headerRoundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout headerRoundBackgroundConstraintLayout = (RoundBackgroundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerRoundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.modifyPhoneNumberButton;
      ImageView modifyPhoneNumberButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.otpCodeEditText;
      EditText otpCodeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpCodeEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resendOtpButton;
      Button resendOtpButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resendOtpButton == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens last, after every child lookup succeeded;
      // a root of another class fails here with ClassCastException rather than the missing-id
      // error.
      return new FragmentLoginBinding((ConstraintLayout) rootView, backgroundImageView,
          callSupportTextView, checkOtpCodeButton, checkPhoneNumberButton, constraintLayout,
          guideline28, guideline32, guideline34, guideline35, guideline36, guideline37, guideline38,
          guideline40, guideline41, guideline42, headerRoundBackgroundConstraintLayout, imageView,
          modifyPhoneNumberButton, otpCodeEditText, phoneNumberEditText, progressBar,
          resendOtpButton);
    }
    // Converts the numeric id into its resource name, such as one ending in
    // id/phoneNumberEditText, so the error names the view rather than a bare number. The unchecked
    // exception reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
