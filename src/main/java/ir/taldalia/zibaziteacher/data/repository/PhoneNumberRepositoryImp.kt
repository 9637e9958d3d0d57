/*
 * Routes each call to one of two injected sources. Stored values (tokens, phone number, avatar
 * check code, current class id) go to the local source through suspend pass-throughs, and server
 * calls go to the remote source. Each server call is wrapped in apiCall, so callers get a Flow of
 * State values instead of a raw response and must collect it to see the outcome. The app-update
 * download is handled separately: a successful response body is streamed to a file through
 * downloadWithProgress. A failed response or a thrown exception becomes a one-element flow holding
 * State.Error. The class keeps no state of its own beyond the two sources.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.data.local.LocalDataSource
import ir.taldalia.zibaziteacher.data.remote.RemoteDataSource
import ir.taldalia.zibaziteacher.model.CheckAppVersionResult
import ir.taldalia.zibaziteacher.model.LoginInfo
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.check.otp.CheckOtpResult
import ir.taldalia.zibaziteacher.model.chllenge.delete.DeleteChallengeData
import ir.taldalia.zibaziteacher.model.chllenge.info.ChallengeListResult
import ir.taldalia.zibaziteacher.model.dashboard.DashboardResult
import ir.taldalia.zibaziteacher.model.excellent.SayExcellentResult
import ir.taldalia.zibaziteacher.model.game.ShowGamesResult
import ir.taldalia.zibaziteacher.model.information.PersonalInformationData
import ir.taldalia.zibaziteacher.model.information.PersonalInformationResult
import ir.taldalia.zibaziteacher.model.ranking.RankingResult
import ir.taldalia.zibaziteacher.model.school.Class
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.apiCall
import ir.taldalia.zibaziteacher.util.downloadWithProgress
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Both sources come from constructor injection; remoteDataSource is public, so code holding this
 * repository can reach the remote source directly.
 */
class PhoneNumberRepositoryImp @Inject constructor(
    val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) : PhoneNumberRepository {

    override suspend fun downloadNewVersion(
        directory: File,
        name: String
    ): Flow<State<File>> {
        // The try covers only the request and the building of the returned flow; anything thrown
        // later, while a caller collects that flow, is not caught here.
        return try {
            remoteDataSource.downloadNewVersion()
                .run {
                    if (isSuccessful) {
                        // On a successful response the body is assumed non-null; if it were null
                        // the NullPointerException would reach the catch below and come back as
                        // State.Error. The directory and name are passed unchanged to
                        // downloadWithProgress.
                        body()!!.downloadWithProgress(
                            directory,
                            name
                        )
                    } else {
                        // A non-successful response gives a flow with a single State.Error.
                        flowOf<State<File>>(State.Error(IOException("Download failed with code ${code()}")))
                    }
                }
        } catch (e: Exception) {
            // Any exception from the request is returned as data rather than thrown, so callers
            // handle every failure in one place: the State.Error emitted by the flow.
            flowOf<State<File>>(State.Error(e))
        }
    }

    /**
     * return current user access token
     */
    override suspend fun getCurrentUserAccessToken(): String? {
        // Nullable, so callers must handle the case where the local source returns no token.
        return localDataSource.getAccessToken()
    }

    /**
     * save user access token
     *
     * @param accessToken user valid(not expired) access token for calling api
     */
    override suspend fun setAccessToken(accessToken: String?) {
        localDataSource.setAccessToken(accessToken)
    }

    /**
     * save user refresh token
     *
     * @param refreshToken user valid(not expired) refresh token for generating access token
     */
    override suspend fun setRefreshToken(refreshToken: String?) {
        localDataSource.setRefreshToken(refreshToken)
    }

    override suspend fun setPhoneNumber(phoneNumber: String?) {
        localDataSource.setPhoneNumber(phoneNumber)
    }

    override suspend fun getCheckAvatarCode(): String? {
        return localDataSource.getCheckAvatarCode()
    }

    override suspend fun setCheckAvatarCode(checkAvatarCode: String?) {
        localDataSource.setCheckAvatarCode(checkAvatarCode)
    }

    /**
     * The class id is nullable both ways, and setCurrentClassId passes null through to the local
     * source unchanged.
     */
    override suspend fun getCurrentClassId(): Int? {
        return localDataSource.getCurrentClassId()
    }

    override suspend fun setCurrentClassId(classId: Int?) {
        localDataSource.setCurrentClassId(classId)
    }

    /**
     * Which stored credentials are removed is decided by the local source.
     */
    override suspend fun deleteAuthCredentials() {
        localDataSource.deleteAuthCredentials()
    }

    override fun checkPhoneNumber(
        loginInfo: LoginInfo
    ): Flow<State<Result>> {
        // The request is made inside the lambda, so apiCall decides when it runs and turns its
        // response into the State values the returned flow emits; every remote method below
        // follows this pattern.
        return apiCall {
            remoteDataSource.checkPhoneNumber(
                loginInfo
            )
        }
    }

    override fun checkOtpCode(
        phoneNumber: String,
        code: String
    ): Flow<State<CheckOtpResult>> {
        return apiCall {
            remoteDataSource.checkOtp(
                phoneNumber,
                code
            )
        }
    }
    override fun getClassData(
        classroomId: Int
    ): Flow<State<Class>> {
        return apiCall {
            remoteDataSource.getClassData(
                classroomId
            )
        }
    }

    override fun getDashboardData(): Flow<State<DashboardResult>> {
        return apiCall {
            remoteDataSource.getDashboardData()
        }
    }

    override fun addStudent(
        loginInfo: LoginInfo
    ): Flow<State<Result>> {
        return apiCall {
            remoteDataSource.addStudent(loginInfo)
        }
    }

    override fun removeStudent(
        loginInfo: LoginInfo
    ): Flow<State<Result>> {
        return apiCall {
            remoteDataSource.removeStudent(
                loginInfo
            )
        }
    }

    override fun saveAvatar(avatarId: Int): Flow<State<Result>> {
        return apiCall {
            remoteDataSource.saveAvatar(
                avatarId
            )
        }
    }

    override fun checkAppVersion(): Flow<State<CheckAppVersionResult>> {
        return apiCall {
            remoteDataSource.checkAppVersion()
        }
    }

    override fun showGames(): Flow<State<ShowGamesResult>> {
        return apiCall {
            remoteDataSource.showGames()
        }
    }

    /**
     * Subject and grade are forwarded as plain strings in this order, with no checks here.
     */
    override fun getUserRanking(
        subject: String,
        grade: String
    ): Flow<State<RankingResult>> {
        return apiCall {
            remoteDataSource.getUserRanking(
                subject,
                grade
            )
        }
    }

    override fun sayExcellent(id: Int): Flow<State<SayExcellentResult>> {
        return apiCall {
            remoteDataSource.sayExcellent(
                id
            )
        }
    }

    /**
     * Unlike the other remote wrappers this one, like deleteChallenge, is declared suspend, so
     * callers must invoke it from a coroutine before collecting the flow.
     */
    override suspend fun getActiveChallengeList(): Flow<State<ChallengeListResult>> {
        return apiCall {
            remoteDataSource.getActiveChallengeList()
        }
    }

    /**
     * Despite its name, the parameter is a whole DeleteChallengeData object, passed to the remote
     * source as is.
     */
    override suspend fun deleteChallenge(challengeId: DeleteChallengeData): Flow<State<Result>> {
        return apiCall {
            remoteDataSource.deleteChallenge(
                challengeId
            )
        }
    }

    override fun getTeacherData(): Flow<State<PersonalInformationResult>> {
        return apiCall {
            remoteDataSource.getTeacherData()
        }
    }

    /**
     * The personal information object is sent unchanged; the flow reports a generic Result rather
     * than the updated data.
     */
    override fun sendTeacherData(personalInformation: PersonalInformationData): Flow<State<Result>> {
        return apiCall {
            remoteDataSource.sendTeacherData(
                personalInformation
            )
        }
    }
}
