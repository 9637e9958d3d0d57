/*
 * Retrofit declaration of the teacher-side HTTP endpoints: classes and students, challenges,
 * quizzes, games, avatars, rankings, videos and the teacher profile. Each method suspends and
 * returns a Retrofit Response wrapping a model, so HTTP error codes reach the caller as
 * unsuccessful responses instead of exceptions; callers check isSuccessful and body themselves.
 * Request bodies are JSON models, a raw RequestBody, form fields or multipart parts, depending on
 * the endpoint.
 */
package ir.taldalia.zibaziteacher.data.remote

import ir.taldalia.zibaziteacher.model.LoginInfo
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.avatar.show.ShowAvatarResult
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
import ir.taldalia.zibaziteacher.model.live.LiveDataResult
import ir.taldalia.zibaziteacher.model.quiz.GamificationEndTestResult
import ir.taldalia.zibaziteacher.model.quiz.GamificationTestDetail
import ir.taldalia.zibaziteacher.model.ranking.RankingResult
import ir.taldalia.zibaziteacher.model.school.Class
import ir.taldalia.zibaziteacher.model.status.classroom.ClassroomStatusResult
import ir.taldalia.zibaziteacher.model.status.student.StudentStatus
import ir.taldalia.zibaziteacher.model.web.game.WebGameJson

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths starting with "/" resolve against the host root, while the others resolve relative to the
 * base URL's path, so the two forms only match when the base URL has no path segment.
 */
interface ApiService {

    /**
     * Adding and removing a student both post a LoginInfo body and differ only in path.
     */
    @POST("/api/zibazi/teacher/data/add-user/")
    suspend fun addStudent(@Body loginInfo: LoginInfo): Response<Result>

    @GET("api/zibazi/teacher/live/")
    suspend fun checkLive(): Response<LiveDataResult>

    @GET("api/zibazi/teacher/challenge/")
    suspend fun getActiveChallengeList(): Response<ChallengeListResult>

    /**
     * The student is picked by the "id" query parameter, while the classroom calls below use
     * "classroom_id".
     */
    @GET("api/zibazi/teacher/student-stat/")
    suspend fun getStudentStatus(@Query("id") id: Int): Response<StudentStatus>

    @GET("api/zibazi/teacher/classroom-stat/")
    suspend fun getClassroomStatus(@Query("classroom_id") id: Int): Response<ClassroomStatusResult>

    @GET("/api/zibazi/teacher/classroom/")
    suspend fun getClassData(@Query("classroom_id") classroomId: Int): Response<Class>

    @POST("/api/zibazi/teacher/data/remove-user/")
    suspend fun removeStudent(@Body loginInfo: LoginInfo): Response<Result>

    @POST("api/zibazi/teacher/video/end/")
    suspend fun sendEndVideo(@Body endVideoData: EndEducationalVideoData): Response<Result>

    @GET("api/zibazi/teacher/gamification-test/detail/")
    suspend fun getQuizDetail(): Response<GamificationTestDetail>

    /**
     * Posts with no body; the server is expected to identify the quiz from the request context.
     */
    @POST("api/zibazi/teacher/gamification-test/start/")
    suspend fun startQuiz(): Response<Result>

    /**
     * Takes a raw RequestBody, so the caller builds both the content and its media type.
     */
    @POST("api/zibazi/teacher/gamification-test/end/")
    suspend fun endQuiz(@Body requestBody: RequestBody): Response<GamificationEndTestResult>

    @Multipart
    @POST("api/zibazi/teacher/challenge/upload/")
    suspend fun uploadFile(@Part file: MultipartBody.Part): Response<UploadResult>

    @POST("api/zibazi/teacher/challenge/delete/")
    suspend fun deleteChallengeList(@Body challengeId: DeleteChallengeData): Response<Result>

    /**
     * A call such as getUserRanking("math") sends grade=first, because grade defaults when it is
     * omitted.
     */
    @GET("/api/zibazi/teacher/ranking/")
    suspend fun getUserRanking(@Query("subject") subject: String, @Query("grade") grade: String = "first"): Response<RankingResult>

    @GET("/api/zibazi/teacher/home/")
    suspend fun getDashboardData(): Response<DashboardResult>

    @GET("/api/zibazi/teacher/avatar/")
    suspend fun showAvatar(): Response<ShowAvatarResult>

    /**
     * Sends the avatar id as an application/x-www-form-urlencoded field, unlike the JSON bodies of
     * the other POSTs.
     */
    @FormUrlEncoded
    @POST("/api/zibazi/teacher/avatar/")
    suspend fun saveAvatar(@Field(value = "id") avatarId: Int): Response<Result>

    @GET("/api/zibazi/teacher/say-excellent/")
    suspend fun sayExcellent(@Query("id") id: Int): Response<SayExcellentResult>

    @GET("/api/zibazi/teacher/all-games/")
    suspend fun showGames(): Response<ShowGamesResult>

    /**
     * Hits the same path and query as getWebGameInfo but decodes the reply as GameJsonResult; the
     * caller chooses the model by game type.
     */
    @GET("api/zibazi/teacher/games/start/")
    suspend fun getGameInfo(@Query("game_id") gameId: String): Response<GameJsonResult>

    @POST("api/zibazi/teacher/games/end/")
    suspend fun sendEndGame(@Body endGameData: EndGameData): Response<Result>

    @GET("api/zibazi/teacher/games/start/")
    suspend fun getWebGameInfo(@Query("game_id") gameId: String): Response<WebGameJson>

    @POST("api/zibazi/teacher/teacher-data/")
    suspend fun sendTeacherData(@Body personalInformation: PersonalInformationData): Response<Result>

    @GET("api/zibazi/teacher/teacher-data/")
    suspend fun getTeacherData(): Response<PersonalInformationResult>

    /**
     * Multipart like uploadFile, and the part must likewise carry its own name and filename.
     */
    @Multipart
    @POST("api/zibazi/teacher/teacher-photo/")
    suspend fun sendPersonnelPicture(@Part photo: MultipartBody.Part): Response<Result>

    @GET("api/zibazi/teacher/video/")
    suspend fun getEducationalVideoInfo(): Response<EducationalVideoInformationResult>

}
