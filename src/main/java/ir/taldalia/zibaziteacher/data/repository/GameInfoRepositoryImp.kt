/*
 * Serves game, live-session, status and educational-video data through one repository, splitting
 * work between two injected sources. The stored date text is read and written directly through the
 * local source. Every other call wraps a remote request in apiCall, which turns it into a Flow of
 * State. Apart from those two sources the class keeps no state, so calls need no particular order.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.data.local.LocalDataSource
import ir.taldalia.zibaziteacher.data.remote.RemoteDataSource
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
import ir.taldalia.zibaziteacher.util.apiCall
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Both sources come from dependency injection, and each method here only delegates to one of them.
 */
class GameInfoRepositoryImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
): GameInfoRepository {
    /**
     * A null from the local source is passed on unchanged, with no default added here.
     */
    override suspend fun getDateText(): String? {
        return localDataSource.getDateText()
    }

    /**
     * Nothing is returned, so callers must call getDateText to see the stored value.
     */
    override suspend fun setDateText(dateText: String) {
        localDataSource.setDateText(dateText)
    }

    // apiCall emits Progress, then Success with the body or Error with an HttpException, on the IO dispatcher
    override fun getGameInfo(gameId: String): Flow<State<GameJsonResult>> {
        // The request is passed as a lambda, so apiCall runs it and reports its outcome as State
        // values.
        return apiCall { remoteDataSource.getGameInfo(gameId) }
    }

    override fun getWebGameInfo(gameId: String): Flow<State<WebGameJson>> {
        return apiCall { remoteDataSource.getWebGameInfo(gameId) }
    }

    /**
     * Sending results back gets the same Progress and Success or Error handling as the fetch
     * calls.
     */
    override fun sendEndGameData(endGameData: EndGameData): Flow<State<Result>> {
        return apiCall { remoteDataSource.sendEndGameData(endGameData) }
    }

    override fun checkLive(): Flow<State<LiveDataResult>> {
        return apiCall { remoteDataSource.checkLive() }
    }

    override fun getStudentStatus(studentId: Int): Flow<State<StudentStatus>> {
        return apiCall { remoteDataSource.getStudentStatus(studentId) }
    }

    override fun getClassroomStatus(classroomId: Int): Flow<State<ClassroomStatusResult>> {
        return apiCall { remoteDataSource.getClassroomStatus(classroomId) }
    }

    override fun getEducationalVideoInfo(): Flow<State<EducationalVideoInformationResult>> {
        return apiCall { remoteDataSource.getEducationalVideoInfo() }
    }

    override fun sendEndVideo(endVideoData: EndEducationalVideoData): Flow<State<Result>> {
        return apiCall { remoteDataSource.sendEndVideo(endVideoData) }
    }
}
