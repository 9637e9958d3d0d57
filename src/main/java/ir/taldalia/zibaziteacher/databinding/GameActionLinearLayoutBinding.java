/*
 * Holds typed references to the views of the game action layout: a root ConstraintLayout
 * containing twelve custom Button views and eight nested ConstraintLayouts. Callers get an
 * instance either from inflate, which inflates R.layout.game_action_linear_layout and hands the
 * result to bind, or by passing an already inflated view straight to bind. bind looks up every
 * child by id and throws on the first one it cannot find. Only when all are found does it call the
 * private constructor, so every public field of a returned instance points into the same view
 * tree.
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

/**
 * Instances cannot change after construction; every field is final and set once from the views
 * bind found.
 */
public final class GameActionLinearLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind stores this same view in actionLL as
   * well, so the two fields are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout actionLL;

  /**
   * The number-named buttons appear in the constructor in alphabetical order of their names, not
   * numeric order, so positional arguments must keep that order when the list is edited.
   */
  @NonNull
  public final Button buttonEight;

  @NonNull
  public final Button buttonEleven;

  @NonNull
  public final Button buttonFive;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonNine;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonSeven;

  @NonNull
  public final Button buttonSix;

  @NonNull
  public final Button buttonTen;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonZero;

  /**
   * The four ...ActionLL and four ...ButtonsLL layouts are all required; a layout file lacking any
   * of them makes bind throw rather than leave a field null.
   */
  @NonNull
  public final ConstraintLayout firstActionLL;

  @NonNull
  public final ConstraintLayout firstButtonsLL;

  @NonNull
  public final ConstraintLayout forthActionLL;

  @NonNull
  public final ConstraintLayout forthButtonsLL;

  @NonNull
  public final ConstraintLayout secondActionLL;

  @NonNull
  public final ConstraintLayout secondButtonsLL;

  @NonNull
  public final ConstraintLayout thirdActionLL;

  @NonNull
  public final ConstraintLayout thirdButtonsLL;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the call in bind exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private GameActionLinearLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLL, @NonNull Button buttonEight, @NonNull Button buttonEleven,
      @NonNull Button buttonFive, @NonNull Button buttonFour, @NonNull Button buttonNine,
      @NonNull Button buttonOne, @NonNull Button buttonSeven, @NonNull Button buttonSix,
      @NonNull Button buttonTen, @NonNull Button buttonThree, @NonNull Button buttonTwo,
      @NonNull Button buttonZero, @NonNull ConstraintLayout firstActionLL,
      @NonNull ConstraintLayout firstButtonsLL, @NonNull ConstraintLayout forthActionLL,
      @NonNull ConstraintLayout forthButtonsLL, @NonNull ConstraintLayout secondActionLL,
      @NonNull ConstraintLayout secondButtonsLL, @NonNull ConstraintLayout thirdActionLL,
      @NonNull ConstraintLayout thirdButtonsLL) {
    this.rootView = rootView;
    this.actionLL = actionLL;
    this.buttonEight = buttonEight;
    this.buttonEleven = buttonEleven;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonNine = buttonNine;
    this.buttonOne = buttonOne;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonTen = buttonTen;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonZero = buttonZero;
    this.firstActionLL = firstActionLL;
    this.firstButtonsLL = firstButtonsLL;
    this.forthActionLL = forthActionLL;
    this.forthButtonsLL = forthButtonsLL;
    this.secondActionLL = secondActionLL;
    this.secondButtonsLL = secondButtonsLL;
    this.thirdActionLL = thirdActionLL;
    this.thirdButtonsLL = thirdButtonsLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static GameActionLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used to add the view.
   */
  @NonNull
  public static GameActionLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type, and makes it return the layout root rather than the parent. The view is
    // attached afterwards by the explicit addView.
    View root = inflater.inflate(R.layout.game_action_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing it throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast first; any other root type throws
   * ClassCastException before any child lookup runs.
   */
  @NonNull
  public static GameActionLinearLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id being searched. For example, if buttonFive is absent, id equals R.id.buttonFive
    // and the lookups after it are skipped.
    missingId: {
      ConstraintLayout actionLL = (ConstraintLayout) rootView;

      // Each lookup searches the descendants of rootView for the id and yields null when no view
      // has it; the result is assigned to the declared type by an unchecked generic cast.
      id = R.id.buttonEight;
      Button buttonEight = ViewBindings.findChildViewById(rootView, id);
      if (buttonEight == null) {
        break missingId;
      }

      id = R.id.buttonEleven;
      Button buttonEleven = ViewBindings.findChildViewById(rootView, id);
      if (buttonEleven == null) {
        break missingId;
      }

      id = R.id.buttonFive;
      Button buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.buttonFour;
      Button buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.buttonNine;
      Button buttonNine = ViewBindings.findChildViewById(rootView, id);
      if (buttonNine == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonSeven;
      Button buttonSeven = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = R.id.buttonSix;
      Button buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.buttonTen;
      Button buttonTen = ViewBindings.findChildViewById(rootView, id);
      if (buttonTen == null) {
        break missingId;
      }

      id = R.id.buttonThree;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.buttonZero;
      Button buttonZero = ViewBindings.findChildViewById(rootView, id);
      if (buttonZero == null) {
        break missingId;
      }

      id = R.id.firstActionLL;
      ConstraintLayout firstActionLL = ViewBindings.findChildViewById(rootView, id);
      if (firstActionLL == null) {
        break missingId;
      }

      id = R.id.firstButtonsLL;
      ConstraintLayout firstButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (firstButtonsLL == null) {
        break missingId;
      }

      id = R.id.forthActionLL;
      ConstraintLayout forthActionLL = ViewBindings.findChildViewById(rootView, id);
      if (forthActionLL == null) {
        break missingId;
      }

      id = R.id.forthButtonsLL;
      ConstraintLayout forthButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (forthButtonsLL == null) {
        break missingId;
      }

      id = R.id.secondActionLL;
      ConstraintLayout secondActionLL = ViewBindings.findChildViewById(rootView, id);
      if (secondActionLL == null) {
        break missingId;
      }

      id = R.id.secondButtonsLL;
      ConstraintLayout secondButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (secondButtonsLL == null) {
        break missingId;
      }

      id = R.id.thirdActionLL;
      ConstraintLayout thirdActionLL = ViewBindings.findChildViewById(rootView, id);
      if (thirdActionLL == null) {
        break missingId;
      }

      id = R.id.thirdButtonsLL;
      ConstraintLayout thirdButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (thirdButtonsLL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as actionLL.
      return new GameActionLinearLayoutBinding((ConstraintLayout) rootView, actionLL, buttonEight,
          buttonEleven, buttonFive, buttonFour, buttonNine, buttonOne, buttonSeven, buttonSix,
          buttonTen, buttonThree, buttonTwo, buttonZero, firstActionLL, firstButtonsLL,
          forthActionLL, forthButtonsLL, secondActionLL, secondButtonsLL, thirdActionLL,
          thirdButtonsLL);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a runtime NullPointerException, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
