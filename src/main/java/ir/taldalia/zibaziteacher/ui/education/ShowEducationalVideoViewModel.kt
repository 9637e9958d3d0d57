/*
 * Holds the download state of one educational video for its screen. The file to fetch comes in
 * through Dagger assisted injection: the screen hands provideFactory an injected Factory and the
 * file, and the ViewModelProvider.Factory it returns builds this view model. Construction starts
 * the download at once, and every State the repository's flow emits is re-emitted into video,
 * which stays null until the first value arrives.
 */
package ir.taldalia.zibaziteacher.ui.education

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ir.taldalia.zibaziteacher.data.repository.VideoRepository
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.logger
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ShowEducationalVideoViewModel @AssistedInject constructor(
    @Assisted private val downloadableFile: DownloadableFile,
    internal val videoRepository: VideoRepository
) : ViewModel() {
    /**
     * A null value means the repository has not emitted anything yet.
     */
    private val _video = MutableStateFlow<State<File>?>(null)
    val video: StateFlow<State<File>?> = _video.asStateFlow()
    /**
     * Kept in the view model, so a value the screen stores here lasts as long as the view model
     * does.
     */
    var playerPosition = 0L

    init {
        downloadVideoFromServer(downloadableFile)
    }

    /**
     * Collection runs in viewModelScope and stops when the view model is cleared. The returned Job
     * lets a caller cancel it, and calling this again while an earlier call is still collecting
     * leaves both emitting into _video.
     */
    fun downloadVideoFromServer(downloadableFile: DownloadableFile): Job = viewModelScope.launch {
        logger("url: ${downloadableFile.url}", "njdcjlsdolidjecfsoziedjowsifpwnihcuakzx")
        logger("dir: ${downloadableFile.savingDirectory}", "njdcjlsdolidjecfsoziedjowsifpwnihcuakzx")
        videoRepository.getVideo(downloadableFile).collect { _video.emit(it) }
    }

    @AssistedFactory
    interface Factory {
        fun create(downloadableFile: DownloadableFile): ShowEducationalVideoViewModel
    }

    companion object {
        /**
         * The requested modelClass is not consulted; the factory returns the assisted instance
         * built for the given file.
         */
        fun provideFactory(assistedFactory: Factory, downloadableFile: DownloadableFile): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(downloadableFile) as T
            }
        }
    }
}
