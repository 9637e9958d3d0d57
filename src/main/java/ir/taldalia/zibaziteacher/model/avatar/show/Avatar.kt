/*
 * Immutable avatar record, decoded with kotlinx.serialization and Parcelable for Android Bundles;
 * only description may be null.
 */
package ir.taldalia.zibaziteacher.model.avatar.show

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Avatar(
    val description: String?,
    val id: Int,
    val name: String,
    val url: String
) : Parcelable
