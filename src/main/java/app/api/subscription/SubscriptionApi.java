/*
 * Retrofit call that POSTs a SubscriptionBody and emits the parsed SubscriptionResponse. Its
 * leading slash makes Retrofit resolve the path from the host root.
 */
package app.api.subscription;

import com.ixrira.app.infrastructure.coreapi.subscription.SubscriptionBody;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.POST;

public interface SubscriptionApi {

    @POST("/v2/google_play/subscription/create")
    @NotNull Single<SubscriptionResponse> createSubscription(@retrofit2.http.Body @NotNull SubscriptionBody subscriptionBody);
}
