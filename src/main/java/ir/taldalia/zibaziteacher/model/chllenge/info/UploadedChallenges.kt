/*
 * Uploaded challenge record that can be serialized and parcelled; accepted may be null, and title
 * falls back to a fixed default.
 */
package ir.taldalia.zibaziteacher.model.chllenge.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UploadedChallenges(
    val id: Int,
    val accepted: Boolean?,
    val url: String,
    var title: String = "آیتم"
) : Parcelable
