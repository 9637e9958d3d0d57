/*
 * Splash-screen view model that relays repository results to the UI as `State` values. Most
 * actions launch a coroutine in `viewModelScope`, usually on `Dispatchers.IO`, and copy a
 * repository `Flow` into a private mutable flow that is exposed read-only. The three `StateFlow`s
 * start in a `Progress` state and keep only the latest value for any later collector. The
 * `SharedFlow`s have no replay, so a collector must subscribe before its action is triggered or it
 * misses those emissions. The token, avatar-code and class-id accessors block the calling thread
 * through `runBlocking`.
 */
package ir.taldalia.zibaziteacher.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibaziteacher.data.repository.AvatarRepository
import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.data.repository.QuizRepository
import ir.taldalia.zibaziteacher.model.CheckAppVersionResult
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.avatar.show.ShowAvatarResult
import ir.taldalia.zibaziteacher.model.chllenge.info.ChallengeListResult
import ir.taldalia.zibaziteacher.model.dashboard.DashboardResult
import ir.taldalia.zibaziteacher.model.education.end.EndEducationalVideoData
import ir.taldalia.zibaziteacher.model.education.info.EducationalVideoInformationResult
import ir.taldalia.zibaziteacher.model.game.ShowGamesResult
import ir.taldalia.zibaziteacher.model.quiz.GamificationEndTestResult
import ir.taldalia.zibaziteacher.model.school.Class
import ir.taldalia.zibaziteacher.util.State
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import okhttp3.RequestBody

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val avatarRepository: AvatarRepository,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val gameInfoRepository: GameInfoRepository,
    private val quizRepository: QuizRepository
) : ViewModel() {

    /**
     * Starts as `Progress` so observers see a loading state before `getGameList` runs; as a
     * `StateFlow` it conflates, so a slow collector sees only the newest state.
     */
    private val _showGameResult = MutableStateFlow<State<ShowGamesResult>>(State.Progress())
    val showGameResult: StateFlow<State<ShowGamesResult>> = _showGameResult.asStateFlow()

    /**
     * With default arguments (no replay, no extra buffer), `emit` suspends until every current
     * subscriber takes the value; with no subscribers the value is dropped. The star-projected
     * `State` accepts whatever the download flow produces.
     */
    private val _thumbnailList = MutableSharedFlow<State<*>>()
    val thumbnailList = _thumbnailList.asSharedFlow()

    private val _showAvatarResult = MutableStateFlow<State<ShowAvatarResult>>(State.Progress(0, 0))
    val showAvatarResult: StateFlow<State<ShowAvatarResult>> = _showAvatarResult.asStateFlow()

    private val _avatarList = MutableSharedFlow<State<*>>()
    val avatarList = _avatarList.asSharedFlow()

    private val _classData = MutableSharedFlow<State<Class>>()
    val classData = _classData.asSharedFlow()

    private val _dashboardData = MutableSharedFlow<State<DashboardResult>>()
    /**
     * The getter is renamed on the JVM because the property's default getter `getDashboardData()`
     * would clash with the no-argument function of the same name below.
     */
    @get:JvmName("getDashboardData_2")
    val dashboardData = _dashboardData.asSharedFlow()

    private val _checkAppVersion = MutableSharedFlow<State<CheckAppVersionResult>>()
    val checkAppVersion = _checkAppVersion.asSharedFlow()

    /**
     * Holds the latest state of the update download, so a screen that subscribes mid-download
     * still gets the current progress.
     */
    private val _newVersion = MutableStateFlow<State<File>>(State.Progress())
    val newVersion: StateFlow<State<File>> = _newVersion.asStateFlow()
    
    private val _videoPicture = MutableSharedFlow<State<*>>()
    val videoPicture = _videoPicture.asSharedFlow()

    private val _videoInfo = MutableSharedFlow<State<EducationalVideoInformationResult>>()
    val videoInfo = _videoInfo.asSharedFlow()

    private val _endVideo = MutableSharedFlow<State<Result>>()
    val endVideo = _endVideo.asSharedFlow()
    
    private val _activeChallengeList = MutableSharedFlow<State<ChallengeListResult>>()
    /**
     * Renamed for the same JVM clash, here with the function `getActiveChallengeList()`.
     */
    @get:JvmName("getActiveChallengeList_2")
    val activeChallengeList = _activeChallengeList.asSharedFlow()
    
    private val _endQuizState = MutableSharedFlow<State<GamificationEndTestResult>>()
    val endQuizState = _endQuizState.asSharedFlow()

    /**
     * Each state from the repository's download flow is re-emitted unchanged; the returned `Job`
     * lets the caller cancel the download by cancelling the collection.
     */
    fun downloadNewVersion(directory: File, name: String) =
        viewModelScope.launch(Dispatchers.IO) {
            phoneNumberRepository.downloadNewVersion(directory, name).collect {
                _newVersion.emit(it)
            }
        }

    /**
     * `emitAll` collects the repository flow and emits each item into the shared flow, so this
     * coroutine stays active until that flow completes.
     */
    fun checkAppVersion() = viewModelScope.launch(Dispatchers.IO) {
        _checkAppVersion.emitAll(phoneNumberRepository.checkAppVersion())
    }

    fun getDashboardData() = viewModelScope.launch(Dispatchers.IO) {
        _dashboardData.emitAll(phoneNumberRepository.getDashboardData())
    }

    fun getClassData(classroomId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _classData.emitAll(phoneNumberRepository.getClassData(classroomId = classroomId))
    }

    fun showAvatar() = viewModelScope.launch(Dispatchers.IO) {
        _showAvatarResult.emitAll(avatarRepository.showAvatars())
    }


    /**
     * Thumbnails, avatars and video pictures all use the same repository download call; only the
     * flow that receives the states differs.
     */
    fun downloadThumbnails(downloadableFile: List<DownloadableFile>) =
        viewModelScope.launch(Dispatchers.IO) {
            avatarRepository.downloadAvatars(downloadableFile).collect {
                _thumbnailList.emit(it)
            }
        }

    fun downloadAvatars(downloadableFile: List<DownloadableFile>) =
        viewModelScope.launch(Dispatchers.IO) {
            downloadableFile.map { it.url }
            avatarRepository.downloadAvatars(downloadableFile).collect {
                _avatarList.emit(it)
            }
        }

    /**
     * `runBlocking` holds the calling thread until the repository returns, so calling this on the
     * main thread stalls the UI for the full lookup.
     */
    fun getCurrentUserAccessToken() = runBlocking {
        phoneNumberRepository.getCurrentUserAccessToken()
    }

    fun getCheckAvatarCode() = runBlocking {
        phoneNumberRepository.getCheckAvatarCode()
    }

    fun setCheckAvatarCode(checkAvatarCode: String) = runBlocking {
        phoneNumberRepository.setCheckAvatarCode(checkAvatarCode)
    }

    /**
     * Unlike most actions, this launches on `viewModelScope`'s default Main dispatcher, not on
     * `Dispatchers.IO`.
     */
    fun getGameList() = viewModelScope.launch {
        _showGameResult.emitAll(phoneNumberRepository.showGames())
    }

    /**
     * The nullable id is passed through as is, and the call blocks until the repository has stored
     * it.
     */
    fun setCurrentClassId(classroomId: Int?) = runBlocking {
        phoneNumberRepository.setCurrentClassId(classroomId)
    }

    fun getCurrentClassId() = runBlocking {
        phoneNumberRepository.getCurrentClassId()
    }

    /**
     * Fire-and-forget: nothing is published, so callers cannot observe when deletion finishes.
     */
    fun deleteAuthCredentials() = viewModelScope.launch(Dispatchers.IO) {
        phoneNumberRepository.deleteAuthCredentials()
    }

    fun getEducationalVideoInfo() = viewModelScope.launch(Dispatchers.IO) {
        _videoInfo.emitAll(gameInfoRepository.getEducationalVideoInfo())
    }
    
    /**
     * Runs on the Main dispatcher, and each state is emitted into `_videoPicture`, a flow with no
     * replay.
     */
    fun downloadVideoPictures(downloadableFiles: List<DownloadableFile>) = viewModelScope.launch {
        avatarRepository.downloadAvatars(downloadableFiles).collect {
            _videoPicture.emit(it)
        }
    }

    fun sendEndVideo(endVideoData: EndEducationalVideoData) = viewModelScope.launch(Dispatchers.IO) {
        _endVideo.emitAll(gameInfoRepository.sendEndVideo(endVideoData))
    }
    
    /**
     * Collecting and re-emitting each item does the same as the `emitAll` used elsewhere.
     */
    fun getActiveChallengeList() = viewModelScope.launch {
        phoneNumberRepository.getActiveChallengeList().collect {
            _activeChallengeList.emit(it)
        }
    }
    
    /**
     * `endQuizState` gets each state of the quiz submission; because it has no replay, a result
     * emitted while nothing collects is lost.
     */
    fun endQuiz(requestBody: RequestBody) = viewModelScope.launch {
        _endQuizState.emitAll(quizRepository.endQuiz(requestBody))
    }
}
