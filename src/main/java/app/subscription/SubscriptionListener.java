package app.subscription;

import q.c.a.NotNull;

/**
 * Listener for subscription changes.
 */
public interface SubscriptionListener {

    /**
     * Receives the product id and the name of the subscription event.
     */
    void onSubscriptionChanged(@NotNull String productId, @NotNull String eventName);
}
