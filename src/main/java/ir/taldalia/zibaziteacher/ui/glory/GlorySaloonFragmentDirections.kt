/*
 * Builds the navigation directions used from the glory saloon screen, and each companion function
 * returns a NavDirections. The ranking action wraps a Ranking and a RankingColor, and its
 * arguments getter packs both into a Bundle under the keys "ranking" and "rankingColor", which the
 * receiving screen must read back with those same keys. The profile action carries only an action
 * id, and the global actions are passed on unchanged from NavGraphDirections.
 */
package ir.taldalia.zibaziteacher.ui.glory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R
import java.io.Serializable

/**
 * The private constructor means no instance is created, so the companion functions are the only
 * entry points.
 */
class GlorySaloonFragmentDirections private constructor() {
    /**
     * As a data class, two instances are equal when their ranking and rankingColor are equal.
     * Neither Ranking nor RankingColor overrides equals, so this compares object references.
     */
    private data class ActionGlorySaloonFragmentToRankingFragment(
        val ranking: Ranking,
        val rankingColor: RankingColor
    ) : NavDirections {
        override val actionId: Int = R.id.action_glorySaloonFragment_to_rankingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Ranking::class.java)) {
                result.putParcelable("ranking", this.ranking as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Ranking::class.java)) {
                result.putSerializable("ranking", this.ranking as Serializable)
            } else {
                throw UnsupportedOperationException(Ranking::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(RankingColor::class.java)) {
                result.putParcelable("rankingColor", this.rankingColor as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RankingColor::class.java)) {
                result.putSerializable("rankingColor", this.rankingColor as Serializable)
            } else {
                throw UnsupportedOperationException(RankingColor::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionGlorySaloonFragmentToRankingFragment(
            ranking: Ranking,
            rankingColor: RankingColor
        ): NavDirections = ActionGlorySaloonFragmentToRankingFragment(ranking, rankingColor)

        fun actionGlorySaloonFragmentToProfileFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_glorySaloonFragment_to_profileFragment)

        /**
         * These reuse the app-wide actions, so those destinations can be reached from this screen
         * without a local action id.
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
