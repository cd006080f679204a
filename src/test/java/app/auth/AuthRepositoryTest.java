/*
 * Signs in by SMS code against the test server. A wrong code must fail with HTTP 401, and a fresh
 * code read from the server must then succeed. After that the token must be in the client and
 * stored in PrefsStore under TOKEN_KEY.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.di.AppConfigStore;
import app.network.api.ApiClient;
import app.storage.PrefsStore;

import org.junit.Test;

import retrofit2.HttpException;

/** Phone sign-in through AuthRepository and the real ApiClient against the stand-in backend. */
public class AuthRepositoryTest extends RepositoryTestBase {

    @Test
    public void signInWithTheTextedCode() {
        ApiClient client = new ApiClient(server.baseUrl(), moshi, context);
        PrefsStore store = new PrefsStore(context, moshi);
        AuthRepository auth = new AuthRepository(store, client, new AppConfigStore(store));
        String phone = "+15550101";

        assertTrue(auth.requestSmsCode(phone).blockingGet());
        try {
            // The refusal surfaces as an HttpException thrown from blockingAwait; reaching fail
            // means the code was accepted.
            auth.login(phone, "not-the-code").blockingAwait();
            fail("a wrong code must be refused");
        } catch (HttpException refused) {
            assertEquals(401, refused.code());
        }

        // Asks for a new code before the real login, so lastSmsCode returns the code for this
        // request.
        auth.requestSmsCode(phone).blockingGet();
        auth.login(phone, server.lastSmsCode(phone)).blockingAwait();

        assertNotNull(client.getAuthToken());
        // Equality with the client's token shows that login both set it and stored it.
        assertEquals(client.getAuthToken(), store.get(AuthRepository.TOKEN_KEY, String.class));
    }
}
