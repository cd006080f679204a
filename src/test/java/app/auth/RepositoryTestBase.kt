package app.auth

import androidx.room.Room
import app.di.AppModule
import app.network.api.ApiClient
import backend.StandInBackend
import com.ixrira.app.infrastructure.coreapi.auth.LoginBody
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody
import com.ixrira.app.infrastructure.db.RoomDB
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the repository tests share: a stand-in server per test, the app's Moshi, in-memory databases, a signed-in client. */
@RunWith(RobolectricTestRunner::class)
abstract class RepositoryTestBase {
    protected lateinit var server: StandInBackend
    @JvmField protected val context = RuntimeEnvironment.getApplication()
    @JvmField protected val moshi = AppModule().moshi
    private val databases = mutableListOf<RoomDB>()

    @Before
    fun startServer() {
        server = StandInBackend(0).start()
    }

    @After
    fun stopServer() {
        // Databases from database() are closed before the server stops; each test's list starts
        // empty because JUnit builds a new instance per test.
        databases.forEach { it.close() }
        server.stop()
    }

    /**
     * Every call yields a separate, empty database; main-thread queries are allowed because tests
     * call DAOs straight from the test thread.
     */
    protected fun database() = Room.inMemoryDatabaseBuilder(context, RoomDB::class.java).allowMainThreadQueries().build().also { databases.add(it) }

    /** A client signed in with the code the server sent to the phone. */
    protected fun signedIn(phone: String) = ApiClient(server.baseUrl(), moshi, context).apply {
        authenticationApi.requestSmsCode(RequestSmsCodeBody(phone)).blockingGet()
        // The code must be read after requestSmsCode, since lastSmsCode returns what the backend
        // sent for that phone.
        setAuthToken(authenticationApi.login(LoginBody(phone, server.lastSmsCode(phone))).blockingGet().tokenValue)
    }
}
