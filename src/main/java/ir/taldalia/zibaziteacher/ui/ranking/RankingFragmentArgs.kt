/*
 * Carries the ranking screen's two required navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "ranking" and "rankingColor". For each value, the
 * code checks at runtime which interface the type implements, trying Parcelable before
 * Serializable, and stores it that way. The readers require both keys to be present and non-null,
 * and throw IllegalArgumentException otherwise. Writers and readers must use the same key strings
 * for a value to round-trip.
 */
package ir.taldalia.zibaziteacher.ui.ranking

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.taldalia.zibaziteacher.ui.glory.Ranking
import ir.taldalia.zibaziteacher.ui.glory.RankingColor
import java.io.Serializable

data class RankingFragmentArgs(
  val ranking: Ranking,
  val rankingColor: RankingColor
) : NavArgs {
  /**
   * Ranking is handled before RankingColor. If Ranking passes neither check, the exception is
   * thrown before rankingColor is written.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Every Java enum implements Serializable, so an enum type takes the putSerializable branch
    // unless it also implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Ranking::class.java)) {
      result.putParcelable("ranking", this.ranking as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Ranking::class.java)) {
      result.putSerializable("ranking", this.ranking as Serializable)
    } else {
      // Reached only when the type implements neither interface. The check runs at runtime on
      // every call, not at compile time.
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

  /**
   * Uses the same type checks and keys as toBundle, so a handle built here can be read back by
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Ranking::class.java)) {
      result.set("ranking", this.ranking as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Ranking::class.java)) {
      result.set("ranking", this.ranking as Serializable)
    } else {
      throw UnsupportedOperationException(Ranking::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(RankingColor::class.java)) {
      result.set("rankingColor", this.rankingColor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RankingColor::class.java)) {
      result.set("rankingColor", this.rankingColor as Serializable)
    } else {
      throw UnsupportedOperationException(RankingColor::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RankingFragmentArgs {
      // Sets the class loader so that bundle.get can rebuild Parcelable or Serializable values of
      // the app's own classes.
      bundle.classLoader = RankingFragmentArgs::class.java.classLoader
      val __ranking : Ranking?
      if (bundle.containsKey("ranking")) {
        if (Parcelable::class.java.isAssignableFrom(Ranking::class.java) ||
            Serializable::class.java.isAssignableFrom(Ranking::class.java)) {
          // A value of a different type stored under "ranking" fails this cast with
          // ClassCastException.
          __ranking = bundle.get("ranking") as Ranking?
        } else {
          throw UnsupportedOperationException(Ranking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a null value are separate failures. A key that is present but holds
        // null passes this check and fails at the null test below.
        throw IllegalArgumentException("Required argument \"ranking\" is missing and does not have an android:defaultValue")
      }
      if (__ranking == null) {
        throw IllegalArgumentException("Argument \"ranking\" is marked as non-null but was passed a null value.")
      }
      val __rankingColor : RankingColor?
      if (bundle.containsKey("rankingColor")) {
        if (Parcelable::class.java.isAssignableFrom(RankingColor::class.java) ||
            Serializable::class.java.isAssignableFrom(RankingColor::class.java)) {
          __rankingColor = bundle.get("rankingColor") as RankingColor?
        } else {
          throw UnsupportedOperationException(RankingColor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rankingColor\" is missing and does not have an android:defaultValue")
      }
      if (__rankingColor == null) {
        throw IllegalArgumentException("Argument \"rankingColor\" is marked as non-null but was passed a null value.")
      }
      // Both locals are smart-cast to non-null here because each null case has already thrown.
      return RankingFragmentArgs(__ranking, __rankingColor)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RankingFragmentArgs {
      val __ranking : Ranking?
      if (savedStateHandle.contains("ranking")) {
        if (Parcelable::class.java.isAssignableFrom(Ranking::class.java) ||
            Serializable::class.java.isAssignableFrom(Ranking::class.java)) {
          __ranking = savedStateHandle.get<Ranking?>("ranking")
        } else {
          throw UnsupportedOperationException(Ranking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ranking\" is missing and does not have an android:defaultValue")
      }
      if (__ranking == null) {
        throw IllegalArgumentException("Argument \"ranking\" is marked as non-null but was passed a null value")
      }
      val __rankingColor : RankingColor?
      if (savedStateHandle.contains("rankingColor")) {
        if (Parcelable::class.java.isAssignableFrom(RankingColor::class.java) ||
            Serializable::class.java.isAssignableFrom(RankingColor::class.java)) {
          __rankingColor = savedStateHandle.get<RankingColor?>("rankingColor")
        } else {
          throw UnsupportedOperationException(RankingColor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rankingColor\" is missing and does not have an android:defaultValue")
      }
      if (__rankingColor == null) {
        throw IllegalArgumentException("Argument \"rankingColor\" is marked as non-null but was passed a null value")
      }
      return RankingFragmentArgs(__ranking, __rankingColor)
    }
  }
}
