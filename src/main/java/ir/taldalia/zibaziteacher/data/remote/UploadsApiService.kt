/*
 * Declares Retrofit endpoints for phone-number login, OTP checking, token refresh, version
 * checking and file downloads. Retrofit generates the implementation. Relative paths resolve
 * against the service's base URL, while absolute or @Url addresses replace it.
 */
package ir.taldalia.zibaziteacher.data.remote

import ir.taldalia.zibaziteacher.model.AccessToken
import ir.taldalia.zibaziteacher.model.CheckAppVersionResult
import ir.taldalia.zibaziteacher.model.LoginInfo
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.check.otp.CheckOtpResult

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UploadsApiService {

    @POST("api/zibazi/teacher/number/")
    suspend fun checkPhoneNumber(@Body loginInfo: LoginInfo): Response<Result>

    @FormUrlEncoded
    @POST("api/zibazi/teacher/otp/check/")
    suspend fun checkOtpCode(
        @Field("phonenumber") phoneNumber: String,
        @Field("code") code: String
    ): Response<CheckOtpResult>

    @POST("api/user/token/refresh/")
    @FormUrlEncoded
    suspend fun refreshToken(
        @Field("refresh") refreshToken: String
    ): Response<AccessToken>

    @GET("api/zibazi/teacher/version/")
    suspend fun checkAppVersion(@Query("version") version: String="1.6.3"): Response<CheckAppVersionResult>

    @GET("https://uploads.example/app/download/zibazi-teacher.apk")
    @Streaming
    suspend fun downloadNewVersion(): Response<ResponseBody>

    @GET
    suspend fun downloadAvatar(@Url url: String): Response<ResponseBody>
}
