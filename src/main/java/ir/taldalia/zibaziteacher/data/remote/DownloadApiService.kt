/*
 * Retrofit call that downloads a video from a full URL given on each call; @Streaming leaves the
 * body unbuffered, so the caller reads it incrementally and must close it.
 */
package ir.taldalia.zibaziteacher.data.remote

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApiService {
    @GET
    @Streaming
    suspend fun getVideo(@Url url: String): Response<ResponseBody>
}
