/*
 * Models rows of a failed-upload list as serializable sealed variants: titled headers and per-name
 * failure reasons, each tagged with an ItemType.
 */
package ir.taldalia.zibaziteacher.model.upload

import kotlinx.serialization.Serializable

@Serializable
sealed class UploadFailedListItem {
    @Serializable
    data class Header(val title: String, val type: ItemType) : UploadFailedListItem()

    @Serializable
    data class ReasonFailed(val name: String, val reason: String, val type: ItemType) :
        UploadFailedListItem()
}
