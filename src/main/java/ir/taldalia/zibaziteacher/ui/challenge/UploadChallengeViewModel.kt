/*
 * Runs challenge upload and delete requests in viewModelScope and forwards each State from the
 * repository flows into a shared flow the UI collects. Uploads go through UploadRepository and
 * deletes go through PhoneNumberRepository. Both flows deliver only to active collectors.
 */
package ir.taldalia.zibaziteacher.ui.challenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.data.repository.UploadRepository
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.chllenge.delete.DeleteChallengeData
import ir.taldalia.zibaziteacher.model.chllenge.info.UploadResult
import ir.taldalia.zibaziteacher.model.upload.UploadData
import ir.taldalia.zibaziteacher.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UploadChallengeViewModel @Inject constructor(
    private val uploadRepository: UploadRepository,
    private val phoneNumberRepository: PhoneNumberRepository
) : ViewModel() {

    /**
     * Created with no replay and no buffer, so a state emitted while nobody collects is dropped,
     * and an emit suspends until every current collector has taken the value.
     */
    private val _uploadFile = MutableSharedFlow<State<UploadResult>>()
    val uploadFile: SharedFlow<State<UploadResult>> = _uploadFile.asSharedFlow()

    private val _deleteChallenge = MutableSharedFlow<State<Result>>()
    val deleteChallenge: SharedFlow<State<Result>> = _deleteChallenge.asSharedFlow()

    /**
     * Nothing in this class writes it, and it starts at 0. Keeping it in the ViewModel lets it
     * outlive the view across recreation.
     */
    var deletedChallengeId: Int = 0

    /**
     * Returns the Job so callers can cancel it. Two calls run side by side, and both emit into the
     * same flow.
     */
    fun uploadFile(uploadData: UploadData): Job = viewModelScope.launch {
        uploadRepository.uploadFile(uploadData).collect {
            _uploadFile.emit(it)
        }
    }

    /**
     * Each state from the repository is re-emitted in order, so collectors see the full
     * progression of the request.
     */
    fun deleteChallenge(challengeId: DeleteChallengeData): Job = viewModelScope.launch {
        phoneNumberRepository.deleteChallenge(challengeId).collect {
            _deleteChallenge.emit(it)
        }
    }
}
