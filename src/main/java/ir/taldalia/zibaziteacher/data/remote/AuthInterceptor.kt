/*
 * OkHttp interceptor that adds the stored access token as a Bearer header and recovers from a 401
 * by refreshing that token. On a 401 it closes the reply, calls the refresh endpoint through
 * UploadsApiService with the stored refresh token, saves the new access token and sends the
 * original request again with it. If the refresh fails, the caller gets a response built from the
 * refresh reply. Requests made while no token is stored pass through unchanged. Storage is read
 * with runBlocking because intercept is synchronous.
 */
package ir.taldalia.zibaziteacher.data.remote

import ir.taldalia.zibaziteacher.data.local.LocalDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    val localDataSource: LocalDataSource,
    private val uploadsApiService: UploadsApiService,
) : Interceptor {
    private suspend fun refreshToken(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // When no refresh token is stored, the literal "token" is sent anyway, and the refresh
        // reply decides the outcome.
        val refreshTokenResponse =
            uploadsApiService.refreshToken(localDataSource.getRefreshToken() ?: "token")

        if (refreshTokenResponse.isSuccessful && refreshTokenResponse.body() != null) {
            val refreshedToken = refreshTokenResponse.body()!!.access
            var newRequest: Request

            runBlocking(Dispatchers.IO) {
                localDataSource.setAccessToken(refreshedToken)
            }
            newRequest = originalRequest.newBuilder()
                .header("Authorization", "Bearer $refreshedToken")
                .build()
            // The retried result is returned as-is, so a second 401 here is not refreshed again.
            return chain.proceed(newRequest)
        } else {
            // Code, message, protocol and error body come from the refresh call, and the request
            // field is the refresh request, so the caller sees the refresh failure rather than the
            // original endpoint's reply.
            return Response.Builder().code(refreshTokenResponse.code())
                .protocol(refreshTokenResponse.raw().protocol)
                .request(refreshTokenResponse.raw().request)
                .message(refreshTokenResponse.message())
                .body(refreshTokenResponse.errorBody())
                .build()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = runBlocking(Dispatchers.IO) {
            localDataSource.getAccessToken()
        }
        val originalRequest = chain.request()

        if (!accessToken.isNullOrEmpty()) {
            val authenticatedRequest = originalRequest.newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
            val response = chain.proceed(authenticatedRequest)
            // Expired access token: refresh it and retry the request once
            if (response.code == 401) {
                // OkHttp refuses to proceed again while the previous response on this chain is
                // still open, so it is closed before the refresh and retry.
                response.close()
                return runBlocking {
                    refreshToken(chain)
                }
            }

            return response
        }
        return chain.proceed(originalRequest)
    }
}
