/*
 * Button settings for a game, decoded from JSON keys in kebab case and Parcelable so the object
 * can be passed between Android components.
 */
package ir.taldalia.zibaziteacher.model.game.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * numberOfSelection is the one var field, so it can be changed after decoding while the other
 * fields stay fixed.
 */
@Parcelize
@Serializable
data class Buttons(
    @SerialName("can-play-to-the-end")
    val canPlayToTheEnd: Boolean,
    @SerialName("number-of-selection")
    var numberOfSelection: Int,
    @SerialName("points")
    val points: List<Point>,
    @SerialName("sorted")
    val sorted: Boolean
) : Parcelable
