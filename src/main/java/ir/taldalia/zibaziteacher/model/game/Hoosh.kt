/*
 * Holds six GamesList groups read from the JSON keys first through sixth, and can be passed
 * between Android components as a Parcelable.
 */
package ir.taldalia.zibaziteacher.model.game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties are declared alphabetically rather than in ordinal order, so positional constructor
 * arguments must follow this order, while JSON decoding matches by key.
 */
@Parcelize
@Serializable
data class Hoosh(
    @SerialName("fifth")
    val fifth: GamesList,
    @SerialName("first")
    val first: GamesList,
    @SerialName("fourth")
    val fourth: GamesList,
    @SerialName("second")
    val second: GamesList,
    @SerialName("sixth")
    val sixth: GamesList,
    @SerialName("third")
    val third: GamesList
) : Parcelable
