/*
 * Maps a UserProfile to whether its subscription is active: the flag itself when a subscription
 * with a non-null active value exists, otherwise false. CategoryViewModel derives its subscription
 * LiveData with it.
 */
package app.meditation.player;

import app.meditation.entity.UserProfile;

import com.ixrira.app.domain.model.Subscription;

import androidx.arch.core.util.Function;

public final class SubscriptionActiveMapper<I, O> implements Function {

    @Override
    public final Object apply(Object input) {
        // A null profile throws here.
        Subscription subscription = ((UserProfile) input).getSubscription();
        Boolean active = subscription != null ? subscription.getActive() : null;
        if (active != null) {
            return active;
        } else {
            return Boolean.valueOf(false);
        }
    }
}
