/*
 * Holds the personal-information screen's state and passes repository results on to the UI. Each
 * public action launches a coroutine in viewModelScope that collects a repository flow and
 * re-emits every State into its own private MutableSharedFlow. The screen observes that flow
 * through a read-only view. Form values and upload bookkeeping are kept in plain mutable
 * properties.
 */
package ir.taldalia.zibaziteacher.ui.profile.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.data.repository.UploadRepository
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.information.PersonalInformationData
import ir.taldalia.zibaziteacher.model.information.PersonalInformationResult
import ir.taldalia.zibaziteacher.model.information.PhotoData
import ir.taldalia.zibaziteacher.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class PersonalInformationViewModel @Inject constructor(
    private val phoneNumberRepository: PhoneNumberRepository,
    private val uploadRepository: UploadRepository

) : ViewModel() {
    /**
     * These shared flows have no replay, so a State emitted while nothing is collecting is
     * dropped; the screen must subscribe before it triggers the call.
     */
    private val _getTeacherData = MutableSharedFlow<State<PersonalInformationResult>>()
    val getTeacherData = _getTeacherData.asSharedFlow()

    private val _sendTeacherData = MutableSharedFlow<State<Result>>()
    val sendTeacherData = _sendTeacherData.asSharedFlow()

    private val _uploadPersonnelPicture = MutableSharedFlow<State<Result>>()
    val uploadPersonnelPicture = _uploadPersonnelPicture.asSharedFlow()

    /**
     * These are plain vars, so changing them notifies no observer, and nothing in this class reads
     * or writes them.
     */
    var errorCounter = 0
    var personalPictureUploaded: MultipartBody.Part? = null

    /**
     * Each of the seven form keys starts as an empty string, and the value type also allows null.
     */
    var formData: MutableMap<String, String?> = mutableMapOf(
        Pair("name", ""),
        Pair("lastName", ""),
        Pair("personnelCode", ""),
        Pair("nationalCode", ""),
        Pair("birthDay", ""),
        Pair("birthMonth", ""),
        Pair("birthYear", "")
    )

    /**
     * Returns the launched Job. Each call starts a separate collection, so two calls in a row emit
     * both uploads' States into the same flow.
     */
    fun sendPersonnelPicture(personnelPicture: PhotoData) = viewModelScope.launch {
        uploadRepository.sendPersonnelPicture(personnelPicture).collect {
            _uploadPersonnelPicture.emit(it)
        }
    }

    fun getTeacherData() = viewModelScope.launch {
        phoneNumberRepository.getTeacherData().collect {
            _getTeacherData.emit(it)
        }
    }

    fun sendTeacherData(personalInformation: PersonalInformationData) =
        viewModelScope.launch {
            phoneNumberRepository.sendTeacherData(personalInformation).collect {
                _sendTeacherData.emit(it)
            }
        }
}
