/*
 * Wraps one image URL string, which can be decoded from JSON and passed as a Parcelable.
 */
package ir.taldalia.zibaziteacher.model.game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Live(
    val imageUrl: String
) : Parcelable
