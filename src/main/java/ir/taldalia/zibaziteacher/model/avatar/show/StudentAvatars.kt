/*
 * Turns a serialized avatar catalog into a list of files to download. Each avatar id gets its own
 * folder under a "students" directory, holding its main image plus one image per item id. URLs are
 * built by plain string concatenation, so baseUrl needs a trailing separator for the paths to
 * form.
 */
package ir.taldalia.zibaziteacher.model.avatar.show

import android.content.Context
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.util.getAvatarsDir
import ir.taldalia.zibaziteacher.util.logger
import java.io.File
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StudentAvatars(
    val avatars: List<Int>,
    @SerialName("base_url")
    val baseUrl: String,
    val items: List<List<Int>>
) {
    fun toDownloadableFiles(context: Context): List<DownloadableFile> {
        val list = mutableListOf<DownloadableFile>()
        // mkdirs runs now, so the folders exist before any download starts.
        val dir = File(context.getAvatarsDir(), "students").apply { mkdirs() }

        avatars.forEach { id ->
            logger(baseUrl, "kfmlsedjmflkedjlosekjoledfs")
            val avatarFolderDir = File(dir, id.toString()).apply { mkdirs() }
            list.add(
                DownloadableFile(
                    avatarFolderDir,
                    "main.png",
                    "$baseUrl$id/main.png"
                )
            )

            // Every avatar gets every item id, whatever its group. For example, avatars [1,2] with
            // items [[5],[6,7]] give 2×(1+3)=8 entries, one of them baseUrl+"1/6.png". Duplicate
            // ids produce duplicate entries.
            items.flatten().forEach { itemId ->
                list.add(
                    DownloadableFile(
                        avatarFolderDir,
                        "$itemId.png",
                        "$baseUrl$id/$itemId.png"
                    )
                )
            }
        }

        return list
    }
}
