/*
 * Gives typed access to the views of the player_ranking_item layout, whose root is a
 * RoundBackgroundConstraintLayout. The inflate overloads inflate that layout and hand the root to
 * bind, which checks seven child views in a fixed order. It returns a binding only when all seven
 * exist and the root has the expected type, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CircleCustomView;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class PlayerRankingItemBinding implements ViewBinding {
  /**
   * Typed as RoundBackgroundConstraintLayout, so getRoot returns that class and callers need no
   * cast.
   */
  @NonNull
  private final RoundBackgroundConstraintLayout rootView;

  @NonNull
  public final ImageView achievementImageView;

  /**
   * The view under this id must be a CircleCustomView; bind casts to that class.
   */
  @NonNull
  public final CircleCustomView avatarImageView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final TextView rankingNameTextView;

  @NonNull
  public final TextView stateAndCityTextView;

  @NonNull
  public final TextView subjectAmountTextView;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private PlayerRankingItemBinding(@NonNull RoundBackgroundConstraintLayout rootView,
      @NonNull ImageView achievementImageView, @NonNull CircleCustomView avatarImageView,
      @NonNull Guideline guideline5, @NonNull TextView rankTextView,
      @NonNull TextView rankingNameTextView, @NonNull TextView stateAndCityTextView,
      @NonNull TextView subjectAmountTextView) {
    this.rootView = rootView;
    this.achievementImageView = achievementImageView;
    this.avatarImageView = avatarImageView;
    this.guideline5 = guideline5;
    this.rankTextView = rankTextView;
    this.rankingNameTextView = rankingNameTextView;
    this.stateAndCityTextView = stateAndCityTextView;
    this.subjectAmountTextView = subjectAmountTextView;
  }

  @Override
  @NonNull
  public RoundBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and has no parent layout params.
   */
  @NonNull
  public static PlayerRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach set to false, so parent supplies layout params only;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.player_ranking_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before the checks, so a missing child throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static PlayerRankingItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // With several views absent, only the earliest one in this order is reported: missing
    // guideline5 and rankTextView yields guideline5.
    missingId: {
      id = R.id.achievementImageView;
      ImageView achievementImageView = ViewBindings.findChildViewById(rootView, id);
      if (achievementImageView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      CircleCustomView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      TextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = R.id.rankingNameTextView;
      TextView rankingNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankingNameTextView == null) {
        break missingId;
      }

      id = R.id.stateAndCityTextView;
      TextView stateAndCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateAndCityTextView == null) {
        break missingId;
      }

      id = R.id.subjectAmountTextView;
      TextView subjectAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectAmountTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other class, even after all seven
      // children were found.
      return new PlayerRankingItemBinding((RoundBackgroundConstraintLayout) rootView,
          achievementImageView, avatarImageView, guideline5, rankTextView, rankingNameTextView,
          stateAndCityTextView, subjectAmountTextView);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
