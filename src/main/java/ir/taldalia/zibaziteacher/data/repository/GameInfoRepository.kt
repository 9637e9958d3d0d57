/*
 * Declares game, video, live-check and status operations. Each remote-style call returns a Flow of
 * State, while the date text pair are suspend functions that return or take a plain String.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.education.end.EndEducationalVideoData
import ir.taldalia.zibaziteacher.model.education.info.EducationalVideoInformationResult
import ir.taldalia.zibaziteacher.model.game.data.EndGameData
import ir.taldalia.zibaziteacher.model.game.json.GameJsonResult
import ir.taldalia.zibaziteacher.model.live.LiveDataResult
import ir.taldalia.zibaziteacher.model.status.classroom.ClassroomStatusResult
import ir.taldalia.zibaziteacher.model.status.student.StudentStatus
import ir.taldalia.zibaziteacher.model.web.game.WebGameJson
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.Flow

interface GameInfoRepository {
    fun getGameInfo(gameId: String): Flow<State<GameJsonResult>>
    fun getWebGameInfo(gameId: String): Flow<State<WebGameJson>>
    fun checkLive(): Flow<State<LiveDataResult>>
    fun sendEndGameData(endGameData: EndGameData): Flow<State<Result>>
    fun sendEndVideo(endVideoData: EndEducationalVideoData): Flow<State<Result>>
    /**
     * getDateText may yield null, yet setDateText takes a non-null String, so this interface
     * offers no way to clear the value.
     */
    suspend fun getDateText(): String?
    suspend fun setDateText(dateText: String)
    fun getStudentStatus(studentId: Int): Flow<State<StudentStatus>>
    fun getClassroomStatus(classroomId: Int): Flow<State<ClassroomStatusResult>>
    /**
     * Unlike the game and status lookups, this takes no id.
     */
    fun getEducationalVideoInfo(): Flow<State<EducationalVideoInformationResult>>
}
