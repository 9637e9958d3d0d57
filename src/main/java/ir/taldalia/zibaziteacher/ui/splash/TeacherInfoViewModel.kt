/*
 * Holds several pieces of screen data and mirrors each one into a SavedStateHandle, so the values
 * survive when the ViewModel is recreated from saved state. Every property setter stores the value
 * in its backing field and then writes it to the handle under its key constant. The init block
 * reads each key back through those same setters to restore the last saved values. Callers only
 * assign properties; no separate save call is needed.
 */
package ir.taldalia.zibaziteacher.ui.splash

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibaziteacher.model.avatar.show.Avatar
import ir.taldalia.zibaziteacher.model.chllenge.info.ChallengeListBody
import ir.taldalia.zibaziteacher.model.dashboard.DashboardResult
import ir.taldalia.zibaziteacher.model.education.info.EducationalVideoInformationResult
import ir.taldalia.zibaziteacher.model.game.GameDescription
import ir.taldalia.zibaziteacher.model.game.GameResultBody
import ir.taldalia.zibaziteacher.model.school.Class
import javax.inject.Inject

@HiltViewModel
class TeacherInfoViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The handle is kept as a property because property setters cannot see a plain constructor
     * parameter.
     */
    private var savedStateHandle: SavedStateHandle = savedStateHandle

    /**
     * These are the handle keys. The chosen-game key is private, while the others are visible
     * outside the class.
     */
    companion object {
        const val DASHBOARD_DATA = "DASHBOARD_DATA"
        const val CLASS_INFO = "CLASS_INFO"
        const val POINT = "POINT"
        const val GAME_LIST_DATA = "GAME_LIST_DATA"
        private const val CHOSEN_GAME_DATA_KEY = "CHOSEN_GAME_DATA"
        const val TEACHER_AVATAR_LIST = "TEACHER_AVATARS"
        const val CHOSEN_CLASS_INDEX = "CHOSEN_CLASS_INDEX"
        const val EDUCATIONAL_VIDEO_LIST = "EDUCATIONAL_VIDEO_LIST"
        const val ACTIVE_CHALLENGE_LIST = "ACTIVE_CHALLENGE_LIST"
    }

    /**
     * Assigning null writes null under the key; it does not remove the entry.
     */
    var dashboardData: DashboardResult? = null
        set(value) {
            field = value
            savedStateHandle[DASHBOARD_DATA] = field
        }
    var classInfo: Class? = null
        set(value) {
            field = value
            savedStateHandle[CLASS_INFO] = field
        }
    /**
     * Int properties start at 0. Their property initializers set the backing field directly, so
     * the setter first runs from the init block.
     */
    var point: Int = 0
        set(value) {
            field = value
            savedStateHandle[POINT] = field
        }
    var gamesList: GameResultBody? = null
        set(value) {
            field = value
            savedStateHandle[GAME_LIST_DATA] = field
        }

    var teacherAvatars: List<Avatar>? = null
        set(value) {
            field = value
            savedStateHandle[TEACHER_AVATAR_LIST] = field
        }

    var chosenGameData: GameDescription? = null
        set(value) {
            field = value
            savedStateHandle[CHOSEN_GAME_DATA_KEY] = field
        }
    var chosenClassIndex: Int = 0
        set(value) {
            field = value
            savedStateHandle[CHOSEN_CLASS_INDEX] = field
        }
    var educationalVideoList: EducationalVideoInformationResult? = null
        set(value) {
            field = value
            savedStateHandle[EDUCATIONAL_VIDEO_LIST] = field
        }

    var activeChallengeList: ChallengeListBody? = null
        set(value) {
            field = value
            savedStateHandle[ACTIVE_CHALLENGE_LIST] = field
        }

    /**
     * The handle property is declared above this block, so it is already assigned when these
     * setter calls use it. Each restored value is written straight back to the handle. On an empty
     * handle the nullable properties stay null and the Int properties fall back to 0; for example,
     * a missing POINT gives null ?: 0 = 0.
     */
    init {
        dashboardData = savedStateHandle[DASHBOARD_DATA]
        classInfo = savedStateHandle[CLASS_INFO]
        point = savedStateHandle[POINT] ?: 0
        gamesList = savedStateHandle[GAME_LIST_DATA]
        teacherAvatars = savedStateHandle[TEACHER_AVATAR_LIST]
        educationalVideoList = savedStateHandle[EDUCATIONAL_VIDEO_LIST]
        activeChallengeList = savedStateHandle[ACTIVE_CHALLENGE_LIST]
        chosenGameData = savedStateHandle[CHOSEN_GAME_DATA_KEY]
        chosenClassIndex = savedStateHandle[CHOSEN_CLASS_INDEX] ?: 0
    }
}
