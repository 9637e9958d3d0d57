/*
 * Binds the grade games layout: a ConstraintLayout root holding a divider view, a RecyclerView of
 * games, a CustomButton and a rounded-background container. inflate inflates
 * R.layout.grade_games_view and delegates to bind, which requires all four children by id and
 * throws with the name of the first one it cannot find.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CustomButton;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;

public final class GradeGamesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view under R.id.divider passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final CustomButton gradeButton;

  @NonNull
  public final RoundBackgroundConstraintLayout recyclerViewConstraintLayout;

  /**
   * Private; bind is the only path in, and it has already checked all four arguments for null.
   */
  private GradeGamesViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView gameRecyclerView, @NonNull CustomButton gradeButton,
      @NonNull RoundBackgroundConstraintLayout recyclerViewConstraintLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.gameRecyclerView = gameRecyclerView;
    this.gradeButton = gradeButton;
    this.recyclerViewConstraintLayout = recyclerViewConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeGamesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is inflated detached, then
   * added with addView before binding.
   */
  @NonNull
  public static GradeGamesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grade_games_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up before the root is cast, so a root that is not a ConstraintLayout fails
   * with ClassCastException only after all four lookups succeed.
   */
  @NonNull
  public static GradeGamesViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup jumps out of this block, leaving id at the failing id, e.g. R.id.gradeButton
    // if that button is absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gameRecyclerView;
      RecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = R.id.gradeButton;
      CustomButton gradeButton = ViewBindings.findChildViewById(rootView, id);
      if (gradeButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewConstraintLayout;
      RoundBackgroundConstraintLayout recyclerViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConstraintLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new GradeGamesViewBinding((ConstraintLayout) rootView, divider, gameRecyclerView,
          gradeButton, recyclerViewConstraintLayout);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
