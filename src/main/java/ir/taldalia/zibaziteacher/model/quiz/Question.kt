/*
 * Describes one quiz question, serializable and parcelable, and pairs each of its button strings
 * and its question string with an image path from FileManager.
 */
package ir.taldalia.zibaziteacher.model.quiz

import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.util.FileManager
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Question(
    val buttons: List<String>,
    @SerialName("correct_button_index")
    val correctButtonIndex: Int,
    val point: Int,
    val question: String,
):Parcelable {
    /**
     * Options come first in button order, then the question, so three buttons yield four entries.
     */
    fun toDownloadableFiles(fileManager: FileManager, levelIndex: Int): List<DownloadableFile> {
        val downloadableFiles = mutableListOf<DownloadableFile>()
        // Each button's list position is its option index.
        buttons.forEachIndexed { index, button ->
            downloadableFiles.add(DownloadableFile(fileManager.getQuizOptionImage(levelIndex, index), button))
        }
        downloadableFiles.add(
            DownloadableFile(
                fileManager.getQuizQuestionImage(levelIndex),
                question
            )
        )
        return downloadableFiles
    }
}
