/*
 * Gives typed access to the dialog_game_result layout: a ConstraintLayout root holding sixteen
 * required children. These are nine image views, two RoundBackgroundConstraintLayout panels, two
 * ConstraintLayouts, two text views and an end-game button. Both inflate overloads route the
 * inflated root to bind, which looks up each child by ID in alphabetical order of field names and
 * stops at the first absent one. The constructor is private, so every instance comes from bind and
 * every public field is non-null.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class DialogGameResultBinding implements ViewBinding {
  /**
   * This is the bound view itself, distinct from resultConstraintLayout and
   * rewardConstraintLayout, which are found below it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * The lookup result is assigned to the project's RoundBackgroundConstraintLayout type. A view of
   * another type under this ID fails with ClassCastException at that assignment.
   */
  @NonNull
  public final RoundBackgroundConstraintLayout batteryCL;

  @NonNull
  public final ImageView batteryImage;

  @NonNull
  public final ImageView emoji1;

  @NonNull
  public final ImageView emoji2;

  @NonNull
  public final ImageView emoji3;

  /**
   * This is the project's own Button class from its view package, not android.widget.Button.
   */
  @NonNull
  public final Button endGameButton;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final RoundBackgroundConstraintLayout neuronCL;

  @NonNull
  public final ImageView neuronPic;

  @NonNull
  public final ConstraintLayout resultConstraintLayout;

  @NonNull
  public final TextView rewardAmountTextView;

  @NonNull
  public final ConstraintLayout rewardConstraintLayout;

  @NonNull
  public final ImageView rewardContainerImageView;

  @NonNull
  public final ImageView rewardImageView;

  @NonNull
  public final TextView scoreTextView;

  private DialogGameResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull RoundBackgroundConstraintLayout batteryCL,
      @NonNull ImageView batteryImage, @NonNull ImageView emoji1, @NonNull ImageView emoji2,
      @NonNull ImageView emoji3, @NonNull Button endGameButton, @NonNull ImageView headerView,
      @NonNull RoundBackgroundConstraintLayout neuronCL, @NonNull ImageView neuronPic,
      @NonNull ConstraintLayout resultConstraintLayout, @NonNull TextView rewardAmountTextView,
      @NonNull ConstraintLayout rewardConstraintLayout,
      @NonNull ImageView rewardContainerImageView, @NonNull ImageView rewardImageView,
      @NonNull TextView scoreTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.batteryCL = batteryCL;
    this.batteryImage = batteryImage;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.endGameButton = endGameButton;
    this.headerView = headerView;
    this.neuronCL = neuronCL;
    this.neuronPic = neuronPic;
    this.resultConstraintLayout = resultConstraintLayout;
    this.rewardAmountTextView = rewardAmountTextView;
    this.rewardConstraintLayout = rewardConstraintLayout;
    this.rewardContainerImageView = rewardContainerImageView;
    this.rewardImageView = rewardImageView;
    this.scoreTextView = scoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs. The parent, if
    // any, only supplies layout parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so the exception names the ID that failed. With
      // several children missing, only the first in this order is reported: if backgroundImageView
      // and scoreTextView are both absent, the message names backgroundImageView alone.
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.batteryCL;
      RoundBackgroundConstraintLayout batteryCL = ViewBindings.findChildViewById(rootView, id);
      if (batteryCL == null) {
        break missingId;
      }

      id = R.id.batteryImage;
      ImageView batteryImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryImage == null) {
        break missingId;
      }

      // The three emoji views are separate required IDs. Removing any one from the layout makes
      // bind throw even when the other two are present.
      id = R.id.emoji1;
      ImageView emoji1 = ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji2;
      ImageView emoji2 = ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji3;
      ImageView emoji3 = ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.endGameButton;
      Button endGameButton = ViewBindings.findChildViewById(rootView, id);
      if (endGameButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.neuronCL;
      RoundBackgroundConstraintLayout neuronCL = ViewBindings.findChildViewById(rootView, id);
      if (neuronCL == null) {
        break missingId;
      }

      id = R.id.neuronPic;
      ImageView neuronPic = ViewBindings.findChildViewById(rootView, id);
      if (neuronPic == null) {
        break missingId;
      }

      // This ConstraintLayout is a child found by ID, not the root; the root is taken only by the
      // cast in the return below.
      id = R.id.resultConstraintLayout;
      ConstraintLayout resultConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rewardAmountTextView;
      TextView rewardAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmountTextView == null) {
        break missingId;
      }

      id = R.id.rewardConstraintLayout;
      ConstraintLayout rewardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rewardContainerImageView;
      ImageView rewardContainerImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainerImageView == null) {
        break missingId;
      }

      id = R.id.rewardImageView;
      ImageView rewardImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardImageView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // The object is built only after all sixteen lookups succeed. The cast requires the layout
      // root to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new DialogGameResultBinding((ConstraintLayout) rootView, backgroundImageView,
          batteryCL, batteryImage, emoji1, emoji2, emoji3, endGameButton, headerView, neuronCL,
          neuronPic, resultConstraintLayout, rewardAmountTextView, rewardConstraintLayout,
          rewardContainerImageView, rewardImageView, scoreTextView);
    }
    // This line is reached only through a break. getResourceName turns the last stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
