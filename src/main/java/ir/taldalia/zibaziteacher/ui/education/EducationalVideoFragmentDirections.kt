/*
 * Builds the navigation actions that lead out of the education video screen. One action carries
 * six arguments to the video player destination, packed into a Bundle. The others forward to the
 * graph-wide global actions, so callers can reach every route through this one type. A caller gets
 * a NavDirections from the companion object and hands it to a NavController, which reads its
 * actionId and arguments.
 */
package ir.taldalia.zibaziteacher.ui.education

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

/**
 * The constructor is private, so the type is used only through its companion's factory functions.
 */
class EducationalVideoFragmentDirections private constructor() {
  private data class ActionEducationalVideoFragmentToShowEducationalVideoFragment(
    public val videoUrl: String,
    public val videoSlug: String,
    public val videoName: String,
    public val isFirst: Boolean,
    public val videoPoint: Int,
    public val videoId: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_educationalVideoFragment_to_showEducationalVideoFragment

    /**
     * A fresh Bundle is built on every read. Each key is the argument name the receiving side must
     * look up, so renaming a key here alone would break the hand-off of that value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoUrl", this.videoUrl)
        result.putString("videoSlug", this.videoSlug)
        result.putString("videoName", this.videoName)
        result.putBoolean("isFirst", this.isFirst)
        result.putInt("videoPoint", this.videoPoint)
        result.putInt("videoId", this.videoId)
        return result
      }
  }

  public companion object {
    /**
     * The parameters are passed positionally into the private data class, so their order must
     * match its property order.
     */
    public fun actionEducationalVideoFragmentToShowEducationalVideoFragment(
      videoUrl: String,
      videoSlug: String,
      videoName: String,
      isFirst: Boolean,
      videoPoint: Int,
      videoId: Int,
    ): NavDirections = ActionEducationalVideoFragmentToShowEducationalVideoFragment(videoUrl,
        videoSlug, videoName, isFirst, videoPoint, videoId)

    /**
     * Each global action returns NavGraphDirections' own action unchanged.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    public fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    public fun actionGlobalMyClassFragment(): NavDirections =
        NavGraphDirections.actionGlobalMyClassFragment()

    public fun actionGlobalGameDescriptionFragment(): NavDirections =
        NavGraphDirections.actionGlobalGameDescriptionFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalEducationalVideoFragment(): NavDirections =
        NavGraphDirections.actionGlobalEducationalVideoFragment()

    public fun actionGlobalUploadChallengeFragment(): NavDirections =
        NavGraphDirections.actionGlobalUploadChallengeFragment()
  }
}
