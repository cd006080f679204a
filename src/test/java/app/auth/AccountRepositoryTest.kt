package app.auth

import androidx.room.Room
import app.network.api.ApiClient
import app.storage.PrefsStore
import backend.StandInBackend
import com.ixrira.app.infrastructure.coreapi.auth.LoginBody
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody
import com.ixrira.app.infrastructure.db.RoomDB
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The account fetched, changed and fetched again through the real ApiClient and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private lateinit var server: StandInBackend
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, Rfc3339DateJsonAdapter()).build()
    private val databases = mutableListOf<RoomDB>()

    @Before
    fun start() {
        server = StandInBackend(0).start()
    }

    @After
    fun stop() {
        databases.forEach { it.close() }
        server.stop()
    }

    private fun database() = Room.inMemoryDatabaseBuilder(context, RoomDB::class.java).allowMainThreadQueries().build().also { databases.add(it) }

    @Test
    fun fetchAndUpdateTheAccount() {
        val phone = "+15550104"
        val client = ApiClient(server.baseUrl(), moshi, context)
        client.authenticationApi.requestSmsCode(RequestSmsCodeBody(phone)).blockingGet()
        client.setAuthToken(client.authenticationApi.login(LoginBody(phone, server.lastSmsCode(phone))).blockingGet().tokenValue)
        val db = database()
        val accounts = AccountRepository(client, db, PrefsStore(context, moshi))

        accounts.fetchAccount().blockingAwait()
        val profile = db.userDao.get()!!
        assertEquals(phone, profile.phoneNumber)

        // UserProfile keeps the server's "firstname" in email, "lastname" in username and "email" in nickname.
        profile.email = "Ada"
        profile.username = "Lovelace"
        profile.nickname = "ada@example.com"
        accounts.updateAccount(profile).blockingAwait()

        // A second device reads what the server stored.
        val other = database()
        AccountRepository(client, other, PrefsStore(context, moshi)).fetchAccount().blockingAwait()
        val stored = other.userDao.get()!!
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com"), listOf(stored.email, stored.username, stored.nickname))
    }
}
