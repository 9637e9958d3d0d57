package ir.taldalia.zibaziteacher.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.model.LoginInfo
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddUserViewModel @Inject constructor(
    private val phoneNumberRepository: PhoneNumberRepository
) : ViewModel() {


    /**
     * Starts as Progress, so collectors see a progress state even before addStudent is called.
     */
    private var _newStudent: MutableStateFlow<State<Result>> = MutableStateFlow(State.Progress())
    var newStudent: StateFlow<State<Result>> = _newStudent.asStateFlow()

    /**
     * Each call starts a new collection into the same flow, so overlapping calls interleave and
     * only the latest value is held. The flow is put back to Progress first, so a new collector
     * does not see the previous attempt's result. The Job lets callers cancel.
     */
    fun addStudent(loginInfo: LoginInfo): Job = viewModelScope.launch {
        _newStudent.value = State.Progress()
        phoneNumberRepository.addStudent(loginInfo).collect { state ->
            _newStudent.emit(state)
        }
    }

}
