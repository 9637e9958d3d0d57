/*
 * Gives typed, non-null access to the views of the keyboard layout resource, so callers don't look
 * each one up by id. Either inflate overload builds the layout tree and hands its root to bind.
 * bind finds each required descendant by id, stops at the first one that is absent and reports its
 * resource name. Otherwise it passes all found views to the private constructor. The resulting
 * object keeps no state beyond these references, and each field points into the same view tree
 * that getRoot returns.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

/**
 * Instances come only from bind, because the constructor is private, and bind calls it only after
 * every lookup returned a view, so a binding never holds a null field. The class and all its
 * fields are final, so the references can't change after construction.
 */
public final class KeyboardBinding implements ViewBinding {
  /**
   * The top of the inflated tree, typed by the cast in bind; it is kept private and exposed
   * through getRoot to meet the ViewBinding contract.
   */
  private final ConstraintLayout rootView;

  /**
   * Button in this field and the ones below is the app's own view class from the view package, not
   * the platform widget. The layout must declare these ids with that class or a subclass;
   * otherwise bind throws a ClassCastException when the lookup result is assigned.
   */
  public final Button alphabet11;

  public final Button alphabet110;

  public final Button alphabet111;

  public final Button alphabet12;

  public final Button alphabet13;

  public final Button alphabet14;

  public final Button alphabet15;

  public final Button alphabet16;

  public final Button alphabet17;

  public final Button alphabet18;

  public final Button alphabet19;

  public final Button alphabet21;

  public final Button alphabet210;

  public final Button alphabet211;

  public final Button alphabet22;

  public final Button alphabet23;

  public final Button alphabet24;

  public final Button alphabet25;

  public final Button alphabet26;

  public final Button alphabet27;

  public final Button alphabet28;

  public final Button alphabet29;

  public final Button alphabet310;

  public final Button alphabet311;

  public final Button alphabet312;

  public final Button alphabet32;

  public final Button alphabet33;

  public final Button alphabet34;

  public final Button alphabet35;

  public final Button alphabet36;

  public final Button alphabet37;

  public final Button alphabet38;

  public final Button alphabet39;

  /**
   * A container view held alongside its buttons. Lookups in bind search the whole tree under the
   * root, not this container, so moving a button into or out of it in the layout doesn't change
   * how the button is found.
   */
  public final ConstraintLayout alphabetLayout;

  public final Button buttonChangeLayout;

  public final Button buttonDelete;

  /**
   * Bound from the layout id button_dot. This field and the next two use camel case while their
   * layout ids use underscores, so search the layout for the underscore form.
   */
  public final Button buttonDot;

  public final Button buttonEnter;

  public final Button buttonSpace;

  /**
   * Guideline fields are bound and checked like the buttons, so removing or renaming one in the
   * layout makes bind throw even if nothing else reads the field.
   */
  public final Guideline guideline1393;

  public final Guideline guideline53;

  public final Guideline guideline54;

  public final Guideline guideline55;

  public final Guideline guideline56;

  /**
   * Typed as the platform EditText, so any EditText subclass declared under this id in the layout
   * also fits the assignment in bind.
   */
  public final EditText keyboardEditText;

  /**
   * Typed as the app's RoundBackgroundConstraintLayout. A plain ConstraintLayout under this id in
   * the layout would not be assignable, and bind would throw.
   */
  public final RoundBackgroundConstraintLayout keyboardEditTextRoundConstraintLayout;

  public final Button number11;

  public final Button number12;

  public final Button number13;

  public final Button number21;

  public final Button number22;

  public final Button number23;

  public final Button number31;

  public final Button number32;

  public final Button number33;

  public final Button number41;

  public final Button number42;

  public final Button number43;

  public final Button number51;

  public final Button number52;

  public final ConstraintLayout numbersLayout;

  /**
   * Takes every view in the same order that bind passes them. Adding a view means adding a
   * parameter, a field and a lookup in matching positions. The arguments are positional and many
   * share the Button type, so a swapped pair still compiles and silently binds the wrong view.
   */
  private KeyboardBinding(ConstraintLayout rootView, Button alphabet11, Button alphabet110,
      Button alphabet111, Button alphabet12, Button alphabet13, Button alphabet14,
      Button alphabet15, Button alphabet16, Button alphabet17, Button alphabet18,
      Button alphabet19, Button alphabet21, Button alphabet210, Button alphabet211,
      Button alphabet22, Button alphabet23, Button alphabet24, Button alphabet25,
      Button alphabet26, Button alphabet27, Button alphabet28, Button alphabet29,
      Button alphabet310, Button alphabet311, Button alphabet312, Button alphabet32,
      Button alphabet33, Button alphabet34, Button alphabet35, Button alphabet36,
      Button alphabet37, Button alphabet38, Button alphabet39, ConstraintLayout alphabetLayout,
      Button buttonChangeLayout, Button buttonDelete, Button buttonDot, Button buttonEnter,
      Button buttonSpace, Guideline guideline1393, Guideline guideline53, Guideline guideline54,
      Guideline guideline55, Guideline guideline56, EditText keyboardEditText,
      RoundBackgroundConstraintLayout keyboardEditTextRoundConstraintLayout, Button number11,
      Button number12, Button number13, Button number21, Button number22, Button number23,
      Button number31, Button number32, Button number33, Button number41, Button number42,
      Button number43, Button number51, Button number52, ConstraintLayout numbersLayout) {
    // Only stores references; nothing here attaches listeners or changes the views.
    this.rootView = rootView;
    this.alphabet11 = alphabet11;
    this.alphabet110 = alphabet110;
    this.alphabet111 = alphabet111;
    this.alphabet12 = alphabet12;
    this.alphabet13 = alphabet13;
    this.alphabet14 = alphabet14;
    this.alphabet15 = alphabet15;
    this.alphabet16 = alphabet16;
    this.alphabet17 = alphabet17;
    this.alphabet18 = alphabet18;
    this.alphabet19 = alphabet19;
    this.alphabet21 = alphabet21;
    this.alphabet210 = alphabet210;
    this.alphabet211 = alphabet211;
    this.alphabet22 = alphabet22;
    this.alphabet23 = alphabet23;
    this.alphabet24 = alphabet24;
    this.alphabet25 = alphabet25;
    this.alphabet26 = alphabet26;
    this.alphabet27 = alphabet27;
    this.alphabet28 = alphabet28;
    this.alphabet29 = alphabet29;
    this.alphabet310 = alphabet310;
    this.alphabet311 = alphabet311;
    this.alphabet312 = alphabet312;
    this.alphabet32 = alphabet32;
    this.alphabet33 = alphabet33;
    this.alphabet34 = alphabet34;
    this.alphabet35 = alphabet35;
    this.alphabet36 = alphabet36;
    this.alphabet37 = alphabet37;
    this.alphabet38 = alphabet38;
    this.alphabet39 = alphabet39;
    this.alphabetLayout = alphabetLayout;
    this.buttonChangeLayout = buttonChangeLayout;
    this.buttonDelete = buttonDelete;
    this.buttonDot = buttonDot;
    this.buttonEnter = buttonEnter;
    this.buttonSpace = buttonSpace;
    this.guideline1393 = guideline1393;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.guideline56 = guideline56;
    this.keyboardEditText = keyboardEditText;
    this.keyboardEditTextRoundConstraintLayout = keyboardEditTextRoundConstraintLayout;
    this.number11 = number11;
    this.number12 = number12;
    this.number13 = number13;
    this.number21 = number21;
    this.number22 = number22;
    this.number23 = number23;
    this.number31 = number31;
    this.number32 = number32;
    this.number33 = number33;
    this.number41 = number41;
    this.number42 = number42;
    this.number43 = number43;
    this.number51 = number51;
    this.number52 = number52;
    this.numbersLayout = numbersLayout;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed to ConstraintLayout through the
   * covariant return type.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from. The
   * root's layout_ attributes in the XML are therefore not turned into params, and when the caller
   * later adds the view, the container's defaults apply unless params are set.
   */
  public static KeyboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  public static KeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself while still letting parent
    // supply layout params for the root. Attaching is done explicitly below, so inflate returns
    // the layout root itself, not the parent, and that is what bind needs.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree that is already inflated; inflate just inflates and then
   * delegates here.
   */
  public static KeyboardBinding bind(View rootView) {
    // Looks up every required view; the first missing one leaves the block with its id.
    int id;
    // id is assigned before each search, so after a break it names the lookup that just failed.
    // The block ends in a return, so code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is named. Fixing that one may expose the next on the following run.
      id = R.id.alphabet11;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to Button at this assignment, which is where a wrongly typed view fails.
      Button alphabet11 = ViewBindings.findChildViewById(rootView, id);
      // Checking right after each lookup keeps id pointing at this view, so the message names it
      // rather than a later one.
      if (alphabet11 == null) {
        break missingId;
      }

      id = R.id.alphabet110;
      Button alphabet110 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet110 == null) {
        break missingId;
      }

      id = R.id.alphabet111;
      Button alphabet111 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet111 == null) {
        break missingId;
      }

      id = R.id.alphabet12;
      Button alphabet12 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet12 == null) {
        break missingId;
      }

      id = R.id.alphabet13;
      Button alphabet13 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet13 == null) {
        break missingId;
      }

      id = R.id.alphabet14;
      Button alphabet14 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet14 == null) {
        break missingId;
      }

      id = R.id.alphabet15;
      Button alphabet15 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet15 == null) {
        break missingId;
      }

      id = R.id.alphabet16;
      Button alphabet16 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet16 == null) {
        break missingId;
      }

      id = R.id.alphabet17;
      Button alphabet17 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet17 == null) {
        break missingId;
      }

      id = R.id.alphabet18;
      Button alphabet18 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet18 == null) {
        break missingId;
      }

      id = R.id.alphabet19;
      Button alphabet19 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet19 == null) {
        break missingId;
      }

      id = R.id.alphabet21;
      Button alphabet21 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet21 == null) {
        break missingId;
      }

      id = R.id.alphabet210;
      Button alphabet210 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet210 == null) {
        break missingId;
      }

      id = R.id.alphabet211;
      Button alphabet211 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet211 == null) {
        break missingId;
      }

      id = R.id.alphabet22;
      Button alphabet22 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet22 == null) {
        break missingId;
      }

      id = R.id.alphabet23;
      Button alphabet23 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet23 == null) {
        break missingId;
      }

      id = R.id.alphabet24;
      Button alphabet24 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet24 == null) {
        break missingId;
      }

      id = R.id.alphabet25;
      Button alphabet25 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet25 == null) {
        break missingId;
      }

      id = R.id.alphabet26;
      Button alphabet26 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet26 == null) {
        break missingId;
      }

      id = R.id.alphabet27;
      Button alphabet27 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet27 == null) {
        break missingId;
      }

      id = R.id.alphabet28;
      Button alphabet28 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet28 == null) {
        break missingId;
      }

      id = R.id.alphabet29;
      Button alphabet29 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet29 == null) {
        break missingId;
      }

      id = R.id.alphabet310;
      Button alphabet310 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet310 == null) {
        break missingId;
      }

      id = R.id.alphabet311;
      Button alphabet311 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet311 == null) {
        break missingId;
      }

      id = R.id.alphabet312;
      Button alphabet312 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet312 == null) {
        break missingId;
      }

      id = R.id.alphabet32;
      Button alphabet32 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet32 == null) {
        break missingId;
      }

      id = R.id.alphabet33;
      Button alphabet33 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet33 == null) {
        break missingId;
      }

      id = R.id.alphabet34;
      Button alphabet34 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet34 == null) {
        break missingId;
      }

      id = R.id.alphabet35;
      Button alphabet35 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet35 == null) {
        break missingId;
      }

      id = R.id.alphabet36;
      Button alphabet36 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet36 == null) {
        break missingId;
      }

      id = R.id.alphabet37;
      Button alphabet37 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet37 == null) {
        break missingId;
      }

      id = R.id.alphabet38;
      Button alphabet38 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet38 == null) {
        break missingId;
      }

      id = R.id.alphabet39;
      Button alphabet39 = ViewBindings.findChildViewById(rootView, id);
      if (alphabet39 == null) {
        break missingId;
      }

      id = R.id.alphabetLayout;
      ConstraintLayout alphabetLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphabetLayout == null) {
        break missingId;
      }

      id = R.id.buttonChangeLayout;
      Button buttonChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLayout == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      // R.id names must match the layout exactly. Renaming the XML id removes this R field and
      // breaks compilation of this line, rather than failing in bind at run time.
      id = R.id.button_dot;
      Button buttonDot = ViewBindings.findChildViewById(rootView, id);
      if (buttonDot == null) {
        break missingId;
      }

      id = R.id.button_enter;
      Button buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }

      id = R.id.button_space;
      Button buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      // Each configuration-specific version of the layout resource must contain these guidelines
      // too, since whichever version inflate picks is checked here the same way.
      id = R.id.guideline1393;
      Guideline guideline1393 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1393 == null) {
        break missingId;
      }

      id = R.id.guideline53;
      Guideline guideline53 = ViewBindings.findChildViewById(rootView, id);
      if (guideline53 == null) {
        break missingId;
      }

      id = R.id.guideline54;
      Guideline guideline54 = ViewBindings.findChildViewById(rootView, id);
      if (guideline54 == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.guideline56;
      Guideline guideline56 = ViewBindings.findChildViewById(rootView, id);
      if (guideline56 == null) {
        break missingId;
      }

      id = R.id.keyboardEditText;
      EditText keyboardEditText = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEditText == null) {
        break missingId;
      }

      id = R.id.keyboardEditTextRoundConstraintLayout;
      RoundBackgroundConstraintLayout keyboardEditTextRoundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEditTextRoundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.number11;
      Button number11 = ViewBindings.findChildViewById(rootView, id);
      if (number11 == null) {
        break missingId;
      }

      id = R.id.number12;
      Button number12 = ViewBindings.findChildViewById(rootView, id);
      if (number12 == null) {
        break missingId;
      }

      id = R.id.number13;
      Button number13 = ViewBindings.findChildViewById(rootView, id);
      if (number13 == null) {
        break missingId;
      }

      id = R.id.number21;
      Button number21 = ViewBindings.findChildViewById(rootView, id);
      if (number21 == null) {
        break missingId;
      }

      id = R.id.number22;
      Button number22 = ViewBindings.findChildViewById(rootView, id);
      if (number22 == null) {
        break missingId;
      }

      id = R.id.number23;
      Button number23 = ViewBindings.findChildViewById(rootView, id);
      if (number23 == null) {
        break missingId;
      }

      id = R.id.number31;
      Button number31 = ViewBindings.findChildViewById(rootView, id);
      if (number31 == null) {
        break missingId;
      }

      id = R.id.number32;
      Button number32 = ViewBindings.findChildViewById(rootView, id);
      if (number32 == null) {
        break missingId;
      }

      id = R.id.number33;
      Button number33 = ViewBindings.findChildViewById(rootView, id);
      if (number33 == null) {
        break missingId;
      }

      id = R.id.number41;
      Button number41 = ViewBindings.findChildViewById(rootView, id);
      if (number41 == null) {
        break missingId;
      }

      id = R.id.number42;
      Button number42 = ViewBindings.findChildViewById(rootView, id);
      if (number42 == null) {
        break missingId;
      }

      id = R.id.number43;
      Button number43 = ViewBindings.findChildViewById(rootView, id);
      if (number43 == null) {
        break missingId;
      }

      id = R.id.number51;
      Button number51 = ViewBindings.findChildViewById(rootView, id);
      if (number51 == null) {
        break missingId;
      }

      id = R.id.number52;
      Button number52 = ViewBindings.findChildViewById(rootView, id);
      if (number52 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null, which is why the constructor needs
      // no checks of its own.
      id = R.id.numbersLayout;
      ConstraintLayout numbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (numbersLayout == null) {
        break missingId;
      }

      // The root cast is only checked here: a root that isn't a ConstraintLayout throws
      // ClassCastException after all lookups have already passed.
      return new KeyboardBinding((ConstraintLayout) rootView, alphabet11, alphabet110, alphabet111,
          alphabet12, alphabet13, alphabet14, alphabet15, alphabet16, alphabet17, alphabet18,
          alphabet19, alphabet21, alphabet210, alphabet211, alphabet22, alphabet23, alphabet24,
          alphabet25, alphabet26, alphabet27, alphabet28, alphabet29, alphabet310, alphabet311,
          alphabet312, alphabet32, alphabet33, alphabet34, alphabet35, alphabet36, alphabet37,
          alphabet38, alphabet39, alphabetLayout, buttonChangeLayout, buttonDelete, buttonDot,
          buttonEnter, buttonSpace, guideline1393, guideline53, guideline54, guideline55,
          guideline56, keyboardEditText, keyboardEditTextRoundConstraintLayout, number11, number12,
          number13, number21, number22, number23, number31, number32, number33, number41, number42,
          number43, number51, number52, numbersLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller gets either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
