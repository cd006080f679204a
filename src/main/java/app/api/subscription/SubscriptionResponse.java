package app.api.subscription;

import app.util.CommonUtils;

import i.n.a.g_2;

import l.z2.u.j0;

import q.c.a.e_2;
import q.c.a.f_2;

/**
 * Result of creating a subscription. action is required, while error may be null.
 */
public final class SubscriptionResponse {

    @e_2
    @g_2(name = "action")
    public final String action;

    @f_2
    @g_2(name = "error")
    public final String error;

    public SubscriptionResponse(@e_2 String action, @f_2 String error) {
        // Checks action before assignment, so construction fails early instead of storing it.
        j0.q(action, "action");
        this.action = action;
        this.error = error;
    }

    @e_2
    public final String getActionName() {
        return this.action;
    }

    @f_2
    public final String getErrorMessage() {
        return this.error;
    }

    @e_2
    public final String component1() {
        return this.action;
    }

    @f_2
    public final String component2() {
        return this.error;
    }

    @e_2
    public final SubscriptionResponse copy(@e_2 String action, @f_2 String error) {
        j0.q(action, "action");
        return new SubscriptionResponse(action, error);
    }

    // Each set bit in mask replaces the given argument with the current field value.
    public static SubscriptionResponse copyDefault(
            SubscriptionResponse subscriptionResponse,
            String action,
            String error,
            int mask,
            Object marker) {
        // Bit 1 keeps the current action and bit 2 the current error, so mask 3 gives a copy equal
        // to the original and mask 0 uses both arguments as passed.
        if ((mask & 1) != 0) {
            action = subscriptionResponse.action;
        }
        if ((mask & 2) != 0) {
            error = subscriptionResponse.error;
        }
        // Goes through copy, so action is checked again.
        return subscriptionResponse.copy(action, error);
    }

    @Override
    public String toString() {
        return CommonUtils.appendTwoStrings(
                CommonUtils.startBuilder("SubscriptionResponse(action=").append(this.action).append(", error="),
                this.error,
                ")");
    }

    @Override
    public int hashCode() {
        // This is 31 * hash(action) + hash(error), with null counting as 0. For action "a" (hash
        // 97) and a null error it gives 97 * 31 = 3007.
        String actionValue = this.action;
        int errorHash = 0;
        int hashCode = (actionValue != null ? actionValue.hashCode() : 0) * 31;
        String errorValue = this.error;
        if (errorValue != null) {
            errorHash = errorValue.hashCode();
        }
        return hashCode + errorHash;
    }

    @Override
    public boolean equals(@f_2 Object obj) {
        // The same instance is always equal. Otherwise both fields are compared pairwise with
        // j0.g, and any other type is never equal.
        if (this != obj) {
            if (obj instanceof SubscriptionResponse) {
                SubscriptionResponse subscriptionResponse = (SubscriptionResponse) obj;
                if (j0.g(this.action, subscriptionResponse.action)) {
                    if (j0.g(this.error, subscriptionResponse.error)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
