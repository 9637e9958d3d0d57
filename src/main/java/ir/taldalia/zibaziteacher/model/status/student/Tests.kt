/*
 * Groups green and orange StatusItem lists with a nullable iq value, made kotlinx-serializable and
 * Android Parcelable.
 */
package ir.taldalia.zibaziteacher.model.status.student

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Tests(
    val green: List<StatusItemList.StatusItem>,
    val iq: Int?,
    val orange: List<StatusItemList.StatusItem>
):Parcelable
