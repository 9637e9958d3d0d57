/*
 * Fetches the teacher's personal information as a flow of states: progress, then either the parsed
 * result or an HTTP error. It follows the same pattern as the other repository flows.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.information.PersonalInformationResult
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

fun PhoneNumberRepositoryImp.teacherDataFlow(): Flow<State<PersonalInformationResult>> = flow {
    emit(State.Progress())
    val response = remoteDataSource.getTeacherData()
    response.body().let {
        if (response.isSuccessful && it != null) {
            emit(State.Success(it))
        } else {
            // HttpException keeps the response's status code and message for the collector to
            // inspect.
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
