/*
 * Holds the classroom status screen's state. A status request runs on the IO dispatcher and passes
 * every State the repository emits into a shared flow that the screen collects. The current class
 * id is read synchronously from the phone number repository, and the selected classroom Body is
 * kept in memory until it is replaced.
 */
package ir.taldalia.zibaziteacher.ui.classroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.model.status.classroom.Body
import ir.taldalia.zibaziteacher.model.status.classroom.ClassroomStatusResult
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

class ClassroomStatusViewModel @Inject constructor(
    private val gameInfoRepository: GameInfoRepository,
    private val phoneNumberRepository: PhoneNumberRepository,
) : ViewModel() {

    /**
     * Has no replay, so an emission made while nothing is collecting is dropped; the screen must
     * start collecting before calling getClassroomStatus.
     */
    private val _classroomStatus = MutableSharedFlow<State<ClassroomStatusResult>>()
    val classroomStatus: SharedFlow<State<ClassroomStatusResult>> = _classroomStatus.asSharedFlow()

    fun getClassroomStatus(studentId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _classroomStatus.emitAll(
            gameInfoRepository.getClassroomStatus(studentId)
        )
    }

    /**
     * Blocks the calling thread until the repository's suspend call returns.
     */
    fun getCurrentClassId(): Int? {
        return runBlocking {
            phoneNumberRepository.getCurrentClassId()
        }
    }

    internal var classroomInfo: Body? = null
    fun getClassroomInfo(): Body? {
        return classroomInfo
    }

    fun setClassroomInfo(classroomInfo: Body?) {
        this.classroomInfo = classroomInfo
    }
}
