package com.ixrira.app

import app.auth.AuthRepository
import backend.StandInBackend
import com.ixrira.app.application.App
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What the tests that run the app share: App as the application, the stand-in server (in this process)
 * as its backend and the stand-in Core as its device, sign-in through the app's AuthRepository, and
 * Koin stopped after each test (App starts it again for the next).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
abstract class AppTestBase {
    companion object {
        lateinit var server: StandInBackend

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 picks a free port, and baseUrl reports the one actually bound.
            server = StandInBackend(0).start()
            System.setProperty("app.api.base_url", server.baseUrl())
            System.setProperty("ixrira.device", "standin")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("app.api.base_url")
            System.clearProperty("ixrira.device")
            server.stop()
        }
    }

    @After
    fun stopTheGraph() = stopKoin()

    /**
     * reified keeps T's class at runtime, and the two nulls ask Koin for the unqualified
     * definition with no parameters.
     */
    protected inline fun <reified T : Any> get(): T = KoinContextHandler.get().get(T::class, null, null)

    /** Signs in with the code the stand-in server sent to the phone. */
    protected fun login(phone: String) {
        // The code must be requested first so the server has one recorded for lastSmsCode. Both
        // calls block, so the session exists before the test goes on.
        get<AuthRepository>().requestSmsCode(phone).blockingGet()
        get<AuthRepository>().login(phone, server.lastSmsCode(phone)).blockingAwait()
    }
}
