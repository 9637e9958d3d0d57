/*
 * Wraps a bottom menu bar whose views are inflated straight into a caller-supplied parent, and
 * hands out typed references to each of its 26 child views. inflate adds the layout's children to
 * that parent and then calls bind on the same parent, so the binding's root is the parent and not
 * a new view. bind looks up every child by id in a fixed order. It either builds the binding
 * through the private constructor or throws, naming the first id it could not find. Every field is
 * final and set once, so a binding holds the references captured at bind time.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.RankingContainerConstraintLayout;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class BottomMenuBarBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, because on the inflate path it is the caller's parent,
   * which can be any ViewGroup type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView activeChallengeIconImageView;

  @NonNull
  public final TextView activeChallengeTextView;

  @NonNull
  public final ImageView activeEducationalIconImageView;

  @NonNull
  public final RankingContainerConstraintLayout activeEducationalItem;

  @NonNull
  public final TextView activeEducationalTextView;

  @NonNull
  public final ImageView activeGameDescriptionIconImageView;

  @NonNull
  public final RankingContainerConstraintLayout activeGameDescriptionItem;

  @NonNull
  public final TextView activeGameDescriptionTextView;

  @NonNull
  public final ImageView activeMyClassIconImageView;

  @NonNull
  public final RankingContainerConstraintLayout activeMyClassItem;

  @NonNull
  public final TextView activeMyClassTextView;

  @NonNull
  public final ImageView activeRankingIconImageView;

  @NonNull
  public final RankingContainerConstraintLayout activeRankingItem;

  @NonNull
  public final TextView activeRankingTextView;

  @NonNull
  public final RankingContainerConstraintLayout activeUploadChallengeItem;

  @NonNull
  public final ImageView challengeIconImageView;

  @NonNull
  public final RoundBackgroundConstraintLayout deActiveButtonsConstraintLayout;

  @NonNull
  public final ImageView educationalIconImageView;

  @NonNull
  public final RankingContainerConstraintLayout educationalItem;

  @NonNull
  public final ImageView gameDescriptionIconImageView;

  @NonNull
  public final RankingContainerConstraintLayout gameDescriptionItem;

  @NonNull
  public final ImageView myClassIconImageView;

  @NonNull
  public final RankingContainerConstraintLayout myClassItem;

  @NonNull
  public final ImageView rankingIconImageView;

  @NonNull
  public final RankingContainerConstraintLayout rankingItem;

  @NonNull
  public final RankingContainerConstraintLayout uploadChallengeItem;

  /**
   * Private, so bind is the only way to create a binding, and every reference passed here has
   * already been found non-null. Many parameters share a type, so the argument order in bind must
   * match this list exactly; a swap would still compile.
   */
  private BottomMenuBarBinding(@NonNull View rootView,
      @NonNull ImageView activeChallengeIconImageView, @NonNull TextView activeChallengeTextView,
      @NonNull ImageView activeEducationalIconImageView,
      @NonNull RankingContainerConstraintLayout activeEducationalItem,
      @NonNull TextView activeEducationalTextView,
      @NonNull ImageView activeGameDescriptionIconImageView,
      @NonNull RankingContainerConstraintLayout activeGameDescriptionItem,
      @NonNull TextView activeGameDescriptionTextView,
      @NonNull ImageView activeMyClassIconImageView,
      @NonNull RankingContainerConstraintLayout activeMyClassItem,
      @NonNull TextView activeMyClassTextView, @NonNull ImageView activeRankingIconImageView,
      @NonNull RankingContainerConstraintLayout activeRankingItem,
      @NonNull TextView activeRankingTextView,
      @NonNull RankingContainerConstraintLayout activeUploadChallengeItem,
      @NonNull ImageView challengeIconImageView,
      @NonNull RoundBackgroundConstraintLayout deActiveButtonsConstraintLayout,
      @NonNull ImageView educationalIconImageView,
      @NonNull RankingContainerConstraintLayout educationalItem,
      @NonNull ImageView gameDescriptionIconImageView,
      @NonNull RankingContainerConstraintLayout gameDescriptionItem,
      @NonNull ImageView myClassIconImageView,
      @NonNull RankingContainerConstraintLayout myClassItem,
      @NonNull ImageView rankingIconImageView,
      @NonNull RankingContainerConstraintLayout rankingItem,
      @NonNull RankingContainerConstraintLayout uploadChallengeItem) {
    this.rootView = rootView;
    this.activeChallengeIconImageView = activeChallengeIconImageView;
    this.activeChallengeTextView = activeChallengeTextView;
    this.activeEducationalIconImageView = activeEducationalIconImageView;
    this.activeEducationalItem = activeEducationalItem;
    this.activeEducationalTextView = activeEducationalTextView;
    this.activeGameDescriptionIconImageView = activeGameDescriptionIconImageView;
    this.activeGameDescriptionItem = activeGameDescriptionItem;
    this.activeGameDescriptionTextView = activeGameDescriptionTextView;
    this.activeMyClassIconImageView = activeMyClassIconImageView;
    this.activeMyClassItem = activeMyClassItem;
    this.activeMyClassTextView = activeMyClassTextView;
    this.activeRankingIconImageView = activeRankingIconImageView;
    this.activeRankingItem = activeRankingItem;
    this.activeRankingTextView = activeRankingTextView;
    this.activeUploadChallengeItem = activeUploadChallengeItem;
    this.challengeIconImageView = challengeIconImageView;
    this.deActiveButtonsConstraintLayout = deActiveButtonsConstraintLayout;
    this.educationalIconImageView = educationalIconImageView;
    this.educationalItem = educationalItem;
    this.gameDescriptionIconImageView = gameDescriptionIconImageView;
    this.gameDescriptionItem = gameDescriptionItem;
    this.myClassIconImageView = myClassIconImageView;
    this.myClassItem = myClassItem;
    this.rankingIconImageView = rankingIconImageView;
    this.rankingItem = rankingItem;
    this.uploadChallengeItem = uploadChallengeItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind was given. After inflate this is the parent ViewGroup, which may hold
    // other children besides the menu bar's.
    return rootView;
  }

  /**
   * Only this two-argument form exists because the layout's children must be attached to an
   * existing parent; this class offers no way to inflate the layout on its own.
   */
  @NonNull
  public static BottomMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException carrying the message "parent", before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag attaches the inflated views to parent. The
    // returned view is ignored because the lookups run against parent itself.
    inflater.inflate(R.layout.bottom_menu_bar, parent);
    // Binding the parent means ids are searched among all of parent's descendants, so each of
    // these ids must be unique within the whole parent, not just within this layout.
    return bind(parent);
  }

  /**
   * Can also be called on a view that already contains these children. rootView is stored as
   * given, and every child is required, so any absent id ends in an exception rather than a
   * partial binding.
   */
  @NonNull
  public static BottomMenuBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every failed lookup: each break jumps past the return
    // to the error code below, and id still holds the value used by the lookup that failed.
    missingId: {
      // id is set before each lookup so that, when a break happens, it names exactly the view that
      // was not found. Swapping the assignment and the lookup would report the previous id
      // instead.
      id = R.id.activeChallengeIconImageView;
      // findChildViewById returns null when no view under rootView has this id, and that null is
      // the only failure signal checked here.
      ImageView activeChallengeIconImageView = ViewBindings.findChildViewById(rootView, id);
      // The checks run in field order, so when several views are absent only the first one in this
      // sequence is reported.
      if (activeChallengeIconImageView == null) {
        break missingId;
      }

      id = R.id.activeChallengeTextView;
      TextView activeChallengeTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeChallengeTextView == null) {
        break missingId;
      }

      id = R.id.activeEducationalIconImageView;
      ImageView activeEducationalIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeEducationalIconImageView == null) {
        break missingId;
      }

      id = R.id.activeEducationalItem;
      RankingContainerConstraintLayout activeEducationalItem = ViewBindings.findChildViewById(rootView, id);
      if (activeEducationalItem == null) {
        break missingId;
      }

      id = R.id.activeEducationalTextView;
      TextView activeEducationalTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeEducationalTextView == null) {
        break missingId;
      }

      id = R.id.activeGameDescriptionIconImageView;
      ImageView activeGameDescriptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeGameDescriptionIconImageView == null) {
        break missingId;
      }

      id = R.id.activeGameDescriptionItem;
      RankingContainerConstraintLayout activeGameDescriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (activeGameDescriptionItem == null) {
        break missingId;
      }

      id = R.id.activeGameDescriptionTextView;
      TextView activeGameDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeGameDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.activeMyClassIconImageView;
      ImageView activeMyClassIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeMyClassIconImageView == null) {
        break missingId;
      }

      id = R.id.activeMyClassItem;
      RankingContainerConstraintLayout activeMyClassItem = ViewBindings.findChildViewById(rootView, id);
      if (activeMyClassItem == null) {
        break missingId;
      }

      id = R.id.activeMyClassTextView;
      TextView activeMyClassTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeMyClassTextView == null) {
        break missingId;
      }

      id = R.id.activeRankingIconImageView;
      ImageView activeRankingIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeRankingIconImageView == null) {
        break missingId;
      }

      id = R.id.activeRankingItem;
      RankingContainerConstraintLayout activeRankingItem = ViewBindings.findChildViewById(rootView, id);
      if (activeRankingItem == null) {
        break missingId;
      }

      id = R.id.activeRankingTextView;
      TextView activeRankingTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeRankingTextView == null) {
        break missingId;
      }

      id = R.id.activeUploadChallengeItem;
      RankingContainerConstraintLayout activeUploadChallengeItem = ViewBindings.findChildViewById(rootView, id);
      if (activeUploadChallengeItem == null) {
        break missingId;
      }

      id = R.id.challengeIconImageView;
      ImageView challengeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (challengeIconImageView == null) {
        break missingId;
      }

      // This lookup is typed as RoundBackgroundConstraintLayout, while the item lookups around it
      // use RankingContainerConstraintLayout. A view of another class under this id fails with a
      // ClassCastException on assignment, not with the missing-view error below.
      id = R.id.deActiveButtonsConstraintLayout;
      RoundBackgroundConstraintLayout deActiveButtonsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (deActiveButtonsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.educationalIconImageView;
      ImageView educationalIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (educationalIconImageView == null) {
        break missingId;
      }

      id = R.id.educationalItem;
      RankingContainerConstraintLayout educationalItem = ViewBindings.findChildViewById(rootView, id);
      if (educationalItem == null) {
        break missingId;
      }

      id = R.id.gameDescriptionIconImageView;
      ImageView gameDescriptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameDescriptionIconImageView == null) {
        break missingId;
      }

      id = R.id.gameDescriptionItem;
      RankingContainerConstraintLayout gameDescriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (gameDescriptionItem == null) {
        break missingId;
      }

      id = R.id.myClassIconImageView;
      ImageView myClassIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (myClassIconImageView == null) {
        break missingId;
      }

      id = R.id.myClassItem;
      RankingContainerConstraintLayout myClassItem = ViewBindings.findChildViewById(rootView, id);
      if (myClassItem == null) {
        break missingId;
      }

      id = R.id.rankingIconImageView;
      ImageView rankingIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rankingIconImageView == null) {
        break missingId;
      }

      id = R.id.rankingItem;
      RankingContainerConstraintLayout rankingItem = ViewBindings.findChildViewById(rootView, id);
      if (rankingItem == null) {
        break missingId;
      }

      id = R.id.uploadChallengeItem;
      RankingContainerConstraintLayout uploadChallengeItem = ViewBindings.findChildViewById(rootView, id);
      if (uploadChallengeItem == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The arguments follow the constructor's
      // parameter order, with rootView first.
      return new BottomMenuBarBinding(rootView, activeChallengeIconImageView,
          activeChallengeTextView, activeEducationalIconImageView, activeEducationalItem,
          activeEducationalTextView, activeGameDescriptionIconImageView,
          activeGameDescriptionItem, activeGameDescriptionTextView,
          activeMyClassIconImageView, activeMyClassItem, activeMyClassTextView,
          activeRankingIconImageView, activeRankingItem, activeRankingTextView,
          activeUploadChallengeItem, challengeIconImageView, deActiveButtonsConstraintLayout,
          educationalIconImageView, educationalItem, gameDescriptionIconImageView,
          gameDescriptionItem, myClassIconImageView, myClassItem, rankingIconImageView,
          rankingItem, uploadChallengeItem);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing activeRankingItem gives a name ending in :id/activeRankingItem.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name. No binding object
    // exists after this, so no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
