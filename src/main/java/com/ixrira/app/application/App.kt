/*
 * Starts the process-wide services in a fixed order when the process is created, and reports
 * launch, low-memory and termination events to analytics. onCreate publishes the instance through
 * the companion object and configures Amplitude's server before initializing it. It optionally
 * points Branch at an https URL read from a system property, then starts the Koin graph. From Koin
 * it takes a lifecycle listener and the handler's dependency, and it hands one DeepLinkHandler
 * both Airship's deep links and its push events.
 */
package com.ixrira.app.application

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.amplitude.api.Amplitude
import app.analytics.DeepLinkHandler
import app.di.AnalyticsEvent
import app.di.AmplitudeTracker
import app.di.AppModule
import app.network.api.ApiProvider
import com.jakewharton.threetenabp.AndroidThreeTen
import com.urbanairship.UAirship
import io.branch.referral.Branch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The application: starts the time-zone data and the Koin graph, and follows the process
 * between foreground and background. WorkManager starts on first use with its default configuration.
 */
class App : Application(), Configuration.Provider {

    /**
     * Resolved lazily from Koin on first read, so it must not be read before AppModule().start has
     * run in onCreate.
     */
    val apiProvider: ApiProvider by inject()

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that code reached from the rest of onCreate can read
        // App.instance. Reading it earlier throws, since it is lateinit.
        instance = this
        AndroidThreeTen.init(this)
        // the server first, so no upload can go to Amplitude's own host
        Amplitude.getInstance().setServerUrl(AmplitudeTracker.serverUrlSetting())
            .initialize(this, AmplitudeTracker.apiKeySetting())
        // Branch speaks https only and sends to its own host when given any other URL, so it starts
        // only with an https API URL (a setting), the stand-in server's
        val branchUrl = System.getProperty("app.branch.base_url")
        if (branchUrl != null && branchUrl.startsWith("https://")) {
            Branch.setAPIUrl(branchUrl)
            Branch.setCDNBaseUrl(branchUrl)
            // the key is given here, not as manifest meta-data (io.branch.sdk.BranchKey): under Robolectric
            // an application meta-data leaves ApplicationInfo.processName null, and WorkManager then runs nothing
            Branch.getAutoInstance(this, "key_test_standin")
        }
        // Everything below resolves objects from this graph with get, so those calls must stay
        // after this line.
        AppModule().start(this)
        AnalyticsEvent.AppLaunched.report()
        ProcessLifecycleOwner.get().lifecycle.addObserver(get<ForegroundBackgroundListener>())
        // pushes and their links reach the deep-link handler
        val deepLinkHandler = DeepLinkHandler(get())
        UAirship.shared().deepLinkListener = deepLinkHandler
        UAirship.shared().pushManager.addPushListener(deepLinkHandler)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AnalyticsEvent.AppReceivedMemoryWarning.report()
    }

    override fun onTerminate() {
        AnalyticsEvent.AppWillTerminate.report()
        super.onTerminate()
    }

    /**
     * Read by WorkManager when it initializes on demand; the builder adds no custom settings.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        lateinit var instance: App
            private set

        val application: App
            get() = instance
    }
}
