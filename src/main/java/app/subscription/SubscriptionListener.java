/*
 * Callback that receives a product identifier and an event name for each subscription change.
 */
package app.subscription;

import org.jetbrains.annotations.NotNull;

/**
 * Listener for subscription changes.
 */
public interface SubscriptionListener {

    void onSubscriptionChanged(@NotNull String productId, @NotNull String eventName);
}
