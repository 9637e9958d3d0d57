/*
 * Holds one game's descriptive data, able to pass between Android components as a Parcelable and
 * through kotlinx.serialization.
 */
package ir.taldalia.zibaziteacher.model.game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only expanded is mutable, and its false default lets serialized input that lacks it still
 * decode.
 */
@Parcelize
@Serializable
data class GameDescription(
    val category: String,
    val description: String,
    val digital: Boolean,
    val id: Int,
    val title: String,
    val url: String,
    val slug: String,
    val point: Int,
    var expanded: Boolean = false
) : Parcelable
