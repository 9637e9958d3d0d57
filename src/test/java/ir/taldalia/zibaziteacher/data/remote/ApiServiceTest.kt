/*
 * Builds the app's Retrofit services by hand from NetworkModule. The main client goes through
 * AuthInterceptor, which reads its tokens from a DataStore-backed local source, and both services
 * talk to a server started for the test. The steps must run in order: an unauthenticated dashboard
 * call gets 401, a phone check, a wrong code gets 422, and the right code returns tokens that are
 * stored locally. After that the same dashboard call succeeds with the teacher's data.
 */
package ir.taldalia.zibaziteacher.data.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import ir.taldalia.zibaziteacher.data.local.DataStoreManagerImp
import ir.taldalia.zibaziteacher.data.local.LocalDataSourceImp
import ir.taldalia.zibaziteacher.di.NetworkModule
import ir.taldalia.zibaziteacher.model.LoginInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StandInServer

/** The app's own network stack (NetworkModule, AuthInterceptor) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServiceTest {
    private val server = StandInServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun logsInThenCallsWithTheBearerToken() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val converter = NetworkModule.provideJsonConverterFactory(NetworkModule.provideJson())
        val uploads = NetworkModule.provideUploadsApiService(context, converter)
        val local = LocalDataSourceImp(DataStoreManagerImp(context))
        // Only the main service gets the client with AuthInterceptor; the uploads service here is
        // built from the context and converter alone.
        val api = NetworkModule.provideApiService(NetworkModule.provideOkHttpClient(context, AuthInterceptor(local, uploads)), converter)

        assertEquals(401, api.getDashboardData().code())
        val phone = "09120000001"
        assertEquals(200, uploads.checkPhoneNumber(LoginInfo(phone)).code())
        // Sends "0000" unless that is the issued code, in which case it sends "1111", so the code
        // sent never matches the issued one.
        assertEquals(422, uploads.checkOtpCode(phone, "0000".takeIf { it != server.world.lastOtp(phone) } ?: "1111").code())
        val tokens = uploads.checkOtpCode(phone, server.world.lastOtp(phone)!!).body()!!.body
        local.setAccessToken(tokens.access)
        local.setRefreshToken(tokens.refresh)

        // This is the same call that returned 401 before; it now answers 200 because the tokens
        // are stored.
        val home = api.getDashboardData()
        assertEquals(200, home.code())
        assertEquals("مریم احمدی", home.body()!!.body!!.name)
        assertEquals(listOf("اول الف"), home.body()!!.body!!.classrooms.map { it.classroomData.name })
    }
}
