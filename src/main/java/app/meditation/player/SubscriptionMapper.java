package app.meditation.player;

import app.meditation.entity.UserProfile;

import com.ixrira.app.domain.model.Subscription;

import androidx.arch.core.util.Function;

// Maps the account to whether it has an active subscription; missing values count as false.
public final class SubscriptionMapper<I, O> implements Function {
    @Override
    public final Object apply(Object o) {
        // Assumes the input is a UserProfile. Any other type fails the cast, and null input fails
        // on getSubscription.
        Subscription subscription = ((UserProfile) o).getSubscription();
        Boolean active;
        boolean booleanValue;
        // active is read once and reused, so the null check and the value always agree.
        if (subscription != null && (active = subscription.getActive()) != null) {
            booleanValue = active;
        } else {
            booleanValue = false;
        }
        return booleanValue;
    }
}
