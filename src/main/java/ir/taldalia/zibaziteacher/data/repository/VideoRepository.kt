/*
 * Declares how a video is fetched as a flow of State values ending in a local File.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.util.State

import java.io.File

import kotlinx.coroutines.flow.Flow

interface VideoRepository {
    suspend fun getVideo(
        downloadableFile: DownloadableFile
    ): Flow<State<File>>
}
