/*
 * Gives typed access to the views of the fragment_game_description layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id and
 * calls the private constructor only when every one is found. The resulting object holds final
 * references, so callers read views such as darsRecyclerView or loadingView from its fields
 * instead of calling findViewById themselves. getRoot returns the layout's top ConstraintLayout,
 * and the teacherInfoLayout child is wrapped in its own TeacherInfoLayoutBinding rather than
 * stored as a plain View.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.BottomMenuBar;
import ir.taldalia.zibaziteacher.widget.ChooseGameLoadingView;
import ir.taldalia.zibaziteacher.widget.LoadingView;

public final class FragmentGameDescriptionBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to one child view found by id in bind; none is null once an
   * instance exists, since the constructor is reached only after every lookup has succeeded.
   */
  @NonNull
  public final CustomButton LiveTextView;

  @NonNull
  public final RoundBackgroundConstraintLayout LiveViewRoundBackgroundConstraintLayout;

  @NonNull
  public final ImageView bottomBubbleImageView;

  /**
   * Guideline is an invisible ConstraintLayout helper that other views anchor their constraints
   * to; it is bound like any other child, so removing one from the layout also makes bind fail.
   */
  @NonNull
  public final Guideline bottomLiveViewGL;

  @NonNull
  public final BottomMenuBar bottomNavigation;

  @NonNull
  public final ImageView cap;

  @NonNull
  public final ChooseGameLoadingView chooseGameLoadingView;

  @NonNull
  public final CustomButton darsBaziListButton;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager, so
   * callers have to attach those before the list can show items.
   */
  @NonNull
  public final RecyclerView darsRecyclerView;

  @NonNull
  public final RoundBackgroundConstraintLayout dateRoundBackgroundConstraintLayout;

  @NonNull
  public final CustomButton dateTextView;

  @NonNull
  public final CustomButton hooshBaziListButton;

  @NonNull
  public final RecyclerView hooshRecyclerView;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  /**
   * This is the project's own ir.taldalia.zibaziteacher.view.Button, not android.widget.Button, so
   * the view in the layout must be that class.
   */
  @NonNull
  public final Button liveButton;

  @NonNull
  public final RoundBackgroundConstraintLayout liveEnterBtnCL;

  @NonNull
  public final ImageView livePicture;

  @NonNull
  public final RoundBackgroundConstraintLayout livePictureCL;

  @NonNull
  public final ConstraintLayout liveViewConstraintLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RoundBackgroundConstraintLayout recyclerViewRoundBackgroundLayout;

  /**
   * Holds the binding for an included child layout, not the child view itself; bind builds it from
   * the view with id teacherInfoLayout.
   */
  @NonNull
  public final TeacherInfoLayoutBinding teacherInfoLayout;

  @NonNull
  public final Guideline topBottomNavigationBarGuideLine;

  @NonNull
  public final Guideline topBtnLiveViewGL;

  @NonNull
  public final ImageView topBubbleImageView;

  @NonNull
  public final Guideline topDateButtonsGuideLine;

  @NonNull
  public final Guideline topLiveViewGuideLine;

  @NonNull
  public final Guideline topRecyclerGuideLine;

  /**
   * Private, so instances come only from bind, which passes the root first and then every found
   * view in the same order as the fields are declared.
   */
  private FragmentGameDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton LiveTextView,
      @NonNull RoundBackgroundConstraintLayout LiveViewRoundBackgroundConstraintLayout,
      @NonNull ImageView bottomBubbleImageView, @NonNull Guideline bottomLiveViewGL,
      @NonNull BottomMenuBar bottomNavigation, @NonNull ImageView cap,
      @NonNull ChooseGameLoadingView chooseGameLoadingView, @NonNull CustomButton darsBaziListButton,
      @NonNull RecyclerView darsRecyclerView,
      @NonNull RoundBackgroundConstraintLayout dateRoundBackgroundConstraintLayout,
      @NonNull CustomButton dateTextView, @NonNull CustomButton hooshBaziListButton,
      @NonNull RecyclerView hooshRecyclerView, @NonNull Guideline horizontalCenterGuideline,
      @NonNull Button liveButton, @NonNull RoundBackgroundConstraintLayout liveEnterBtnCL,
      @NonNull ImageView livePicture, @NonNull RoundBackgroundConstraintLayout livePictureCL,
      @NonNull ConstraintLayout liveViewConstraintLayout, @NonNull LoadingView loadingView,
      @NonNull RoundBackgroundConstraintLayout recyclerViewRoundBackgroundLayout,
      @NonNull TeacherInfoLayoutBinding teacherInfoLayout,
      @NonNull Guideline topBottomNavigationBarGuideLine, @NonNull Guideline topBtnLiveViewGL,
      @NonNull ImageView topBubbleImageView, @NonNull Guideline topDateButtonsGuideLine,
      @NonNull Guideline topLiveViewGuideLine, @NonNull Guideline topRecyclerGuideLine) {
    this.rootView = rootView;
    this.LiveTextView = LiveTextView;
    this.LiveViewRoundBackgroundConstraintLayout = LiveViewRoundBackgroundConstraintLayout;
    this.bottomBubbleImageView = bottomBubbleImageView;
    this.bottomLiveViewGL = bottomLiveViewGL;
    this.bottomNavigation = bottomNavigation;
    this.cap = cap;
    this.chooseGameLoadingView = chooseGameLoadingView;
    this.darsBaziListButton = darsBaziListButton;
    this.darsRecyclerView = darsRecyclerView;
    this.dateRoundBackgroundConstraintLayout = dateRoundBackgroundConstraintLayout;
    this.dateTextView = dateTextView;
    this.hooshBaziListButton = hooshBaziListButton;
    this.hooshRecyclerView = hooshRecyclerView;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.liveButton = liveButton;
    this.liveEnterBtnCL = liveEnterBtnCL;
    this.livePicture = livePicture;
    this.livePictureCL = livePictureCL;
    this.liveViewConstraintLayout = liveViewConstraintLayout;
    this.loadingView = loadingView;
    this.recyclerViewRoundBackgroundLayout = recyclerViewRoundBackgroundLayout;
    this.teacherInfoLayout = teacherInfoLayout;
    this.topBottomNavigationBarGuideLine = topBottomNavigationBarGuideLine;
    this.topBtnLiveViewGL = topBtnLiveViewGL;
    this.topBubbleImageView = topBubbleImageView;
    this.topDateButtonsGuideLine = topDateButtonsGuideLine;
    this.topLiveViewGuideLine = topLiveViewGuideLine;
    this.topRecyclerGuideLine = topRecyclerGuideLine;
  }

  /**
   * Returns the same root object that was given to bind, or the one that inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams and the tree is left unattached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentGameDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the one combination where
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, while attaching is
    // left to the next step; passing false keeps the return value the layout root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_game_description, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDescriptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // A labelled block serves as the single failure exit. Each lookup first stores its id in id,
    // so after a break the variable holds the id of the view that was not found. Lookups run in
    // field order and stop at the first miss: if both cap and loadingView were absent, cap is
    // checked first and would be the one reported.
    missingId: {
      id = R.id.LiveTextView;
      // findChildViewById searches the views beneath rootView, and the assignment casts the result
      // to CustomButton. A view with this id but of another class therefore fails with
      // ClassCastException rather than with the missing-view error.
      CustomButton LiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (LiveTextView == null) {
        break missingId;
      }

      id = R.id.LiveViewRoundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout LiveViewRoundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (LiveViewRoundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomBubbleImageView;
      ImageView bottomBubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBubbleImageView == null) {
        break missingId;
      }

      id = R.id.bottomLiveViewGL;
      Guideline bottomLiveViewGL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLiveViewGL == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomMenuBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cap;
      ImageView cap = ViewBindings.findChildViewById(rootView, id);
      if (cap == null) {
        break missingId;
      }

      id = R.id.chooseGameLoadingView;
      ChooseGameLoadingView chooseGameLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (chooseGameLoadingView == null) {
        break missingId;
      }

      id = R.id.darsBaziListButton;
      CustomButton darsBaziListButton = ViewBindings.findChildViewById(rootView, id);
      if (darsBaziListButton == null) {
        break missingId;
      }

      id = R.id.darsRecyclerView;
      RecyclerView darsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (darsRecyclerView == null) {
        break missingId;
      }

      id = R.id.dateRoundBackgroundConstraintLayout;
      RoundBackgroundConstraintLayout dateRoundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRoundBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      CustomButton dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.hooshBaziListButton;
      CustomButton hooshBaziListButton = ViewBindings.findChildViewById(rootView, id);
      if (hooshBaziListButton == null) {
        break missingId;
      }

      id = R.id.hooshRecyclerView;
      RecyclerView hooshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hooshRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontalCenterGuideline;
      Guideline horizontalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuideline == null) {
        break missingId;
      }

      id = R.id.liveButton;
      Button liveButton = ViewBindings.findChildViewById(rootView, id);
      if (liveButton == null) {
        break missingId;
      }

      id = R.id.liveEnterBtnCL;
      RoundBackgroundConstraintLayout liveEnterBtnCL = ViewBindings.findChildViewById(rootView, id);
      if (liveEnterBtnCL == null) {
        break missingId;
      }

      id = R.id.livePicture;
      ImageView livePicture = ViewBindings.findChildViewById(rootView, id);
      if (livePicture == null) {
        break missingId;
      }

      id = R.id.livePictureCL;
      RoundBackgroundConstraintLayout livePictureCL = ViewBindings.findChildViewById(rootView, id);
      if (livePictureCL == null) {
        break missingId;
      }

      id = R.id.liveViewConstraintLayout;
      ConstraintLayout liveViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerViewRoundBackgroundLayout;
      RoundBackgroundConstraintLayout recyclerViewRoundBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoundBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.teacherInfoLayout;
      // Fetched as a plain View because it is the root of an included layout; it is then handed to
      // TeacherInfoLayoutBinding.bind to be wrapped.
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      // Anything TeacherInfoLayoutBinding.bind throws leaves this method directly rather than
      // through the missingId exit below, and the lookups after this point are then never reached.
      TeacherInfoLayoutBinding binding_teacherInfoLayout = TeacherInfoLayoutBinding.bind(teacherInfoLayout);

      id = R.id.topBottomNavigationBarGuideLine;
      Guideline topBottomNavigationBarGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topBottomNavigationBarGuideLine == null) {
        break missingId;
      }

      id = R.id.topBtnLiveViewGL;
      Guideline topBtnLiveViewGL = ViewBindings.findChildViewById(rootView, id);
      if (topBtnLiveViewGL == null) {
        break missingId;
      }

      id = R.id.topBubbleImageView;
      ImageView topBubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBubbleImageView == null) {
        break missingId;
      }

      id = R.id.topDateButtonsGuideLine;
      Guideline topDateButtonsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topDateButtonsGuideLine == null) {
        break missingId;
      }

      id = R.id.topLiveViewGuideLine;
      Guideline topLiveViewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topLiveViewGuideLine == null) {
        break missingId;
      }

      id = R.id.topRecyclerGuideLine;
      Guideline topRecyclerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerGuideLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout, which is also the type getRoot declares.
      return new FragmentGameDescriptionBinding((ConstraintLayout) rootView, LiveTextView,
          LiveViewRoundBackgroundConstraintLayout, bottomBubbleImageView, bottomLiveViewGL,
          bottomNavigation, cap, chooseGameLoadingView, darsBaziListButton, darsRecyclerView,
          dateRoundBackgroundConstraintLayout, dateTextView, hooshBaziListButton, hooshRecyclerView,
          horizontalCenterGuideline, liveButton, liveEnterBtnCL, livePicture, livePictureCL,
          liveViewConstraintLayout, loadingView, recyclerViewRoundBackgroundLayout,
          binding_teacherInfoLayout, topBottomNavigationBarGuideLine, topBtnLiveViewGL,
          topBubbleImageView, topDateButtonsGuideLine, topLiveViewGuideLine, topRecyclerGuideLine);
    }
    // getResourceName turns the stored int id into its full package:type/entry name, so the
    // message shows a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so callers see this error instead of
    // receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
