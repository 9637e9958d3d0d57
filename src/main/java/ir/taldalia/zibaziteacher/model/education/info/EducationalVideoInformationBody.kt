/*
 * Holds a list of video entries plus a point value, and turns the videos into download jobs for
 * their images.
 */
package ir.taldalia.zibaziteacher.model.education.info

import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.util.FileManager
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EducationalVideoInformationBody(
    @SerialName("videos")
    val videos: List<VideoInformation>,
    val point: Int
) : Parcelable {

    /**
     * Returns three entries per video in list order, so two videos give six; an empty videos list
     * gives an empty list.
     */
    fun getImageDownloadableList(fileManager: FileManager): List<DownloadableFile> {
        return mutableListOf<DownloadableFile>().apply {
            videos.forEach {
                val targetDir = fileManager.getEducationalVideoDir(it.slug)
                // The name is appended to url with no separator added, so url "v1/" yields
                // "v1/image.jpg".
                add(DownloadableFile(targetDir, "image.jpg", "${it.url}image.jpg"))
                add(DownloadableFile(targetDir, "icon.png", "${it.url}icon.png"))
                add(DownloadableFile(targetDir, "list-image.jpg", "${it.url}list-image.jpg"))
            }
        }
    }
}
