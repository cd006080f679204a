package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import app.meditation.entity.InstructorEntity;
import app.meditation.entity.Meditation;
import app.network.api.ApiClient;
import app.storage.PrefsStore;

import backend.StandInBackend;

import com.ixrira.app.infrastructure.coreapi.auth.LoginBody;
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody;
import com.ixrira.app.infrastructure.db.RoomDB;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: a library sync through the real ApiClient lands the stand-in backend's library in Room. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRepositoryTest {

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

    @Test
    public void librarySyncFillsTheDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory())
                .add(Date.class, new Rfc3339DateJsonAdapter()).build();
        ApiClient client = new ApiClient(server.baseUrl(), moshi, context);
        String phone = "+15550102";
        client.getAuthenticationApi().requestSmsCode(new RequestSmsCodeBody(phone)).blockingGet();
        client.setAuthToken(client.getAuthenticationApi()
                .login(new LoginBody(phone, server.lastSmsCode(phone))).blockingGet().getTokenValue());
        LibraryRepository library = new LibraryRepository(client, new PrefsStore(context, moshi), db);

        assertTrue(library.refreshLibrary().blockingGet());

        Set<String> meditations = new TreeSet<>();
        for (Meditation meditation : db.getMeditationDao().getAllMeditations()) {
            meditations.add(meditation.getId());
        }
        Set<String> expected = new TreeSet<>(java.util.Arrays.asList("med-calm-breath", "med-deep-focus",
                "med-evening-wind-down", "med-rain-soundscape"));
        assertEquals(expected, meditations);
        int instructors = 0;
        for (InstructorEntity ignored : db.getInstructorDao().getAll()) {
            instructors++;
        }
        assertEquals(2, instructors);
    }
}
