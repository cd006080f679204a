package app.auth

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.network.api.ApiClient
import backend.StandInBackend
import com.ixrira.app.infrastructure.coreapi.auth.LoginBody
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody
import com.ixrira.app.infrastructure.db.RoomDB
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** A group created by one account, joined by its public id from another, and left again. */
@RunWith(RobolectricTestRunner::class)
class GroupRepositoryTest {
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

    private fun signedIn(phone: String) = ApiClient(server.baseUrl(), moshi, context).apply {
        authenticationApi.requestSmsCode(RequestSmsCodeBody(phone)).blockingGet()
        setAuthToken(authenticationApi.login(LoginBody(phone, server.lastSmsCode(phone))).blockingGet().tokenValue)
    }

    private fun <T> LiveData<T>.await(): T? {
        observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun createJoinAndLeave() {
        val ownerDb = database()
        val owner = GroupRepository(context, signedIn("+15550106"), ownerDb)
        val memberDb = database()
        val member = GroupRepository(context, signedIn("+15550107"), memberDb)

        val groupId = owner.createGroup("Morning sit", "breath").blockingGet()
        val publicId = owner.observeGroup(groupId).await()!!.publicIdValue

        assertEquals(groupId, member.joinGroup(publicId).blockingGet())
        owner.syncGroups().blockingAwait()
        assertEquals(2, owner.observeGroup(groupId).await()!!.membersValue.size)

        member.leaveGroup(groupId).blockingAwait()
        assertTrue(memberDb.groupDao.observeAll().await()!!.isEmpty())
        owner.syncGroups().blockingAwait()
        assertEquals(1, ownerDb.groupDao.observeById(groupId).await()!!.membersValue.size)
    }
}
