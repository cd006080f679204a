/*
 * Refreshes the library through a signed-in client and checks that Room then holds exactly the
 * server's four meditations and two instructors. The database field is built once per test
 * instance, before the test runs.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.meditation.entity.InstructorEntity;
import app.meditation.entity.Meditation;
import app.network.api.ApiClient;
import app.storage.PrefsStore;

import com.ixrira.app.infrastructure.db.RoomDB;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/** J19: a library sync through the real ApiClient lands the stand-in backend's library in Room. */
public class LibraryRepositoryTest extends RepositoryTestBase {

    private final RoomDB db = database();

    @Test
    public void librarySyncFillsTheDatabase() throws Exception {
        ApiClient client = signedIn("+15550102");
        LibraryRepository library = new LibraryRepository(client, new PrefsStore(context, moshi), db);

        // blockingGet waits for the refresh to finish, so the queries below see the stored rows.
        assertTrue(library.refreshLibrary().blockingGet());

        // A TreeSet makes the comparison ignore both order and duplicate ids.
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
        // Counted by iterating, so the check needs nothing beyond iteration from the result.
        assertEquals(2, instructors);
    }
}
