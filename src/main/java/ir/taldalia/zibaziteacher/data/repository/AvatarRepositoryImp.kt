/*
 * Implements AvatarRepository over RemoteDataSource. Downloading walks the list in order, skips
 * files already on disk, fetches the others and writes their bytes. Each item emits one Progress,
 * a failed response emits Error and ends the flow, and a full pass ends with Success(null).
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.data.remote.RemoteDataSource
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.model.avatar.show.ShowAvatarResult
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.apiCall
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

class AvatarRepositoryImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : AvatarRepository {

    override fun showAvatars(): Flow<State<ShowAvatarResult>> =
        apiCall { remoteDataSource.showAvatar() }

    override suspend fun downloadAvatars(downloadableFileList: List<DownloadableFile>): Flow<State<*>> =
        flow {

            for ((index, item) in downloadableFileList.withIndex()) {
                val avatarFile = File(item.savingDirectory, item.fileName)
                // The directory is created before the existence check and the write, so writeBytes
                // always has a parent folder.
                item.savingDirectory.mkdirs()

                // Files already on disk are only reported as progress
                if (avatarFile.exists())
                    // Progress counts files, not bytes: with three items, the second item yields
                    // downloadedBytes 2 of totalBytes 3.
                    emit(State.Progress(totalBytes = downloadableFileList.size, downloadedBytes = index + 1))

                else {
                    val request = remoteDataSource.downloadAvatar(item.url)
                    val response = request.body()

                    if (request.isSuccessful && response != null)
                        println(request.code())
                    else {
                        emit(State.Error(HttpException(request)))
                        // Returning here skips Success, so collectors see Error as the last state,
                        // and files written earlier stay on disk.
                        return@flow
                    }
                    // The whole body is read into memory, then written to the file.
                    avatarFile.writeBytes(response.bytes())

                    emit(State.Progress(totalBytes = downloadableFileList.size, downloadedBytes = index + 1))
                }
            }

            // An empty list emits only this Success.
            emit(State.Success(null))
        }
            .catch { emit(State.Error(it)) }
            .flowOn(Dispatchers.IO)
}
