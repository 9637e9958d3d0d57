/*
 * Builds the NavDirections objects used to navigate away from the my-class screen. Factory methods
 * in the companion return one of three kinds of object. Local actions that carry no data return an
 * ActionOnlyNavDirections for their action id. The student action returns a private data class
 * that packs its values into a Bundle. Global actions are passed through to NavGraphDirections.
 */
package ir.taldalia.zibaziteacher.ui.school

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

/**
 * The private constructor stops this class from being instantiated, so it is only used through its
 * companion factory methods.
 */
class MyClassFragmentDirections private constructor() {
  /**
   * This is the only action here that carries arguments, and being a data class gives it
   * value-based equals and hashCode. The destination reads the values under the keys "studentId",
   * "studentName" and "testSituation", so renaming a key changes what it finds.
   */
  private data class ActionMyClassFragmentToStudentFragment(
    val studentId: Int,
    val studentName: String,
    val testSituation: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_myClassFragment_to_studentFragment

    /**
     * This is a getter, so a fresh Bundle is built on every access rather than cached.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("studentId", this.studentId)
      result.putString("studentName", this.studentName)
      result.putInt("testSituation", this.testSituation)
      return result
    }
  }

  companion object {
    fun actionMyClassFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myClassFragment_to_profileFragment)

    fun actionMyClassFragmentToStudentFragment(
      studentId: Int,
      studentName: String,
      testSituation: Int
    ): NavDirections = ActionMyClassFragmentToStudentFragment(studentId, studentName,
        testSituation)

    fun actionMyClassFragmentToClassroomStatusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myClassFragment_to_classroomStatusFragment)

    fun actionMyClassFragmentToQuizInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myClassFragment_to_quizInformationFragment)

    /**
     * Global actions are forwarded unchanged, so this screen offers them under the same names as
     * NavGraphDirections.
     */
    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    fun actionGlobalMyClassFragment(): NavDirections =
        NavGraphDirections.actionGlobalMyClassFragment()

    fun actionGlobalGameDescriptionFragment(): NavDirections =
        NavGraphDirections.actionGlobalGameDescriptionFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalEducationalVideoFragment(): NavDirections =
        NavGraphDirections.actionGlobalEducationalVideoFragment()

    fun actionGlobalUploadChallengeFragment(): NavDirections =
        NavGraphDirections.actionGlobalUploadChallengeFragment()
  }
}
