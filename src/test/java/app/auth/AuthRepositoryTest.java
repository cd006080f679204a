package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import app.di.AppConfigStore;
import app.network.api.ApiClient;
import app.storage.PrefsStore;

import backend.StandInBackend;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

/** Phone sign-in through AuthRepository and the real ApiClient against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AuthRepositoryTest {

    private StandInBackend server;

    @Before
    public void setUp() throws Exception {
        server = new StandInBackend(0).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signInWithTheTextedCode() {
        Context context = RuntimeEnvironment.getApplication();
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory())
                .add(Date.class, new Rfc3339DateJsonAdapter()).build();
        ApiClient client = new ApiClient(server.baseUrl(), moshi, context);
        PrefsStore store = new PrefsStore(context, moshi);
        AuthRepository auth = new AuthRepository(store, client, new AppConfigStore(store));
        String phone = "+15550101";

        assertTrue(auth.requestSmsCode(phone).blockingGet());
        try {
            auth.login(phone, "not-the-code").blockingAwait();
            fail("a wrong code must be refused");
        } catch (HttpException refused) {
            assertEquals(401, refused.code());
        }

        auth.requestSmsCode(phone).blockingGet();
        auth.login(phone, server.lastSmsCode(phone)).blockingAwait();

        assertNotNull(client.getAuthToken());
        assertEquals(client.getAuthToken(), store.get(AuthRepository.TOKEN_KEY, String.class));
    }
}
