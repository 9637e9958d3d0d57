/*
 * Builds three Retrofit services, one each for the api, uploads and game hosts, each with its own
 * OkHttpClient using 60-second connect, read and write timeouts and a Chucker interceptor. Only
 * the ApiService client adds AuthInterceptor. ApiService and UploadsApiService decode through the
 * single JSON converter built from the Json below, while DownloadApiService has no converter.
 * Nothing here is scoped, so every injection builds a fresh client and service.
 */
package ir.taldalia.zibaziteacher.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.taldalia.zibaziteacher.data.remote.ApiService
import ir.taldalia.zibaziteacher.data.remote.AuthInterceptor
import ir.taldalia.zibaziteacher.data.remote.DownloadApiService
import ir.taldalia.zibaziteacher.data.remote.UploadsApiService
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object NetworkModule {
    /**
     * The system property zibazi.server (e.g. "http://127.0.0.1:8080/"), read on each use, points
     * the api, game and uploads hosts at one server instead.
     */
    private val SERVER: String? get() = System.getProperty("zibazi.server")
    /**
     * Retrofit's baseUrl throws IllegalArgumentException unless the URL ends in "/". A
     * zibazi.server value must keep that trailing slash.
     */
    private val BASE_URL get() = SERVER ?: "https://api-server.example/"

    @Provides
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        authInterceptor: AuthInterceptor,
    ): OkHttpClient {
        // Application interceptors run in the order added. Chucker therefore sees each request as
        // AuthInterceptor passed it on.
        return OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(ChuckerInterceptor(context))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    fun provideApiService(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
    ): ApiService {
        // The only service built on the client carrying AuthInterceptor.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .build()
            .create(ApiService::class.java)
    }

    @Provides
    fun provideUploadsApiService(
        @ApplicationContext contexts: Context,
        converterFactory: Converter.Factory,
    ): UploadsApiService {
        // This client has no AuthInterceptor, so upload requests get no header from it.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(ChuckerInterceptor(contexts))
            // The absolute apk URL on uploads.example follows zibazi.server too.
            .addInterceptor { chain ->
                val request = chain.request()
                // toHttpUrl throws IllegalArgumentException when the property is set but is not an
                // http or https URL. That failure happens on each request.
                val server = SERVER?.toHttpUrl()
                chain.proceed(if (server == null || request.url.host != "uploads.example") request
                else request.newBuilder().url(server.resolve(request.url.encodedPath.drop(1))!!).build())
            }
            .build()

        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build().create(UploadsApiService::class.java)
    }

    @Provides
    fun provideDownloadApiService(@ApplicationContext contexts: Context): DownloadApiService {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(ChuckerInterceptor(contexts))
            .build()

        // Without a converter factory, methods can only use Retrofit's built-in types such as
        // ResponseBody. The fallback host differs from BASE_URL.
        return Retrofit.Builder()
            .baseUrl(SERVER ?: "https://game-server.example/")
            .client(okHttpClient)
            .build().create(DownloadApiService::class.java)
    }

    @Provides
    fun provideJsonConverterFactory(json: Json): Converter.Factory{
        // The content type the converter stamps on the request bodies it writes.
        val contentType = "application/json".toMediaType()
        return json.asConverterFactory(contentType)
    }


    @Provides
    fun provideJson(): Json = Json{
        // Null properties are left out when encoding. Absent nullable keys decode as null.
        explicitNulls = false
        // Extra server keys are skipped instead of throwing SerializationException.
        ignoreUnknownKeys = true
    }
}
