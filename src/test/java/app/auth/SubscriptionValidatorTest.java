package app.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.robolectric.RuntimeEnvironment;

import app.api.subscription.BooleanPair;
import app.network.api.ApiClient;

import backend.StandInBackend;

import com.ixrira.app.infrastructure.coreapi.auth.LoginBody;
import com.ixrira.app.infrastructure.coreapi.auth.LoginResponse;
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/**
 * J7 through the real ApiClient against the stand-in backend: a signed-in user's purchase is sent
 * for validation and refused (nothing was paid), which the validator reports as (false, false).
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionValidatorTest {

    private StandInBackend server;
    private ApiClient client;

    @Before
    public void setUp() throws Exception {
        server = new StandInBackend(0).start();
        Moshi moshi = new Moshi.Builder()
                .add(new KotlinJsonAdapterFactory())
                .add(Date.class, new Rfc3339DateJsonAdapter())
                .build();
        client = new ApiClient(server.baseUrl(), moshi, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unpaidPurchaseIsRefused() {
        String phone = "+15550100";
        client.getAuthenticationApi().requestSmsCode(new RequestSmsCodeBody(phone)).blockingGet();
        try {
            client.getAuthenticationApi().login(new LoginBody(phone, "not-the-code")).blockingGet();
            fail("a wrong code must be refused");
        } catch (HttpException refused) {
            // 401 from the server
        }
        client.getAuthenticationApi().requestSmsCode(new RequestSmsCodeBody(phone)).blockingGet();
        LoginResponse login = client.getAuthenticationApi().login(new LoginBody(phone, server.lastSmsCode(phone))).blockingGet();
        assertNotNull(login.getTokenValue());
        client.setAuthToken(login.getTokenValue());

        BooleanPair result = new SubscriptionValidator(client)
                .validateSubscription("com.ixrira.app", "premium_monthly", "purchase-token")
                .blockingGet();

        assertFalse(result.getFirstFlag());
        assertFalse(result.getSecondFlag());
    }
}
