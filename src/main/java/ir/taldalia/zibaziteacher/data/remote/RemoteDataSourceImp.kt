/*
 * Implements RemoteDataSource as a thin pass-through. Each method makes one call on one of three
 * injected Retrofit services and returns its Response untouched, with no retries, caching or error
 * mapping. Phone-number login, OTP checking, the version check, the new-version download and the
 * avatar download go to uploadsApiService. Video fetches go to downloadApiService, and everything
 * else goes to apiService. uploadFile and sendPersonnelPicture unwrap their argument model and
 * send only one field. The class holds no mutable state of its own.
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

import javax.inject.Inject

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

class RemoteDataSourceImp @Inject constructor(

    private val apiService: ApiService,
    private val downloadApiService: DownloadApiService,
    private val uploadsApiService: UploadsApiService

) : RemoteDataSource {

    override suspend fun showAvatar(): Response<ShowAvatarResult> {
        return apiService.showAvatar()
    }

    /**
     * classroomId goes straight to apiService with no range check, so zero or negative ids reach
     * the server as they are.
     */
    override suspend fun getClassData(classroomId: Int): Response<Class> {
        return apiService.getClassData(classroomId)
    }

    override suspend fun getDashboardData(): Response<DashboardResult> {
        return apiService.getDashboardData()
    }

    override suspend fun downloadAvatar(url: String): Response<ResponseBody> {
        return uploadsApiService.downloadAvatar(url)
    }

    /**
     * Login calls use uploadsApiService rather than apiService, so they go through whatever client
     * that service is built with.
     */
    override suspend fun checkPhoneNumber(loginInfo: LoginInfo): Response<Result> {
        return uploadsApiService.checkPhoneNumber(loginInfo)
    }

    /**
     * The service method is named checkOtpCode, and the two strings are forwarded in the same
     * order as its form fields.
     */
    override suspend fun checkOtp(phoneNumber: String, code: String): Response<CheckOtpResult> {
        return uploadsApiService.checkOtpCode(phoneNumber, code)
    }

    override suspend fun addStudent(loginInfo: LoginInfo): Response<Result> {
        return apiService.addStudent(loginInfo)
    }

    override suspend fun removeStudent(loginInfo: LoginInfo): Response<Result> {
        return apiService.removeStudent(loginInfo)
    }

    override suspend fun saveAvatar(avatarId: Int): Response<Result> {
        return apiService.saveAvatar(avatarId)
    }

    /**
     * No version is passed, so the server receives the service's default query value.
     */
    override suspend fun checkAppVersion(): Response<CheckAppVersionResult> {
        return uploadsApiService.checkAppVersion()
    }

    override suspend fun downloadNewVersion(): Response<ResponseBody> {
        return uploadsApiService.downloadNewVersion()
    }

    override suspend fun showGames(): Response<ShowGamesResult> {
        return apiService.showGames()
    }

    override suspend fun getUserRanking(subject: String, grade: String): Response<RankingResult> {
        // subject and grade are forwarded in that order. Both are strings, so the compiler would
        // not catch them being swapped.
        return apiService.getUserRanking(subject,grade)
    }

    override suspend fun sayExcellent(id: Int): Response<SayExcellentResult> {
        return apiService.sayExcellent(id)
    }

    /**
     * This is the only method that uses downloadApiService, and it forwards the url as given.
     */
    override suspend fun getVideo(url: String): Response<ResponseBody> {
        return downloadApiService.getVideo(url)
    }

    override suspend fun getGameInfo(gameId: String): Response<GameJsonResult> {
        return apiService.getGameInfo(gameId)
    }

    override suspend fun getWebGameInfo(gameId: String): Response<WebGameJson> {
        return apiService.getWebGameInfo(gameId)
    }

    override suspend fun checkLive(): Response<LiveDataResult> {
        return apiService.checkLive()
    }

    override suspend fun sendEndGameData(endGameData: EndGameData): Response<Result> {
        // The names differ here: this delegates to apiService.sendEndGame.
        return apiService.sendEndGame(endGameData)
    }

    override suspend fun getStudentStatus(studentId: Int): Response<StudentStatus> {
        return apiService.getStudentStatus(studentId)
    }

    override suspend fun getClassroomStatus(classroomId: Int): Response<ClassroomStatusResult> {
        return apiService.getClassroomStatus(classroomId)
    }

    override suspend fun getEducationalVideoInfo(): Response<EducationalVideoInformationResult> {
        return apiService.getEducationalVideoInfo()
    }

    override suspend fun sendEndVideo(endVideoData: EndEducationalVideoData): Response<Result> {
        return apiService.sendEndVideo(endVideoData)
    }

    override suspend fun uploadFile(uploadData: UploadData): Response<UploadResult> {
        // Only uploadData.file is forwarded, and the rest of UploadData is dropped here.
        return apiService.uploadFile(uploadData.file)
    }

    override suspend fun getActiveChallengeList(): Response<ChallengeListResult> {
        return apiService.getActiveChallengeList()
    }

    override suspend fun deleteChallenge(challengeId: DeleteChallengeData): Response<Result> {
        // Delegates to apiService.deleteChallengeList, passing the whole model unchanged.
        return apiService.deleteChallengeList(challengeId)
    }

    override suspend fun getQuizDetail(): Response<GamificationTestDetail> {
        return apiService.getQuizDetail()
    }

    override suspend fun startQuiz(): Response<Result> {
        return apiService.startQuiz()
    }

    override suspend fun endQuiz(requestBody: RequestBody): Response<GamificationEndTestResult> {
        // The RequestBody is passed through exactly as the caller built it, with no content type
        // added here.
        return apiService.endQuiz(requestBody)
    }

    override suspend fun getTeacherData(): Response<PersonalInformationResult> {
        return apiService.getTeacherData()
    }

    override suspend fun sendTeacherData(personalInformation: PersonalInformationData): Response<Result> {
        return apiService.sendTeacherData(personalInformation)
    }

    override suspend fun sendPersonnelPicture(uploadData: PhotoData): Response<Result> {
        // Sends only uploadData.photo, and the other fields of PhotoData are not forwarded.
        return apiService.sendPersonnelPicture(uploadData.photo)
    }

}
