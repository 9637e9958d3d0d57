/*
 * Exposes classroom data and avatar-save results to the profile screen as flows, and forwards
 * token and current-class reads and writes to PhoneNumberRepository. Flow calls run in
 * viewModelScope and feed private mutable flows that the UI observes through read-only views. The
 * token and class-id helpers use runBlocking so they return plain values.
 */
package ir.taldalia.zibaziteacher.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.school.Class
import ir.taldalia.zibaziteacher.util.State
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val phoneNumberRepository: PhoneNumberRepository
) : ViewModel() {
    private val _avatar = MutableStateFlow(listOf<State<File>>())
    val avatar = _avatar.asStateFlow()
    /**
     * Has no replay, so states emitted before the screen starts collecting are not delivered to
     * it.
     */
    private val _classData = MutableSharedFlow<State<Class>>()
    val classData = _classData.asSharedFlow()
    /**
     * Starts as Progress so observers see a loading state before any repository result arrives.
     */
    private val _saveAvatar = MutableStateFlow<State<Result>>(State.Progress())
    val saveAvatar = _saveAvatar.asStateFlow()
    var classId: Int = 0
    var token = ""


    /**
     * Each call starts a separate collection on the IO dispatcher that relays every repository
     * state to classData.
     */
    fun getClassroomData(classroomId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _classData.emitAll(phoneNumberRepository.getClassData(classroomId))
    }

    fun saveAvatar(avatarId: Int) = viewModelScope.launch() {
        phoneNumberRepository.saveAvatar(avatarId).collect {
            _saveAvatar.emit(it)
        }
    }

    /**
     * runBlocking holds the calling thread until the repository call returns.
     */
    fun getCurrentUserAccessToken(): String? = runBlocking {
        return@runBlocking phoneNumberRepository.getCurrentUserAccessToken()
    }

    fun removeAccessToken() = runBlocking {
        phoneNumberRepository.setAccessToken(null)
    }
    fun setCurrentClassId(classroomId: Int?) = runBlocking {
        phoneNumberRepository.setCurrentClassId(classroomId)
    }
    fun getCurrentClassId(): Int? = runBlocking {

        return@runBlocking  phoneNumberRepository.getCurrentClassId()
    }
}
