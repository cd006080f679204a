package com.ixrira.app.infrastructure.services

import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.auth.AuthRepository
import app.auth.LibraryRepository
import backend.StandInBackend
import com.ixrira.app.application.App
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J55: the 30-day cleanup is scheduled at start; the worker deletes a stale audio file and keeps one in use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CleanupCacheWorkerTest {
    companion object {
        private lateinit var server: StandInBackend

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInBackend(0).start()
            System.setProperty("app.api.base_url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private inline fun <reified T : Any> get(): T = KoinContextHandler.get().get(T::class, null, null)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun workerDeletesStaleAudioAndKeepsCurrent() {
        val context = RuntimeEnvironment.getApplication()
        val auth = get<AuthRepository>()
        auth.requestSmsCode("+15550401").blockingGet()
        auth.login("+15550401", server.lastSmsCode("+15550401")).blockingAwait()
        get<LibraryRepository>().refreshLibrary().blockingGet()
        get<LibraryRepository>().refreshQuickStarts(true).blockingAwait()
        val current = File(context.filesDir, "placeholder.mp3").apply { writeText("audio") }
        val stale = File(context.filesDir, "stale.mp3").apply { writeText("audio") }

        val workManager = WorkManager.getInstance(context)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("cleanup_cache_work").get().size)
        val request = OneTimeWorkRequest.from(CleanupCacheWorker::class.java)
        workManager.enqueue(request)
        val end = System.currentTimeMillis() + 15_000
        while (workManager.getWorkInfoById(request.id).get().state != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(current.exists())
        assertFalse(stale.exists())
    }
}
