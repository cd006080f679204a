/*
 * Tests ReferenceDataRepository over the real ApiClient and a Room database from the test base. A
 * full fetch for a signed-in account fills goals, experiences and the group empty state. A refresh
 * with no earlier update sends the epoch as a UTC timestamp, even when the default zone is nine
 * hours ahead.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.meditation.entity.ExperienceEntity;
import app.meditation.entity.GoalEntity;
import app.network.api.ApiClient;
import app.storage.PrefsStore;

import com.ixrira.app.infrastructure.coreapi.referencedata.GroupEmptyState;
import com.ixrira.app.infrastructure.db.RoomDB;

import java.util.List;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/** J20: reference data fetched through the real ApiClient is stored and served back from Room. */
public class ReferenceDataRepositoryTest extends RepositoryTestBase {

    private final RoomDB db = database();

    /**
     * Registers a no-op observer so the LiveData becomes active and loads. It then idles the main
     * looper up to 200 times, about 2 s, and returns the value, which may still be null.
     */
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        live.observeForever(value -> { });
        for (int i = 0; i < 200 && live.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return live.getValue();
    }

    @Test
    public void referenceDataSyncFillsTheDatabase() throws Exception {
        ApiClient client = signedIn("+15550103");
        ReferenceDataRepository referenceData =
                new ReferenceDataRepository(context, new PrefsStore(context, moshi), client, db, moshi);

        // Waits for the fetch to finish so the Room queries below read the stored data.
        referenceData.fetchAllReferenceData().blockingAwait();

        List<GoalEntity> goals = await(referenceData.getAllGoals());
        List<ExperienceEntity> experiences = await(referenceData.getAllExperiences());
        assertEquals(2, goals.size());
        assertEquals(2, experiences.size());
        GroupEmptyState emptyState = await(referenceData.getGroupEmptyStateLive());
        assertNotNull(emptyState);
        assertEquals("Meditate together: create a group or join one.", emptyState.getText());
    }

    /** The refresh asks for the changes since the last update, written in UTC whatever the device's zone. */
    @Test
    public void refreshAsksFromTheLastUpdateInUtc() throws Exception {
        // The default zone is saved and set to GMT+09:00, so a local-time format would differ from
        // the UTC one. The finally block restores it so later tests see the original zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+09:00"));
        try (MockWebServer api = new MockWebServer()) {
            // A single "{}" response is queued, so only the request body matters to this test.
            api.enqueue(new MockResponse().setBody("{}"));
            ReferenceDataRepository referenceData = new ReferenceDataRepository(context, new PrefsStore(context, moshi),
                    new ApiClient(api.url("/").toString(), moshi, context), db, moshi);
            // onErrorComplete lets the test go on to inspect the request even if handling the
            // empty response fails.
            referenceData.refreshReferenceData().onErrorComplete().blockingAwait();
            // no update yet: the window starts at the epoch
            assertTrue(api.takeRequest().getBody().readUtf8().contains("\"1970-01-01T00:00:00.000Z\""));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
