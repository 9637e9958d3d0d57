/*
 * Serializable upload response body that maps the snake_case keys classroom_failed and
 * student_failed onto two lists of failure reasons.
 */
package ir.taldalia.zibaziteacher.model.upload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadResultBody(
    @SerialName("classroom_failed")
    val classroomFailed: List<UploadFailedListItem.ReasonFailed>,
    @SerialName("student_failed")
    val studentFailed: List<UploadFailedListItem.ReasonFailed>
)
