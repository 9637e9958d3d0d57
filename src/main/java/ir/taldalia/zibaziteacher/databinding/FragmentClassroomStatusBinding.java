/*
 * Holds typed references to the views with ids in the fragment_classroom_status layout, so callers
 * reach them through fields instead of repeated findViewById calls. Both inflate methods build the
 * view tree from R.layout.fragment_classroom_status and hand its root to bind. bind looks up each
 * id in a fixed order, wraps included sub-layouts in their own binding objects, and passes the
 * results to the private constructor. A binding is therefore either fully populated or never
 * created, because bind throws as soon as one required view is absent. All fields are final and
 * set once, so a replaced view tree needs a new binding.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.CustomProgressBar;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.LoadingView;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot without
 * knowing this concrete type.
 */
public final class FragmentClassroomStatusBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for an included layout rather than a View; bind made it by calling
   * StudentGameStatisticsBinding.bind on the child found under this id. The other
   * StudentGameStatisticsBinding fields follow the same pattern, each wrapping a different id.
   */
  @NonNull
  public final StudentGameStatisticsBinding auditoryAttentionGames;

  @NonNull
  public final StudentGameStatisticsBinding auditoryMemoryGames;

  @NonNull
  public final TextView averageIqTitle;

  /**
   * Guideline is a ConstraintLayout helper that does not draw; holding a reference lets code move
   * a constraint anchor at runtime, for example by changing its guide percent or begin offset. The
   * other Guideline fields work the same way.
   */
  @NonNull
  public final Guideline bottomNameViewGuideLine;

  @NonNull
  public final Guideline bottomStudentViewGuideLine;

  @NonNull
  public final Guideline bottomTitleGuideLine;

  @NonNull
  public final ImageView bubbleImageView;

  /**
   * Wraps the included view under this id via PointViewBinding.bind; its inner views are reached
   * through this binding, not through this class.
   */
  @NonNull
  public final PointViewBinding classroomScoreView;

  @NonNull
  public final StudentGameStatisticsBinding coordinationGames;

  /**
   * One of three TabViewBinding fields, with hooshGameButton and testButton; each wraps a separate
   * included view, so they share a binding type but no state.
   */
  @NonNull
  public final TabViewBinding darsGameButton;

  /**
   * darsStatusScrollView and hooshStatusScrollView are looked up independently in bind, so the
   * layout must contain both ids.
   */
  @NonNull
  public final ScrollView darsStatusScrollView;

  @NonNull
  public final StudentGameStatisticsBinding flexibilityGames;

  @NonNull
  public final StudentGameStatisticsBinding generalKnowledgeGames;

  @NonNull
  public final TabViewBinding hooshGameButton;

  @NonNull
  public final ScrollView hooshStatusScrollView;

  /**
   * Declared as CustomProgressBar, so the view under this id must be that class or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final CustomProgressBar hooshbaziProgressView;

  @NonNull
  public final StudentGameStatisticsBinding inhibitionGames;

  @NonNull
  public final StudentGameStatisticsBinding languageGames;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final Guideline leftNameTextViewGuideLine;

  @NonNull
  public final StudentGameStatisticsBinding literatureGames;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final StudentGameStatisticsBinding mathGamesView;

  @NonNull
  public final StudentGameStatisticsBinding mixedGames;

  @NonNull
  public final TextView noTestTextView;

  @NonNull
  public final TextView number;

  @NonNull
  public final StudentGameStatisticsBinding phonologicalMemoryGames;

  @NonNull
  public final TextView rankTitleTextView;

  @NonNull
  public final StudentGameStatisticsBinding reasoningGames;

  @NonNull
  public final StudentGameStatisticsBinding responseTimeGames;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final StudentGameStatisticsBinding scienceGames;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager here, so anything the
   * list needs must be set after binding.
   */
  @NonNull
  public final RecyclerView skillRecyclerView;

  @NonNull
  public final StudentGameStatisticsBinding spatialPerceptionGames;

  @NonNull
  public final RoundBackgroundConstraintLayout statisticsConstraintLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusLinearLayout;

  @NonNull
  public final ImageView studentBackgroundImageView;

  /**
   * Wraps the included view under this id via TeacherInfoLayoutBinding.bind.
   */
  @NonNull
  public final TeacherInfoLayoutBinding teacherInfoLayout;

  @NonNull
  public final TabViewBinding testButton;

  @NonNull
  public final Guideline topNameViewGuideLine;

  @NonNull
  public final Guideline topRankGuideLine;

  @NonNull
  public final Guideline topTitleGuideLine;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final StudentGameStatisticsBinding visualAttentionGames;

  @NonNull
  public final StudentGameStatisticsBinding visualMemoryGames;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null; it
   * only stores references and does no lookups. Parameters follow the field order, which is
   * alphabetical by id name, and many neighbours share a type, such as the Guidelines and the
   * StudentGameStatisticsBindings, so a reordering here would silently swap views instead of
   * failing to compile.
   */
  private FragmentClassroomStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull StudentGameStatisticsBinding auditoryAttentionGames,
      @NonNull StudentGameStatisticsBinding auditoryMemoryGames,
      @NonNull TextView averageIqTitle, @NonNull Guideline bottomNameViewGuideLine,
      @NonNull Guideline bottomStudentViewGuideLine, @NonNull Guideline bottomTitleGuideLine,
      @NonNull ImageView bubbleImageView, @NonNull PointViewBinding classroomScoreView,
      @NonNull StudentGameStatisticsBinding coordinationGames,
      @NonNull TabViewBinding darsGameButton, @NonNull ScrollView darsStatusScrollView,
      @NonNull StudentGameStatisticsBinding flexibilityGames,
      @NonNull StudentGameStatisticsBinding generalKnowledgeGames,
      @NonNull TabViewBinding hooshGameButton, @NonNull ScrollView hooshStatusScrollView,
      @NonNull CustomProgressBar hooshbaziProgressView,
      @NonNull StudentGameStatisticsBinding inhibitionGames,
      @NonNull StudentGameStatisticsBinding languageGames, @NonNull Guideline leftGuideLine,
      @NonNull Guideline leftNameTextViewGuideLine,
      @NonNull StudentGameStatisticsBinding literatureGames, @NonNull LoadingView loadingView,
      @NonNull StudentGameStatisticsBinding mathGamesView,
      @NonNull StudentGameStatisticsBinding mixedGames, @NonNull TextView noTestTextView,
      @NonNull TextView number, @NonNull StudentGameStatisticsBinding phonologicalMemoryGames,
      @NonNull TextView rankTitleTextView, @NonNull StudentGameStatisticsBinding reasoningGames,
      @NonNull StudentGameStatisticsBinding responseTimeGames, @NonNull Guideline rightGuideLine,
      @NonNull StudentGameStatisticsBinding scienceGames, @NonNull RecyclerView skillRecyclerView,
      @NonNull StudentGameStatisticsBinding spatialPerceptionGames,
      @NonNull RoundBackgroundConstraintLayout statisticsConstraintLayout,
      @NonNull ImageView statusIcon, @NonNull LinearLayout statusLinearLayout,
      @NonNull ImageView studentBackgroundImageView,
      @NonNull TeacherInfoLayoutBinding teacherInfoLayout, @NonNull TabViewBinding testButton,
      @NonNull Guideline topNameViewGuideLine, @NonNull Guideline topRankGuideLine,
      @NonNull Guideline topTitleGuideLine, @NonNull TextView totalNumber,
      @NonNull StudentGameStatisticsBinding visualAttentionGames,
      @NonNull StudentGameStatisticsBinding visualMemoryGames) {
    this.rootView = rootView;
    this.auditoryAttentionGames = auditoryAttentionGames;
    this.auditoryMemoryGames = auditoryMemoryGames;
    this.averageIqTitle = averageIqTitle;
    this.bottomNameViewGuideLine = bottomNameViewGuideLine;
    this.bottomStudentViewGuideLine = bottomStudentViewGuideLine;
    this.bottomTitleGuideLine = bottomTitleGuideLine;
    this.bubbleImageView = bubbleImageView;
    this.classroomScoreView = classroomScoreView;
    this.coordinationGames = coordinationGames;
    this.darsGameButton = darsGameButton;
    this.darsStatusScrollView = darsStatusScrollView;
    this.flexibilityGames = flexibilityGames;
    this.generalKnowledgeGames = generalKnowledgeGames;
    this.hooshGameButton = hooshGameButton;
    this.hooshStatusScrollView = hooshStatusScrollView;
    this.hooshbaziProgressView = hooshbaziProgressView;
    this.inhibitionGames = inhibitionGames;
    this.languageGames = languageGames;
    this.leftGuideLine = leftGuideLine;
    this.leftNameTextViewGuideLine = leftNameTextViewGuideLine;
    this.literatureGames = literatureGames;
    this.loadingView = loadingView;
    this.mathGamesView = mathGamesView;
    this.mixedGames = mixedGames;
    this.noTestTextView = noTestTextView;
    this.number = number;
    this.phonologicalMemoryGames = phonologicalMemoryGames;
    this.rankTitleTextView = rankTitleTextView;
    this.reasoningGames = reasoningGames;
    this.responseTimeGames = responseTimeGames;
    this.rightGuideLine = rightGuideLine;
    this.scienceGames = scienceGames;
    this.skillRecyclerView = skillRecyclerView;
    this.spatialPerceptionGames = spatialPerceptionGames;
    this.statisticsConstraintLayout = statisticsConstraintLayout;
    this.statusIcon = statusIcon;
    this.statusLinearLayout = statusLinearLayout;
    this.studentBackgroundImageView = studentBackgroundImageView;
    this.teacherInfoLayout = teacherInfoLayout;
    this.testButton = testButton;
    this.topNameViewGuideLine = topNameViewGuideLine;
    this.topRankGuideLine = topRankGuideLine;
    this.topTitleGuideLine = topTitleGuideLine;
    this.totalNumber = totalNumber;
    this.visualAttentionGames = visualAttentionGames;
    this.visualMemoryGames = visualMemoryGames;
  }

  /**
   * Returns the outermost view of the layout; when inflate ran with attachToParent true, this is
   * the view that was added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes get no container to produce
   * layout params from; the caller must attach getRoot itself for it to appear on screen.
   */
  @NonNull
  public static FragmentClassroomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent false, so the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassroomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always gives false to the inflater and attaches separately below; a non-null parent is still
    // passed so the inflater can create layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_classroom_status, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, but bind searches only under root, so attaching does not
    // change which views it finds.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, such as one produced by either inflate method.
   * Each id is looked up under rootView in alphabetical order of field name; included layouts are
   * found as plain Views and handed to their own binding's bind, which may throw for views missing
   * inside the include before later ids here are checked. rootView must be a ConstraintLayout or
   * the cast in the final return throws ClassCastException, and that cast runs only after every
   * lookup has succeeded.
   */
  @NonNull
  public static FragmentClassroomStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups stop at the first failure, so a layout missing several ids reports only the earliest
    // in this order; correcting it can then reveal the next one.
    missingId: {
      // id is set before each lookup rather than after, so on a break it still refers to the
      // lookup that just failed.
      id = R.id.auditoryAttentionGames;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id, which the check below turns into a break.
      View auditoryAttentionGames = ViewBindings.findChildViewById(rootView, id);
      if (auditoryAttentionGames == null) {
        break missingId;
      }
      // Built right after its view is found; if a later lookup fails, this nested binding is
      // dropped with everything else built so far.
      StudentGameStatisticsBinding binding_auditoryAttentionGames = StudentGameStatisticsBinding.bind(auditoryAttentionGames);

      // Every following block repeats the same steps: set id, look up, break on null, and for
      // included layouts wrap the found view in its binding.
      id = R.id.auditoryMemoryGames;
      View auditoryMemoryGames = ViewBindings.findChildViewById(rootView, id);
      if (auditoryMemoryGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_auditoryMemoryGames = StudentGameStatisticsBinding.bind(auditoryMemoryGames);

      id = R.id.averageIqTitle;
      // Plain views are assigned straight to their declared type with no wrapper; the cast comes
      // from the generic return type, so a view of the wrong class fails here with
      // ClassCastException rather than with the missing-id message.
      TextView averageIqTitle = ViewBindings.findChildViewById(rootView, id);
      if (averageIqTitle == null) {
        break missingId;
      }

      id = R.id.bottomNameViewGuideLine;
      Guideline bottomNameViewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomNameViewGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomStudentViewGuideLine;
      Guideline bottomStudentViewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomStudentViewGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomTitleGuideLine;
      Guideline bottomTitleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleGuideLine == null) {
        break missingId;
      }

      id = R.id.bubbleImageView;
      ImageView bubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImageView == null) {
        break missingId;
      }

      id = R.id.classroomScoreView;
      View classroomScoreView = ViewBindings.findChildViewById(rootView, id);
      if (classroomScoreView == null) {
        break missingId;
      }
      // Same find-then-wrap steps as the game statistics views, but using PointViewBinding.
      PointViewBinding binding_classroomScoreView = PointViewBinding.bind(classroomScoreView);

      id = R.id.coordinationGames;
      View coordinationGames = ViewBindings.findChildViewById(rootView, id);
      if (coordinationGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_coordinationGames = StudentGameStatisticsBinding.bind(coordinationGames);

      id = R.id.darsGameButton;
      View darsGameButton = ViewBindings.findChildViewById(rootView, id);
      if (darsGameButton == null) {
        break missingId;
      }
      // darsGameButton, hooshGameButton and testButton all go through TabViewBinding.bind, and
      // each call returns an independent binding object.
      TabViewBinding binding_darsGameButton = TabViewBinding.bind(darsGameButton);

      id = R.id.darsStatusScrollView;
      ScrollView darsStatusScrollView = ViewBindings.findChildViewById(rootView, id);
      if (darsStatusScrollView == null) {
        break missingId;
      }

      id = R.id.flexibilityGames;
      View flexibilityGames = ViewBindings.findChildViewById(rootView, id);
      if (flexibilityGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_flexibilityGames = StudentGameStatisticsBinding.bind(flexibilityGames);

      id = R.id.generalKnowledgeGames;
      View generalKnowledgeGames = ViewBindings.findChildViewById(rootView, id);
      if (generalKnowledgeGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_generalKnowledgeGames = StudentGameStatisticsBinding.bind(generalKnowledgeGames);

      id = R.id.hooshGameButton;
      View hooshGameButton = ViewBindings.findChildViewById(rootView, id);
      if (hooshGameButton == null) {
        break missingId;
      }
      TabViewBinding binding_hooshGameButton = TabViewBinding.bind(hooshGameButton);

      id = R.id.hooshStatusScrollView;
      ScrollView hooshStatusScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hooshStatusScrollView == null) {
        break missingId;
      }

      id = R.id.hooshbaziProgressView;
      // A view under this id that is not a CustomProgressBar fails this assignment with
      // ClassCastException.
      CustomProgressBar hooshbaziProgressView = ViewBindings.findChildViewById(rootView, id);
      if (hooshbaziProgressView == null) {
        break missingId;
      }

      id = R.id.inhibitionGames;
      View inhibitionGames = ViewBindings.findChildViewById(rootView, id);
      if (inhibitionGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_inhibitionGames = StudentGameStatisticsBinding.bind(inhibitionGames);

      id = R.id.languageGames;
      View languageGames = ViewBindings.findChildViewById(rootView, id);
      if (languageGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_languageGames = StudentGameStatisticsBinding.bind(languageGames);

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.leftNameTextViewGuideLine;
      Guideline leftNameTextViewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftNameTextViewGuideLine == null) {
        break missingId;
      }

      id = R.id.literatureGames;
      View literatureGames = ViewBindings.findChildViewById(rootView, id);
      if (literatureGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_literatureGames = StudentGameStatisticsBinding.bind(literatureGames);

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mathGamesView;
      View mathGamesView = ViewBindings.findChildViewById(rootView, id);
      if (mathGamesView == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_mathGamesView = StudentGameStatisticsBinding.bind(mathGamesView);

      id = R.id.mixedGames;
      View mixedGames = ViewBindings.findChildViewById(rootView, id);
      if (mixedGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_mixedGames = StudentGameStatisticsBinding.bind(mixedGames);

      id = R.id.noTestTextView;
      TextView noTestTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTestTextView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phonologicalMemoryGames;
      View phonologicalMemoryGames = ViewBindings.findChildViewById(rootView, id);
      if (phonologicalMemoryGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_phonologicalMemoryGames = StudentGameStatisticsBinding.bind(phonologicalMemoryGames);

      id = R.id.rankTitleTextView;
      TextView rankTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleTextView == null) {
        break missingId;
      }

      id = R.id.reasoningGames;
      View reasoningGames = ViewBindings.findChildViewById(rootView, id);
      if (reasoningGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_reasoningGames = StudentGameStatisticsBinding.bind(reasoningGames);

      id = R.id.responseTimeGames;
      View responseTimeGames = ViewBindings.findChildViewById(rootView, id);
      if (responseTimeGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_responseTimeGames = StudentGameStatisticsBinding.bind(responseTimeGames);

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.scienceGames;
      View scienceGames = ViewBindings.findChildViewById(rootView, id);
      if (scienceGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_scienceGames = StudentGameStatisticsBinding.bind(scienceGames);

      id = R.id.skillRecyclerView;
      RecyclerView skillRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skillRecyclerView == null) {
        break missingId;
      }

      id = R.id.spatialPerceptionGames;
      View spatialPerceptionGames = ViewBindings.findChildViewById(rootView, id);
      if (spatialPerceptionGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_spatialPerceptionGames = StudentGameStatisticsBinding.bind(spatialPerceptionGames);

      id = R.id.statisticsConstraintLayout;
      // As with the progress bar, the view under this id must be a RoundBackgroundConstraintLayout
      // or this assignment throws.
      RoundBackgroundConstraintLayout statisticsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLinearLayout;
      LinearLayout statusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLinearLayout == null) {
        break missingId;
      }

      id = R.id.studentBackgroundImageView;
      ImageView studentBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (studentBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.teacherInfoLayout;
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      // Wraps the included view with TeacherInfoLayoutBinding.bind; any view missing inside that
      // include throws from that call rather than reaching the missing-id message here.
      TeacherInfoLayoutBinding binding_teacherInfoLayout = TeacherInfoLayoutBinding.bind(teacherInfoLayout);

      id = R.id.testButton;
      View testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }
      TabViewBinding binding_testButton = TabViewBinding.bind(testButton);

      id = R.id.topNameViewGuideLine;
      Guideline topNameViewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topNameViewGuideLine == null) {
        break missingId;
      }

      id = R.id.topRankGuideLine;
      Guideline topRankGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topRankGuideLine == null) {
        break missingId;
      }

      id = R.id.topTitleGuideLine;
      Guideline topTitleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topTitleGuideLine == null) {
        break missingId;
      }

      id = R.id.totalNumber;
      TextView totalNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalNumber == null) {
        break missingId;
      }

      id = R.id.visualAttentionGames;
      View visualAttentionGames = ViewBindings.findChildViewById(rootView, id);
      if (visualAttentionGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_visualAttentionGames = StudentGameStatisticsBinding.bind(visualAttentionGames);

      id = R.id.visualMemoryGames;
      View visualMemoryGames = ViewBindings.findChildViewById(rootView, id);
      if (visualMemoryGames == null) {
        break missingId;
      }
      // Last lookup; once it passes, every required view exists and only the cast of rootView
      // remains unchecked.
      StudentGameStatisticsBinding binding_visualMemoryGames = StudentGameStatisticsBinding.bind(visualMemoryGames);

      // Assumes the layout's root element is a ConstraintLayout; arguments follow the
      // constructor's parameter order exactly.
      return new FragmentClassroomStatusBinding((ConstraintLayout) rootView,
          binding_auditoryAttentionGames, binding_auditoryMemoryGames, averageIqTitle,
          bottomNameViewGuideLine, bottomStudentViewGuideLine, bottomTitleGuideLine, bubbleImageView,
          binding_classroomScoreView, binding_coordinationGames, binding_darsGameButton,
          darsStatusScrollView, binding_flexibilityGames, binding_generalKnowledgeGames,
          binding_hooshGameButton, hooshStatusScrollView, hooshbaziProgressView,
          binding_inhibitionGames, binding_languageGames, leftGuideLine, leftNameTextViewGuideLine,
          binding_literatureGames, loadingView, binding_mathGamesView, binding_mixedGames,
          noTestTextView, number, binding_phonologicalMemoryGames, rankTitleTextView,
          binding_reasoningGames, binding_responseTimeGames, rightGuideLine, binding_scienceGames,
          skillRecyclerView, binding_spatialPerceptionGames, statisticsConstraintLayout, statusIcon,
          statusLinearLayout, studentBackgroundImageView, binding_teacherInfoLayout,
          binding_testButton, topNameViewGuideLine, topRankGuideLine, topTitleGuideLine, totalNumber,
          binding_visualAttentionGames, binding_visualMemoryGames);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // the two game statistics views are found but averageIqTitle is not, id holds
    // R.id.averageIqTitle and the name ends in id/averageIqTitle. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException although nothing was dereferenced; code that catches this
    // failure must catch that type, and the message carries the resource name rather than the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
