/*
 * Copies the subscription name of a delivered UserProfile into a shared Ref holder, writing null
 * when the profile has no subscription, so a caller can read the value after observing.
 */
package app.account.settings;

import androidx.lifecycle.Observer;

import app.meditation.entity.UserProfile;

import kotlin.jvm.internal.Ref;

public final class SubscriptionNameObserver<T> implements Observer<UserProfile> {

    public final Ref.ObjectRef nameRef;

    public SubscriptionNameObserver(Ref.ObjectRef nameRef) {
        this.nameRef = nameRef;
    }

    @Override
    public final void onChanged(UserProfile profile) {
        // getSubscription() is called twice, so a null check on the first call guards the second.
        this.nameRef.element = profile.getSubscription() == null ? null : profile.getSubscription().getName();
    }
}
