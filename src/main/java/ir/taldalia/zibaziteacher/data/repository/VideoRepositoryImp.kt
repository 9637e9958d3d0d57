/*
 * Fetches the video at a DownloadableFile's url into its saving directory and reports a flow of
 * State values. After Progress, a successful non-null response either reuses a local file of the
 * same length or deletes it and relays the states from downloadWithProgress. Otherwise, Error
 * wraps an HttpException.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.data.remote.RemoteDataSource
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.downloadCatchHandler
import ir.taldalia.zibaziteacher.util.downloadOuterCatchHandler
import ir.taldalia.zibaziteacher.util.downloadWithProgress

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException

class VideoRepositoryImp @Inject constructor(
    val remoteDataSource: RemoteDataSource
) : VideoRepository {

    override suspend fun getVideo(downloadableFile: DownloadableFile) = downloadableFile.run {

        flow {
            // The directory and any missing parents must exist before the file is checked or
            // written.
            savingDirectory.mkdirs()
            emit(State.Progress())
            remoteDataSource.getVideo(url).also {
                val body = it.body()
                if (it.isSuccessful && body != null) {
                    val video = File(savingDirectory, fileName)
                    // Reuse the cached file when its size matches the remote content
                    if (video.exists() && body.contentLength() == video.readBytes().size.toLong()) {
                        // A one-of-one step marks progress as finished before the cached file is
                        // returned.
                        emit(State.Progress(1, 1))
                        emit(State.Success(video))
                    } else {
                        // Removes a file whose length differs, such as a partial earlier download,
                        // before downloading again.
                        video.delete()
                        body.downloadWithProgress(
                            savingDirectory,
                            fileName,
                        ).collect {
                            emit(it)
                        }
                    }
                } else emit(State.Error(HttpException(it)))
            }
        }.catch(downloadCatchHandler(savingDirectory, fileName))
            .catch(downloadOuterCatchHandler()).flowOn(Dispatchers.IO).flowOn(Dispatchers.IO)
    }
}
