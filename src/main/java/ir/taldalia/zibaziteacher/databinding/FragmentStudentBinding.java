/*
 * Wraps the fragment_student layout: inflate turns R.layout.fragment_student into a view tree, and
 * bind walks that tree and resolves each required id into a typed public field of one holder.
 * Included sub-layouts are not exposed as raw views. They appear as their own binding objects,
 * built by StudentGameStatisticsBinding, TabViewBinding, PointViewBinding and
 * TeacherInfoLayoutBinding. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so an instance exists only once every listed view has been found. A missing
 * id aborts with a NullPointerException that names the resource, and getRoot hands back the
 * ConstraintLayout at the top of the tree.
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
import ir.taldalia.zibaziteacher.view.CircleCustomView;
import ir.taldalia.zibaziteacher.view.CustomProgressBar;
import ir.taldalia.zibaziteacher.widget.LoadingView;

/**
 * Implements ViewBinding, whose only contract is getRoot. Every field below is final and set once
 * in the constructor, so the holder never changes after bind returns and keeps pointing at views
 * inside the single tree it was built from.
 */
public final class FragmentStudentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind obtains it by casting the View it was given,
   * so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields whose type ends in Binding stand for included sub-layouts. The view with this id was
   * found first and then handed to that class's own bind, so callers reach its inner views through
   * the nested object rather than through a View reference.
   */
  @NonNull
  public final StudentGameStatisticsBinding auditoryAttentionGames;

  @NonNull
  public final StudentGameStatisticsBinding auditoryMemoryGames;

  /**
   * Guidelines are looked up and stored like any other view. Removing one from the layout, or
   * renaming its id, makes bind throw for this whole screen.
   */
  @NonNull
  public final Guideline bottomNameGuideLine;

  @NonNull
  public final Guideline bottomNameViewGuideLine;

  @NonNull
  public final Guideline bottomStudentViewGuideLine;

  @NonNull
  public final Guideline bottomTitleGuideLine;

  @NonNull
  public final ImageView bubbleImageView;

  @NonNull
  public final StudentGameStatisticsBinding coordinationGames;

  /**
   * darsGameButton, hooshGameButton and testButton all use the TabViewBinding type, so each is
   * bound through the same class and is told apart only by the container id it was found under.
   */
  @NonNull
  public final TabViewBinding darsGameButton;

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
   * Typed as the project's CustomProgressBar, so the element with this id in the layout must be
   * that class or a subclass of it.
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

  /**
   * number and totalNumber are plain TextViews, and this class writes no text to them. Whatever
   * the layout declares shows until a caller sets a value.
   */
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
   * Only the RecyclerView itself is held here. No adapter is attached in this class, so a caller
   * must supply one before it shows any items.
   */
  @NonNull
  public final RecyclerView skillRecyclerView;

  @NonNull
  public final StudentGameStatisticsBinding spatialPerceptionGames;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusLinearLayout;

  @NonNull
  public final CircleCustomView studentAvatar;

  @NonNull
  public final ImageView studentBackgroundImageView;

  @NonNull
  public final TextView studentNameTextView;

  /**
   * studentScoreView is the only field bound through PointViewBinding, and teacherInfoLayout below
   * is the only one bound through TeacherInfoLayoutBinding.
   */
  @NonNull
  public final PointViewBinding studentScoreView;

  @NonNull
  public final TextView studentTextView;

  @NonNull
  public final TeacherInfoLayoutBinding teacherInfoLayout;

  @NonNull
  public final TabViewBinding testButton;

  @NonNull
  public final Guideline topNameGuideLine;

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
   * Takes every view and nested binding positionally, in the same alphabetical order as the
   * fields. Many neighbouring parameters share a type: 17 are StudentGameStatisticsBinding and 11
   * are Guideline. Swapping two arguments of the same type therefore still compiles and silently
   * wires a field to the wrong view.
   */
  private FragmentStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StudentGameStatisticsBinding auditoryAttentionGames,
      @NonNull StudentGameStatisticsBinding auditoryMemoryGames,
      @NonNull Guideline bottomNameGuideLine, @NonNull Guideline bottomNameViewGuideLine,
      @NonNull Guideline bottomStudentViewGuideLine, @NonNull Guideline bottomTitleGuideLine,
      @NonNull ImageView bubbleImageView, @NonNull StudentGameStatisticsBinding coordinationGames,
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
      @NonNull ImageView statusIcon, @NonNull LinearLayout statusLinearLayout,
      @NonNull CircleCustomView studentAvatar,
      @NonNull ImageView studentBackgroundImageView, @NonNull TextView studentNameTextView,
      @NonNull PointViewBinding studentScoreView, @NonNull TextView studentTextView,
      @NonNull TeacherInfoLayoutBinding teacherInfoLayout, @NonNull TabViewBinding testButton,
      @NonNull Guideline topNameGuideLine, @NonNull Guideline topNameViewGuideLine,
      @NonNull Guideline topRankGuideLine, @NonNull Guideline topTitleGuideLine,
      @NonNull TextView totalNumber,
      @NonNull StudentGameStatisticsBinding visualAttentionGames,
      @NonNull StudentGameStatisticsBinding visualMemoryGames) {
    // Plain assignments with no checks of their own. The @NonNull promises hold only because bind
    // rejects every null lookup before it calls this constructor.
    this.rootView = rootView;
    this.auditoryAttentionGames = auditoryAttentionGames;
    this.auditoryMemoryGames = auditoryMemoryGames;
    this.bottomNameGuideLine = bottomNameGuideLine;
    this.bottomNameViewGuideLine = bottomNameViewGuideLine;
    this.bottomStudentViewGuideLine = bottomStudentViewGuideLine;
    this.bottomTitleGuideLine = bottomTitleGuideLine;
    this.bubbleImageView = bubbleImageView;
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
    this.statusIcon = statusIcon;
    this.statusLinearLayout = statusLinearLayout;
    this.studentAvatar = studentAvatar;
    this.studentBackgroundImageView = studentBackgroundImageView;
    this.studentNameTextView = studentNameTextView;
    this.studentScoreView = studentScoreView;
    this.studentTextView = studentTextView;
    this.teacherInfoLayout = teacherInfoLayout;
    this.testButton = testButton;
    this.topNameGuideLine = topNameGuideLine;
    this.topNameViewGuideLine = topNameViewGuideLine;
    this.topRankGuideLine = topRankGuideLine;
    this.topTitleGuideLine = topTitleGuideLine;
    this.totalNumber = totalNumber;
    this.visualAttentionGames = visualAttentionGames;
    this.visualMemoryGames = visualMemoryGames;
  }

  /**
   * Returns the same ConstraintLayout reference that bind received, which is the view to hand to
   * whatever hosts this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The inflater then has no container to build LayoutParams
   * from, so the root's layout width and height attributes are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true. Passing parent
   * still lets it create LayoutParams for the root that suit the parent's type, and attaching
   * happens separately through addView.
   */
  @NonNull
  public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called without any
    // check. With a null parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a lookup then fails, the root has already been added
    // to parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate, as long as its root is a
   * ConstraintLayout and every id below is present. Lookups run in the same alphabetical order as
   * the fields, so when several views are missing the earliest in that order is reported. For
   * example, loadingView is reported before totalNumber.
   */
  @NonNull
  public static FragmentStudentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // missingId labels a block. A break jumps past the return to the error path, while completing
    // every lookup returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      // id is overwritten just before each lookup, so at a break it still holds the id that
      // failed. That value is what the error path resolves into a name.
      id = R.id.auditoryAttentionGames;
      // ViewBindings.findChildViewById searches the views beneath rootView. A null result means
      // this id is absent from the inflated tree.
      View auditoryAttentionGames = ViewBindings.findChildViewById(rootView, id);
      if (auditoryAttentionGames == null) {
        break missingId;
      }
      // An included layout is fetched as a plain View and only then passed to the nested bind,
      // which receives that included root. Checks on the included layout's own inner views are
      // left to StudentGameStatisticsBinding.bind.
      StudentGameStatisticsBinding binding_auditoryAttentionGames = StudentGameStatisticsBinding.bind(auditoryAttentionGames);

      id = R.id.auditoryMemoryGames;
      View auditoryMemoryGames = ViewBindings.findChildViewById(rootView, id);
      if (auditoryMemoryGames == null) {
        break missingId;
      }
      StudentGameStatisticsBinding binding_auditoryMemoryGames = StudentGameStatisticsBinding.bind(auditoryMemoryGames);

      id = R.id.bottomNameGuideLine;
      // A typed local such as this Guideline takes its type from the assignment target, and the
      // generic result is cast here. An element with this id but an unrelated class fails with a
      // ClassCastException, not with the missing-view error.
      Guideline bottomNameGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomNameGuideLine == null) {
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
      // The same two-step pattern, using TabViewBinding. Each TabViewBinding field is bound from
      // its own container view found under its own id.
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
      // As with the Guideline lookups, the cast to CustomProgressBar happens at this assignment,
      // so a layout element of another class fails here.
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
      // LoadingView is another project type resolved through the same generic cast, so the layout
      // must declare that class or a subclass for this id.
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
      // Only presence and type are checked for the RecyclerView, and nothing about its adapter or
      // contents is inspected.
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

      id = R.id.studentAvatar;
      CircleCustomView studentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (studentAvatar == null) {
        break missingId;
      }

      id = R.id.studentBackgroundImageView;
      ImageView studentBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (studentBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.studentNameTextView;
      TextView studentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentNameTextView == null) {
        break missingId;
      }

      id = R.id.studentScoreView;
      View studentScoreView = ViewBindings.findChildViewById(rootView, id);
      if (studentScoreView == null) {
        break missingId;
      }
      // PointViewBinding.bind receives the container found under studentScoreView. Its result is
      // the studentScoreView field of the finished holder.
      PointViewBinding binding_studentScoreView = PointViewBinding.bind(studentScoreView);

      id = R.id.studentTextView;
      TextView studentTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentTextView == null) {
        break missingId;
      }

      id = R.id.teacherInfoLayout;
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      // The teacherInfoLayout container is handed whole to TeacherInfoLayoutBinding.bind, and its
      // inner views are reached only through that nested binding.
      TeacherInfoLayoutBinding binding_teacherInfoLayout = TeacherInfoLayoutBinding.bind(teacherInfoLayout);

      id = R.id.testButton;
      View testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }
      // testButton is the last of the three TabViewBinding lookups, bound in the same way as
      // darsGameButton and hooshGameButton.
      TabViewBinding binding_testButton = TabViewBinding.bind(testButton);

      id = R.id.topNameGuideLine;
      Guideline topNameGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topNameGuideLine == null) {
        break missingId;
      }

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
      // visualMemoryGames comes last alphabetically, so once it binds every required view has been
      // found and no break is left to take.
      StudentGameStatisticsBinding binding_visualMemoryGames = StudentGameStatisticsBinding.bind(visualMemoryGames);

      // Reached only when no lookup broke out, so every argument here is non-null. Casting
      // rootView to ConstraintLayout is the final check, and it throws a ClassCastException if the
      // layout's root is another class. The argument order must match the constructor's parameter
      // list exactly.
      return new FragmentStudentBinding((ConstraintLayout) rootView, binding_auditoryAttentionGames,
          binding_auditoryMemoryGames, bottomNameGuideLine, bottomNameViewGuideLine,
          bottomStudentViewGuideLine, bottomTitleGuideLine, bubbleImageView,
          binding_coordinationGames, binding_darsGameButton, darsStatusScrollView,
          binding_flexibilityGames, binding_generalKnowledgeGames, binding_hooshGameButton,
          hooshStatusScrollView, hooshbaziProgressView, binding_inhibitionGames,
          binding_languageGames, leftGuideLine, leftNameTextViewGuideLine, binding_literatureGames,
          loadingView, binding_mathGamesView, binding_mixedGames, noTestTextView, number,
          binding_phonologicalMemoryGames, rankTitleTextView, binding_reasoningGames,
          binding_responseTimeGames, rightGuideLine, binding_scienceGames, skillRecyclerView,
          binding_spatialPerceptionGames, statusIcon, statusLinearLayout, studentAvatar,
          studentBackgroundImageView, studentNameTextView, binding_studentScoreView, studentTextView,
          binding_teacherInfoLayout, binding_testButton, topNameGuideLine, topNameViewGuideLine,
          topRankGuideLine, topTitleGuideLine, totalNumber, binding_visualAttentionGames,
          binding_visualMemoryGames);
    }
    // The id comes from R, so getResourceName resolves it to the "package:type/entry" form. For
    // example, a missing totalNumber is reported as "ir.taldalia.zibaziteacher:id/totalNumber".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. The message carries the resolved resource name
    // rather than the bare integer id, which makes the failing layout entry easy to find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
