/*
 * Holds six GamesList values under the JSON keys "first" to "sixth", read by kotlinx.serialization
 * and passed between Android components as a Parcelable.
 */
package ir.taldalia.zibaziteacher.model.game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the six keys is missing.
 */
@Serializable
@Parcelize
data class Dars(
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
