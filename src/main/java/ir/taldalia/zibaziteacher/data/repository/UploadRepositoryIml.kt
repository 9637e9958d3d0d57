/*
 * Wraps two remote upload calls, a file upload and a personnel picture, as cold flows of State
 * values. Each flow first emits Progress, then runs the remote call. It emits Success with the
 * response body only when the response is successful and the body is non-null; otherwise it emits
 * Error wrapping an HttpException built from that response. Exceptions thrown upstream go to
 * apiCallErrorHandler through catch, and the work runs on the IO dispatcher through flowOn.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.data.remote.RemoteDataSource
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.chllenge.info.UploadResult
import ir.taldalia.zibaziteacher.model.information.PhotoData
import ir.taldalia.zibaziteacher.model.upload.UploadData
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.apiCallErrorHandler

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException

class UploadRepositoryIml @Inject constructor(
    val remoteDataSource: RemoteDataSource,

    ) : UploadRepository {

    override fun uploadFile(uploadData: UploadData): Flow<State<UploadResult>> = flow {
        emit(State.Progress())
        remoteDataSource.uploadFile(uploadData).also {
            val body = it.body()
            // A successful response with a null body, such as an empty 204, is still reported as
            // Error here.
            if (it.isSuccessful && body != null) {
                emit(State.Success(body))
            } else emit(State.Error(HttpException(it)))
        }
    }.catch(this.apiCallErrorHandler()).flowOn(Dispatchers.IO)

    override fun sendPersonnelPicture(personnelPicture: PhotoData): Flow<State<Result>> = flow {
        emit(State.Progress())

        remoteDataSource.sendPersonnelPicture(personnelPicture).also {
            val body = it.body()

            if (it.isSuccessful && body != null) {
                emit(State.Success(body))
            } else emit(State.Error(HttpException(it)))
        }
    }.catch(this.apiCallErrorHandler()).flowOn(Dispatchers.IO)

}
