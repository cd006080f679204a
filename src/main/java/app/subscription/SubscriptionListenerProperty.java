/*
 * Exposes the subscriptionListener property of one SubscriptionHandler as a Kotlin mutable
 * property reference bound to that handler.
 */
package app.subscription;

import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.Nullable;

/**
 * Bound mutable property reference to the subscription listener of a {@link SubscriptionHandler}.
 **/
public final class SubscriptionListenerProperty extends MutablePropertyReference0 {
    public SubscriptionListenerProperty(SubscriptionHandler handler) {
        // Stores the handler as the receiver, which get and set cast back to SubscriptionHandler.
        super(handler);
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SubscriptionHandler.class);
    }

    @Override
    public String getName() {
        return "subscriptionListener";
    }

    @Override
    public String getSignature() {
        // Getter signature reported to Kotlin reflection; it names the listener type by its JVM
        // class path.
        return "getSubscriptionListener()Lcom/ixrira/app/infrastructure/subscription/SubscriptionListener;";
    }

    @Override
    @Nullable
    public Object get() {
        // Reads through SubscriptionHandler.requireSubscriptionListener on the bound handler.
        return SubscriptionHandler.requireSubscriptionListener((SubscriptionHandler) this.receiver);
    }

    @Override
    public void set(@Nullable Object value) {
        // The cast means a non-listener value fails with ClassCastException before it reaches the
        // handler.
        SubscriptionHandler.setSubscriptionListener((SubscriptionHandler) this.receiver, (SubscriptionListener) value);
    }
}
