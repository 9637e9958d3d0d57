/*
 * Loads dashboard data as a cold flow: progress first, then exactly one success or error state.
 * Nothing runs until it is collected, and each collection repeats the request.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.dashboard.DashboardResult
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

fun PhoneNumberRepositoryImp.dashboardDataFlow(): Flow<State<DashboardResult>> = flow {
    emit(State.Progress())
    val response = remoteDataSource.getDashboardData()
    response.body().let {
        // A successful status with a null body also falls to the error branch.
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
