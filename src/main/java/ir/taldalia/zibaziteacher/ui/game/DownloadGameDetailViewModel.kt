/*
 * Tracks three downloads for a game detail screen: a video file, the game info and the button
 * images. Each goes into its own MutableStateFlow, filled by collecting a repository flow in
 * viewModelScope, and is exposed read-only through a getter. The video download starts from init
 * with the injected DownloadableFile; the other two start only when their methods are called.
 * Instances come from a Dagger assisted factory, which provideFactory wraps so a ViewModelProvider
 * can pass in the file.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ir.taldalia.zibaziteacher.data.repository.AvatarRepository
import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository
import ir.taldalia.zibaziteacher.data.repository.VideoRepository
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.model.game.json.GameJsonResult
import ir.taldalia.zibaziteacher.util.State
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DownloadGameDetailViewModel @AssistedInject constructor(
    @Assisted private val downloadableFile : DownloadableFile,
    private val gameInfoRepository: GameInfoRepository, private val videoRepository: VideoRepository,private val avatarRepository: AvatarRepository ) :
    ViewModel()
{
    companion object
    {
        fun provideFactory(
            assistedFactory: DownloadGameDetailViewModel.Factory,
            downloadableFile: DownloadableFile
        ): ViewModelProvider.Factory
        {
            return object : ViewModelProvider.Factory
            {
                override fun <T : ViewModel> create(modelClass: Class<T>): T
                {
                    // Ignores modelClass and returns a new instance from the assisted factory,
                    // cast to T.
                    return assistedFactory.create(downloadableFile) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory
    {
        fun create(downloadableFile: DownloadableFile): DownloadGameDetailViewModel
    }

    var startButtonClicked = false
    var errorCounter=3

    /**
     * Null until the repository's first emission, so observers can tell "not started" apart from a
     * State value.
     */
    private val _video = MutableStateFlow<State<File>?>(null)
    private val video = _video.asStateFlow()
    /**
     * Each call launches a separate collection, and all of them emit into the same flow.
     */
    fun downloadVideoFromServer(downloadableFile: DownloadableFile) = viewModelScope.launch {
         videoRepository.getVideo(downloadableFile).collect {
             _video.emit(it)
         }
     }

    /**
     * Starts as Progress, so the screen shows loading even before getGameDetail is called.
     */
    private val _gameDetail = MutableStateFlow<State<GameJsonResult>>(State.Progress())
    private val gameDetailInfo = _gameDetail.asStateFlow()

    fun getGameDetail(gameId: String) = viewModelScope.launch {
        gameInfoRepository.getGameInfo(gameId).collect {
            _gameDetail.emit(it)
        }
    }
    /**
     * Star-projected, so whatever State the avatar repository emits is passed on unchanged.
     */
    private val _buttonImage = MutableStateFlow<State<*>?>(null)
    private val buttonImage = _buttonImage.asStateFlow()

    // Runs after all flows are created, so the download can emit into them right away
    init
    {
       downloadVideoFromServer(downloadableFile)
    }

   fun downloadButtonImages(downloadableFiles: List<DownloadableFile>) =viewModelScope.launch {
       avatarRepository.downloadAvatars(downloadableFiles).collect {
           _buttonImage.emit(it)
       }
   }

    /**
     * Each getter returns the read-only StateFlow, so only this class can emit.
     */
    fun getButtonImage() =buttonImage
    fun getVideo() =video
    fun getGameDetailInfo() =gameDetailInfo

}
