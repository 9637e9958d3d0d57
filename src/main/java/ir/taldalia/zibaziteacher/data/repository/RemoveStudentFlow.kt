/*
 * Removes the student described by the login info through the remote source. It emits progress,
 * then the parsed result or an error wrapping the HTTP response.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.LoginInfo
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

fun PhoneNumberRepositoryImp.removeStudentFlow(loginInfo: LoginInfo): Flow<State<Result>> = flow {
    emit(State.Progress())
    // Exceptions thrown by this call are not caught here, so they reach the collector rather than
    // becoming an error state.
    val response = remoteDataSource.removeStudent(loginInfo)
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
