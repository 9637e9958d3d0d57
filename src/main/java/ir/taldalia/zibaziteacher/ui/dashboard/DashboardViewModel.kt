/*
 * Backs the dashboard screen. Loading a class runs on the IO dispatcher and relays each State from
 * the repository into a shared flow. The current class id is written and read through the
 * repository with blocking calls.
 */
package ir.taldalia.zibaziteacher.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.model.school.Class
import ir.taldalia.zibaziteacher.util.State
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll

class DashboardViewModel @Inject constructor(
    private val phoneNumberRepository: PhoneNumberRepository,
) : ViewModel() {

    /**
     * Starts at 0 and is only changed by callers outside this class.
     */
    var classId : Int = 0

    /**
     * Replays nothing, so emissions made before the screen collects are lost.
     */
    private val _classData = MutableSharedFlow<State<Class>>()
    val classData: SharedFlow<State<Class>> = _classData.asSharedFlow()

    fun getClassroomData(classroomId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _classData.emitAll(
            phoneNumberRepository.getClassData(classroomId)
        )
    }

    fun setCurrentClassId(classroomId: Int) {
        // Blocks the caller until the repository's suspend write returns.
        runBlocking {
            phoneNumberRepository.setCurrentClassId(classroomId)
        }
    }

    fun getCurrentClassId(): Int? {
        return runBlocking {
            phoneNumberRepository.getCurrentClassId()
        }
    }
}
