package app.api.subscription;

import com.ixrira.app.infrastructure.coreapi.subscription.SubscriptionBody;

import j.b.k0;

import q.c.a.e_2;

import s.b0.o_2;

public interface SubscriptionApi {

    /**
     * Unlike the other API paths here, this one begins with a slash.
     */
    @o_2("/v2/google_play/subscription/create")
    @e_2 k0<SubscriptionResponse> createSubscription(@s.b0.a @e_2 SubscriptionBody subscriptionBody);
}
