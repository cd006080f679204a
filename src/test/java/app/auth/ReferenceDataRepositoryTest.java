package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.meditation.entity.ExperienceEntity;
import app.meditation.entity.GoalEntity;
import app.network.api.ApiClient;
import app.storage.PrefsStore;

import backend.StandInBackend;

import com.ixrira.app.infrastructure.coreapi.auth.LoginBody;
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody;
import com.ixrira.app.infrastructure.coreapi.referencedata.GroupEmptyState;
import com.ixrira.app.infrastructure.db.RoomDB;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** J20: reference data fetched through the real ApiClient is stored and served back from Room. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceDataRepositoryTest {

    private StandInBackend server;
    private RoomDB db;

    @Before
    public void setUp() throws Exception {
        server = new StandInBackend(0).start();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
        server.stop();
    }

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
        Context context = RuntimeEnvironment.getApplication();
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory())
                .add(Date.class, new Rfc3339DateJsonAdapter()).build();
        ApiClient client = new ApiClient(server.baseUrl(), moshi, context);
        String phone = "+15550103";
        client.getAuthenticationApi().requestSmsCode(new RequestSmsCodeBody(phone)).blockingGet();
        client.setAuthToken(client.getAuthenticationApi()
                .login(new LoginBody(phone, server.lastSmsCode(phone))).blockingGet().getTokenValue());
        ReferenceDataRepository referenceData =
                new ReferenceDataRepository(context, new PrefsStore(context, moshi), client, db, moshi);

        referenceData.fetchAllReferenceData().blockingAwait();

        List<GoalEntity> goals = await(referenceData.getAllGoals());
        List<ExperienceEntity> experiences = await(referenceData.getAllExperiences());
        assertEquals(2, goals.size());
        assertEquals(2, experiences.size());
        GroupEmptyState emptyState = await(referenceData.getGroupEmptyStateLive());
        assertNotNull(emptyState);
        assertEquals("Meditate together: create a group or join one.", emptyState.getText());
    }
}
