/*
 * Loads one classroom's data by id from the remote data source and emits Progress, then Success
 * with the Class body or Error, into the collector.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.school.Class
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ClassDataApiCall(
    private val repository: PhoneNumberRepositoryImp,
    private val classroomId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<State<Class>>) {
        collector.emit(State.Progress())
        // The id is passed as given, with no range check here.
        val response = repository.remoteDataSource.getClassData(classroomId)
        val body = response.body()
        if (response.isSuccessful && body != null)
            collector.emit(State.Success(body))
        else
            collector.emit(State.Error(HttpException(response)))
    }

}
