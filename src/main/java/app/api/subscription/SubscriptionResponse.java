/*
 * Immutable value holding a Moshi-mapped action name and an optional error text from the
 * subscription call. It has data-class style members: positional component accessors, copy, a
 * masked copy helper, and value-based equality, hashing and string form.
 */
package app.api.subscription;

import app.util.CommonUtils;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscriptionResponse {

    @NotNull
    @Json(name = "action")
    public final String action;

    @Nullable
    @Json(name = "error")
    public final String error;

    public SubscriptionResponse(@NotNull String action, @Nullable String error) {
        // Rejects a null action, so any instance built through this constructor always has an
        // action.
        Intrinsics.checkParameterIsNotNull(action, "action");
        this.action = action;
        this.error = error;
    }

    @NotNull
    public final String getActionName() {
        return this.action;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.error;
    }

    @NotNull
    public final String component1() {
        return this.action;
    }

    @Nullable
    public final String component2() {
        return this.error;
    }

    @NotNull
    public final SubscriptionResponse copy(@NotNull String action, @Nullable String error) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        return new SubscriptionResponse(action, error);
    }

    // Each set bit in mask replaces the given argument with the current field value.
    public static SubscriptionResponse copyDefault(
            SubscriptionResponse subscriptionResponse,
            String action,
            String error,
            int mask,
            Object marker) {
        // With mask 1 the current action is kept and the given error is used; mask 3 reproduces
        // both fields, and marker is never read.
        if ((mask & 1) != 0) {
            action = subscriptionResponse.action;
        }
        if ((mask & 2) != 0) {
            error = subscriptionResponse.error;
        }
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
        String actionValue = this.action;
        int errorHash = 0;
        // Uses the 31-multiplier combination, where a null field counts as 0. Action "a" (hash 97)
        // with a null error hashes to 97*31 = 3007.
        int hashCode = (actionValue != null ? actionValue.hashCode() : 0) * 31;
        String errorValue = this.error;
        if (errorValue != null) {
            errorHash = errorValue.hashCode();
        }
        return hashCode + errorHash;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference is equal at once; otherwise both fields must match, and two null
        // errors count as equal.
        if (this != obj) {
            if (obj instanceof SubscriptionResponse) {
                SubscriptionResponse subscriptionResponse = (SubscriptionResponse) obj;
                if (Intrinsics.areEqual(this.action, subscriptionResponse.action)) {
                    if (Intrinsics.areEqual(this.error, subscriptionResponse.error)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
