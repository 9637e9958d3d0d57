/*
 * Models status list rows as a sealed set of item and header cases, both serializable with
 * kotlinx.serialization; only items are also Parcelable.
 */
package ir.taldalia.zibaziteacher.model.status.student

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class StatusItemList {
    /**
     * The JSON key title_text fills titleText, and an item without a type decodes with type null.
     */
    @Parcelize
    @Serializable
    data class StatusItem(
        val text: String,
        val title: String,
        @SerialName("title_text")
        val titleText: String,
        val type: ItemType? = null
    ) : StatusItemList(), Parcelable

    @Serializable
    data class Header(
        val title: String,
        val type: ItemType
    ) : StatusItemList()
}
