/*
 * Declares the data layer's remote calls as suspend functions that return Retrofit Response
 * objects, so callers run them in a coroutine and check the status and body themselves.
 * RemoteDataSourceImp fulfils it by sending each call to one of three Retrofit services. Most
 * methods fetch or post typed models. downloadAvatar, downloadNewVersion and getVideo instead
 * return a raw ResponseBody that the caller reads as bytes. The methods hold no state and do not
 * depend on each other.
 */
package ir.taldalia.zibaziteacher.data.remote

import ir.taldalia.zibaziteacher.model.CheckAppVersionResult
import ir.taldalia.zibaziteacher.model.LoginInfo
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.avatar.show.ShowAvatarResult
import ir.taldalia.zibaziteacher.model.check.otp.CheckOtpResult
import ir.taldalia.zibaziteacher.model.chllenge.delete.DeleteChallengeData
import ir.taldalia.zibaziteacher.model.chllenge.info.ChallengeListResult
import ir.taldalia.zibaziteacher.model.chllenge.info.UploadResult
import ir.taldalia.zibaziteacher.model.dashboard.DashboardResult
import ir.taldalia.zibaziteacher.model.education.end.EndEducationalVideoData
import ir.taldalia.zibaziteacher.model.education.info.EducationalVideoInformationResult
import ir.taldalia.zibaziteacher.model.excellent.SayExcellentResult
import ir.taldalia.zibaziteacher.model.game.ShowGamesResult
import ir.taldalia.zibaziteacher.model.game.data.EndGameData
import ir.taldalia.zibaziteacher.model.game.json.GameJsonResult
import ir.taldalia.zibaziteacher.model.information.PersonalInformationData
import ir.taldalia.zibaziteacher.model.information.PersonalInformationResult
import ir.taldalia.zibaziteacher.model.information.PhotoData
import ir.taldalia.zibaziteacher.model.live.LiveDataResult
import ir.taldalia.zibaziteacher.model.quiz.GamificationEndTestResult
import ir.taldalia.zibaziteacher.model.quiz.GamificationTestDetail
import ir.taldalia.zibaziteacher.model.ranking.RankingResult
import ir.taldalia.zibaziteacher.model.school.Class
import ir.taldalia.zibaziteacher.model.status.classroom.ClassroomStatusResult
import ir.taldalia.zibaziteacher.model.status.student.StudentStatus
import ir.taldalia.zibaziteacher.model.upload.UploadData
import ir.taldalia.zibaziteacher.model.web.game.WebGameJson

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

interface RemoteDataSource {

    suspend fun showAvatar(): Response<ShowAvatarResult>

    suspend fun getClassData( classroomId: Int): Response<Class>

    suspend fun getDashboardData(): Response<DashboardResult>

    suspend fun downloadAvatar(url: String): Response<ResponseBody>

    suspend fun checkPhoneNumber(loginInfo: LoginInfo): Response<Result>

    /**
     * Both values travel as form fields of one POST, not as a JSON model.
     */
    suspend fun checkOtp(phoneNumber: String, code: String): Response<CheckOtpResult>

    suspend fun addStudent(loginInfo: LoginInfo): Response<Result>

    suspend fun removeStudent(loginInfo: LoginInfo): Response<Result>

    suspend fun saveAvatar(avatarId: Int): Response<Result>

    suspend fun checkAppVersion(): Response<CheckAppVersionResult>

    /**
     * Takes no input because the download address is fixed in UploadsApiService. The body is
     * streamed, so the caller should consume and close it.
     */
    suspend fun downloadNewVersion(): Response<ResponseBody>

    suspend fun showGames(): Response<ShowGamesResult>

    suspend fun getUserRanking(subject: String, grade: String): Response<RankingResult>

    suspend fun sayExcellent(id: Int): Response<SayExcellentResult>

    suspend fun getVideo(url: String): Response<ResponseBody>

    suspend fun getGameInfo(gameId: String): Response<GameJsonResult>

    suspend fun getWebGameInfo(gameId: String): Response<WebGameJson>

    suspend fun checkLive(): Response<LiveDataResult>

    suspend fun sendEndGameData(endGameData: EndGameData): Response<Result>

    suspend fun getStudentStatus(studentId: Int): Response<StudentStatus>

    suspend fun getClassroomStatus(classroomId: Int): Response<ClassroomStatusResult>

    suspend fun getEducationalVideoInfo(): Response<EducationalVideoInformationResult>

    suspend fun sendEndVideo(endVideoData: EndEducationalVideoData): Response<Result>

    /**
     * Only the file inside UploadData reaches the service, and the model's other fields are not
     * sent.
     */
    suspend fun uploadFile(uploadData: UploadData): Response<UploadResult>

    suspend fun getActiveChallengeList(): Response<ChallengeListResult>

    /**
     * Despite the parameter name, the whole DeleteChallengeData model is passed on.
     */
    suspend fun deleteChallenge(challengeId: DeleteChallengeData): Response<Result>

    suspend fun getQuizDetail(): Response<GamificationTestDetail>

    suspend fun startQuiz(): Response<Result>

    /**
     * Accepts a prebuilt RequestBody, so the caller chooses the payload's content type and
     * encoding.
     */
    suspend fun endQuiz(requestBody: RequestBody): Response<GamificationEndTestResult>

    suspend fun getTeacherData(): Response<PersonalInformationResult>

    suspend fun sendTeacherData(personalInformation: PersonalInformationData): Response<Result>

    suspend fun sendPersonnelPicture(uploadData: PhotoData): Response<Result>
}
