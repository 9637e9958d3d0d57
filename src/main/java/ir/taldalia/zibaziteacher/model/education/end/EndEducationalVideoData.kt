/*
 * Holds one educational video id, serialized as "video_id" and parcelable for passing between
 * Android components.
 */
package ir.taldalia.zibaziteacher.model.education.end

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EndEducationalVideoData(
    @SerialName("video_id")
    val videoId: Int
) : Parcelable
