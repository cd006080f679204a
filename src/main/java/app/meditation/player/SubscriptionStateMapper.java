/*
 * Maps a UserProfile to true only when it has a subscription whose active flag is true, and to
 * false otherwise. CategoryListViewModel derives its subscription flag with it.
 */
package app.meditation.player;

import app.meditation.entity.UserProfile;

import com.ixrira.app.domain.model.Subscription;

import androidx.arch.core.util.Function;

public final class SubscriptionStateMapper<I, O> implements Function {

    @Override
    public final Object apply(Object input) {
        Subscription subscription = ((UserProfile) input).getSubscription();
        Boolean active = subscription != null ? subscription.getActive() : null;
        return active != null ? active : false;
    }
}
