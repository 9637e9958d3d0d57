/*
 * Binds an avatar chooser layout rooted at a ConstraintLayout. It gives typed references to the
 * avatar's name and description text, a CircleImageView picture, two
 * RoundBackgroundConstraintLayout containers, a CustomButton and six guidelines. inflate either
 * returns a detached root or attaches it to a given parent, then hands the root to bind. bind
 * resolves all twelve children by id in a fixed order. It builds the binding only if every one is
 * found, and otherwise throws with the name of the first missing id.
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
import ir.taldalia.zibaziteacher.view.CircleImageView;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class ChooseAvatarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avatarDescription;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final CircleImageView avatarPicture;

  @NonNull
  public final RoundBackgroundConstraintLayout avatarRoundBackgroundConstraintLayout;

  /**
   * Guidelines are bound like any other child, so removing or renaming one in the layout makes
   * bind throw at runtime.
   */
  @NonNull
  public final Guideline bottomAvatarGL;

  @NonNull
  public final Guideline bottomChooseAvatarBtnGL;

  @NonNull
  public final CustomButton chooseAvatarBtn;

  @NonNull
  public final RoundBackgroundConstraintLayout descriptionRoundBackgroundConstraintLayout;

  @NonNull
  public final Guideline leftAvatarGL;

  @NonNull
  public final Guideline rightTextGL;

  @NonNull
  public final Guideline topAvatarGL;

  @NonNull
  public final Guideline topChooseAvatarBtnGL;

  /**
   * Private; bind calls it only after every lookup has succeeded. Several parameters share the
   * Guideline or TextView type, so their order must match the call in bind exactly.
   */
  private ChooseAvatarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avatarDescription, @NonNull TextView avatarName,
      @NonNull CircleImageView avatarPicture,
      @NonNull RoundBackgroundConstraintLayout avatarRoundBackgroundConstraintLayout,
      @NonNull Guideline bottomAvatarGL, @NonNull Guideline bottomChooseAvatarBtnGL,
      @NonNull CustomButton chooseAvatarBtn,
      @NonNull RoundBackgroundConstraintLayout descriptionRoundBackgroundConstraintLayout,
      @NonNull Guideline leftAvatarGL, @NonNull Guideline rightTextGL,
      @NonNull Guideline topAvatarGL, @NonNull Guideline topChooseAvatarBtnGL) {
    this.rootView = rootView;
    this.avatarDescription = avatarDescription;
    this.avatarName = avatarName;
    this.avatarPicture = avatarPicture;
    this.avatarRoundBackgroundConstraintLayout = avatarRoundBackgroundConstraintLayout;
    this.bottomAvatarGL = bottomAvatarGL;
    this.bottomChooseAvatarBtnGL = bottomChooseAvatarBtnGL;
    this.chooseAvatarBtn = chooseAvatarBtn;
    this.descriptionRoundBackgroundConstraintLayout = descriptionRoundBackgroundConstraintLayout;
    this.leftAvatarGL = leftAvatarGL;
    this.rightTextGL = rightTextGL;
    this.topAvatarGL = topAvatarGL;
    this.topChooseAvatarBtnGL = topChooseAvatarBtnGL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the same object bind received.
    return rootView;
  }

  @NonNull
  public static ChooseAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params. The false flag stops the inflater from
    // attaching, so attaching happens in one place below and only when asked.
    View root = inflater.inflate(R.layout.choose_avatar_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view whose class is ConstraintLayout or a subclass. The cast happens only after all
   * lookups, so a missing child is reported before a wrong root type is.
   */
  @NonNull
  public static ChooseAvatarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id set to the failed lookup and skips the constructor
    // call.
    missingId: {
      id = R.id.avatarDescription;
      TextView avatarDescription = ViewBindings.findChildViewById(rootView, id);
      if (avatarDescription == null) {
        break missingId;
      }

      id = R.id.avatarName;
      TextView avatarName = ViewBindings.findChildViewById(rootView, id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.avatarPicture;
      CircleImageView avatarPicture = ViewBindings.findChildViewById(rootView, id);
      if (avatarPicture == null) {
        break missingId;
      }

      id = R.id.avatarRoundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout avatarRoundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarRoundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomAvatarGL;
      Guideline bottomAvatarGL = ViewBindings.findChildViewById(rootView, id);
      if (bottomAvatarGL == null) {
        break missingId;
      }

      id = R.id.bottomChooseAvatarBtnGL;
      Guideline bottomChooseAvatarBtnGL = ViewBindings.findChildViewById(rootView, id);
      if (bottomChooseAvatarBtnGL == null) {
        break missingId;
      }

      id = R.id.chooseAvatarBtn;
      // chooseAvatarBtn is the only CustomButton here. A view of another class under this id
      // throws ClassCastException on assignment instead of reaching the missing-id path.
      CustomButton chooseAvatarBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseAvatarBtn == null) {
        break missingId;
      }

      id = R.id.descriptionRoundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout descriptionRoundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRoundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leftAvatarGL;
      Guideline leftAvatarGL = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatarGL == null) {
        break missingId;
      }

      id = R.id.rightTextGL;
      Guideline rightTextGL = ViewBindings.findChildViewById(rootView, id);
      if (rightTextGL == null) {
        break missingId;
      }

      id = R.id.topAvatarGL;
      Guideline topAvatarGL = ViewBindings.findChildViewById(rootView, id);
      if (topAvatarGL == null) {
        break missingId;
      }

      id = R.id.topChooseAvatarBtnGL;
      Guideline topChooseAvatarBtnGL = ViewBindings.findChildViewById(rootView, id);
      if (topChooseAvatarBtnGL == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast happens here.
      return new ChooseAvatarViewBinding((ConstraintLayout) rootView, avatarDescription, avatarName,
          avatarPicture, avatarRoundBackgroundConstraintLayout, bottomAvatarGL,
          bottomChooseAvatarBtnGL, chooseAvatarBtn, descriptionRoundBackgroundConstraintLayout,
          leftAvatarGL, rightTextGL, topAvatarGL, topChooseAvatarBtnGL);
    }
    // For example, if leftAvatarGL is absent, every earlier lookup succeeded and the message ends
    // in :id/leftAvatarGL; the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
