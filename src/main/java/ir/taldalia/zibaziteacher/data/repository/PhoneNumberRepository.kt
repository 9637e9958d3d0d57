/*
 * Declares the teacher account contract: phone login and OTP checks, student and class management,
 * profile, ranking, dashboard, challenges, app-version checks and update download. It also has
 * suspend getters and setters for tokens, phone number, class id and an avatar check code.
 * Remote-style operations return a Flow of State, and three of them are also suspend, so a caller
 * needs a coroutine just to obtain the flow.
 */
package ir.taldalia.zibaziteacher.data.repository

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
import java.io.File
import kotlinx.coroutines.flow.Flow

interface PhoneNumberRepository {

    suspend fun deleteChallenge(challengeId: DeleteChallengeData): Flow<State<Result>>
    /**
     * The target location is given by directory and name, and the flow's State is typed to File.
     */
    suspend fun downloadNewVersion(directory: File, name: String): Flow<State<File>>

    fun checkAppVersion(): Flow<State<CheckAppVersionResult>>
    fun addStudent(loginInfo: LoginInfo): Flow<State<Result>>
    fun removeStudent(loginInfo: LoginInfo): Flow<State<Result>>
    fun checkPhoneNumber(loginInfo: LoginInfo): Flow<State<Result>>
    /**
     * Unlike checkPhoneNumber, which takes LoginInfo, the OTP check takes the phone number and the
     * code as separate strings.
     */
    fun checkOtpCode(phoneNumber: String, code: String): Flow<State<CheckOtpResult>>

    fun getTeacherData(): Flow<State<PersonalInformationResult>>
    fun getUserRanking(subject : String, grade : String): Flow<State<RankingResult>>
    fun sendTeacherData(personalInformation: PersonalInformationData): Flow<State<Result>>

    fun getDashboardData(): Flow<State<DashboardResult>>
    fun getClassData(classroomId: Int): Flow<State<Class>>

    fun sayExcellent(id: Int): Flow<State<SayExcellentResult>>
    suspend fun deleteAuthCredentials()
    suspend fun getCurrentUserAccessToken(): String?
    /**
     * Tokens can be set to null; getCurrentUserAccessToken returns null when none is stored.
     */
    suspend fun setAccessToken(accessToken: String?)
    /**
     * These setters accept null, like setAccessToken above.
     */
    suspend fun setRefreshToken(refreshToken: String?)
    suspend fun setPhoneNumber(phoneNumber: String?)

    suspend fun getCurrentClassId(): Int?
    /**
     * Accepts null; getCurrentClassId then reads back null.
     */
    suspend fun setCurrentClassId(classId: Int?)

    fun saveAvatar(avatarId: Int): Flow<State<Result>>
    fun showGames(): Flow<State<ShowGamesResult>>
    /**
     * The getter is nullable, and its setter below accepts null.
     */
    suspend fun getCheckAvatarCode(): String?
    suspend fun setCheckAvatarCode(checkAvatarCode: String?)

    suspend fun getActiveChallengeList(): Flow<State<ChallengeListResult>>
}
