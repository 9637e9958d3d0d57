/*
 * Saves the chosen avatar id remotely and reports the outcome as a flow: progress first, then
 * success with the parsed result, or an error carrying the response's status.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

fun PhoneNumberRepositoryImp.saveAvatarFlow(avatarId: Int): Flow<State<Result>> = flow {
    // Progress goes out before the request starts, so observers can show loading at once.
    emit(State.Progress())
    val response = remoteDataSource.saveAvatar(avatarId)
    response.body().let {
        if (response.isSuccessful && it != null) {
            emit(State.Success(it))
        } else {
            emit(
                State.Error(
                    HttpException(
                        response
                    )
                )
            )
        }
    }
}
