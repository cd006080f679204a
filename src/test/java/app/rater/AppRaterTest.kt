/*
 * Drives AppRater through four launches against an AppConfigStore backed by real preferences and
 * checks what it stores after each one. The first two launches leave no prompted version. The
 * third stores the version and a prompt date. The fourth is still counted but leaves that date
 * untouched, which shows the prompt is not repeated.
 */
package app.rater

import android.app.Activity
import app.di.AppConfigStore
import app.storage.PrefsStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** J56: the rating prompt comes on the third launch of a version, and only once. */
@RunWith(RobolectricTestRunner::class)
class AppRaterTest {
    @Test
    fun asksOnlyOnceItsConditionsHold() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Moshi gets Kotlin reflection plus an RFC 3339 adapter for Date, matching the date values
        // the store reads back through getDate.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, Rfc3339DateJsonAdapter()).build()
        val config = AppConfigStore(PrefsStore(activity, moshi))
        val rater = AppRater(config)

        rater.trackLaunch(activity)
        rater.trackLaunch(activity)
        assertNull(config.getValue(AppRater.KEY_LAST_VERSION_PROMPTED))

        rater.trackLaunch(activity)
        assertEquals("2.7.1", config.getValue(AppRater.KEY_LAST_VERSION_PROMPTED))
        val promptedAt = config.getDate(AppRater.KEY_LAST_DATE_PROMPTED)
        assertNotNull(promptedAt)

        // The pause makes any newly written Date differ by a few milliseconds, so an overwritten
        // prompt date would fail the equality check below.
        Thread.sleep(5)
        rater.trackLaunch(activity)
        // All four launches are counted, including the one after the prompt: 2 + 1 + 1 = 4.
        assertEquals(4, config.getInteger(AppRater.KEY_USE_COUNT))
        assertEquals(promptedAt, config.getDate(AppRater.KEY_LAST_DATE_PROMPTED))
    }
}
