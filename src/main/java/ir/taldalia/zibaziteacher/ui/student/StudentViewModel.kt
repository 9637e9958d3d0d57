/*
 * Exposes a student's status as a stream of State values for the screen. It also holds the
 * selected student's Body, which the screen sets and reads itself.
 */
package ir.taldalia.zibaziteacher.ui.student

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository
import ir.taldalia.zibaziteacher.model.status.student.Body
import ir.taldalia.zibaziteacher.model.status.student.StudentStatus
import ir.taldalia.zibaziteacher.util.State
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll

class StudentViewModel @Inject constructor(private val gameInfoRepository: GameInfoRepository) : ViewModel() {

    /**
     * This flow has no replay, so a collector that subscribes after a value was emitted never
     * receives it.
     */
    private val _studentStatus = MutableSharedFlow<State<StudentStatus>>()
    val studentStatus: SharedFlow<State<StudentStatus>> = _studentStatus.asSharedFlow()

    var studentInfo: Body? = null

    /**
     * Each call starts a new coroutine on the IO dispatcher that forwards every emission from the
     * repository. Overlapping calls may interleave their emissions, and the returned Job lets the
     * caller cancel one.
     */
    fun getStudentStatus(studentId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _studentStatus.emitAll(gameInfoRepository.getStudentStatus(studentId))
    }
}
