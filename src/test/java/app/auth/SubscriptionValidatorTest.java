package app.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import app.api.subscription.BooleanPair;
import app.network.api.ApiClient;

import com.ixrira.app.infrastructure.coreapi.auth.LoginBody;
import com.ixrira.app.infrastructure.coreapi.auth.LoginResponse;
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody;

import org.junit.Test;

import retrofit2.HttpException;

/**
 * J7 through the real ApiClient against the stand-in backend: a signed-in user's purchase is sent
 * for validation and refused (nothing was paid), which the validator reports as (false, false).
 */
public class SubscriptionValidatorTest extends RepositoryTestBase {

    @Test
    public void unpaidPurchaseIsRefused() {
        ApiClient client = new ApiClient(server.baseUrl(), moshi, context);
        String phone = "+15550100";
        // A code must be requested before login; otherwise there is nothing for the wrong code to
        // be checked against.
        client.getAuthenticationApi().requestSmsCode(new RequestSmsCodeBody(phone)).blockingGet();
        try {
            client.getAuthenticationApi().login(new LoginBody(phone, "not-the-code")).blockingGet();
            // Reached only if the login succeeded, which fails the test; a refusal surfaces as
            // retrofit's HttpException and is swallowed.
            fail("a wrong code must be refused");
        } catch (HttpException refused) {
            // 401 from the server
        }
        // A second code is requested after the failed attempt, and lastSmsCode then returns this
        // newest one.
        client.getAuthenticationApi().requestSmsCode(new RequestSmsCodeBody(phone)).blockingGet();
        LoginResponse login = client.getAuthenticationApi().login(new LoginBody(phone, server.lastSmsCode(phone))).blockingGet();
        assertNotNull(login.getTokenValue());
        // The validator call below relies on this token being set; without it the request would go
        // out unauthenticated.
        client.setAuthToken(login.getTokenValue());

        BooleanPair result = new SubscriptionValidator(client)
                .validateSubscription("com.ixrira.app", "premium_monthly", "purchase-token")
                .blockingGet();

        assertFalse(result.getFirstFlag());
        assertFalse(result.getSecondFlag());
    }
}
