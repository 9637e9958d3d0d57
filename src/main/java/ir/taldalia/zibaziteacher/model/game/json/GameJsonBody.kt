/*
 * Game payload decoded from JSON, holding packs plus skip and teacher point values;
 * getImageDownloadableList turns each pack's button images into download entries.
 */
package ir.taldalia.zibaziteacher.model.game.json

import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.util.FileManager
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GameJsonBody(
    @SerialName("packs")
    val packs: List<Pack>,
    @SerialName("skip_time")
    val skipTime: Int,
    @SerialName("teacher_point")
    val teacherPoint: Int
) : Parcelable {

    /**
     * The result keeps pack order, then button order within each pack; packs whose buttons have no
     * images add nothing.
     */
    fun getImageDownloadableList(
        fileManager: FileManager,
        gameId: Int,
        baseUrl: String
    ): List<DownloadableFile> {
        val downloadableFiles = mutableListOf<DownloadableFile>()

        packs.forEachIndexed { index, pack ->
            val dir = fileManager.getGameButtonImagesDir(gameId,index)
            // Buttons with an empty imageName are dropped; the URL is plain concatenation, so
            // "base/" and "a.png" give "base/a.png".
            val list = pack.buttonPacks.buttons.filter { it.imageName.isNotEmpty() }
                .map { DownloadableFile(dir, it.imageName, baseUrl + it.imageName) }
            downloadableFiles.addAll(list)
        }

        return downloadableFiles
    }
}
