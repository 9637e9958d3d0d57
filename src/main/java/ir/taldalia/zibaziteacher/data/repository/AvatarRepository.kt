/*
 * Declares the avatar data contract: a flow of avatar listing states, and a suspend call that
 * downloads a list of files.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.model.avatar.show.ShowAvatarResult
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.Flow

interface AvatarRepository {
    fun showAvatars(): Flow<State<ShowAvatarResult>>
    suspend fun downloadAvatars(downloadableFileList: List<DownloadableFile>): Flow<State<*>>
}
