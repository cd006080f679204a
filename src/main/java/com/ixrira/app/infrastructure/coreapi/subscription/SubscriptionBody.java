/*
 * Immutable value that carries a package name, subscription id and token, each stored in a JSON
 * field named package_name, subscription_id or token through Moshi's @Json annotations. The
 * constructor and copy reject null arguments before anything is assigned. Equality, hashing and
 * toString all use the three fields in declaration order, so two bodies with the same strings are
 * interchangeable as map keys or in sets.
 */
package com.ixrira.app.infrastructure.coreapi.subscription;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class SubscriptionBody {
    @Json(name = "package_name")
    @NotNull
    public final String packageName;
    @Json(name = "subscription_id")
    @NotNull
    public final String subscriptionId;
    @Json(name = "token")
    @NotNull
    public final String token;

    /**
     * Each set bit in mask keeps the existing field rather than the passed argument: bit 1 keeps
     * packageName, bit 2 keeps subscriptionId and bit 4 keeps token. For example, mask 5 (1|4)
     * keeps packageName and token and takes only the given subscriptionId. The result still passes
     * through copy's null checks.
     */
    public static SubscriptionBody copy$default(SubscriptionBody subscriptionBody, String packageName, String subscriptionId, String token, int mask, Object marker) {
        if ((mask & 1) != 0) {
            packageName = subscriptionBody.packageName;
        }
        if ((mask & 2) != 0) {
            subscriptionId = subscriptionBody.subscriptionId;
        }
        if ((mask & 4) != 0) {
            token = subscriptionBody.token;
        }
        return subscriptionBody.copy(packageName, subscriptionId, token);
    }

    /**
     * component1 to component3 return the fields in constructor order, so positional destructuring
     * yields packageName, subscriptionId, token.
     */
    @NotNull
    public final String component1() {
        return this.packageName;
    }

    @NotNull
    public final String component2() {
        return this.subscriptionId;
    }

    @NotNull
    public final String component3() {
        return this.token;
    }

    @NotNull
    public final SubscriptionBody copy(@NotNull String packageName, @NotNull String subscriptionId, @NotNull String token) {
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(subscriptionId, "subscriptionId");
        Intrinsics.checkParameterIsNotNull(token, "token");
        return new SubscriptionBody(packageName, subscriptionId, token);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Returns true at once for the same reference. Otherwise it needs another SubscriptionBody
        // whose three fields are all equal.
        if (this != other) {
            if (other instanceof SubscriptionBody) {
                SubscriptionBody subscriptionBody = (SubscriptionBody) other;
                if (Intrinsics.areEqual(this.packageName, subscriptionBody.packageName) && Intrinsics.areEqual(this.subscriptionId, subscriptionBody.subscriptionId) && Intrinsics.areEqual(this.token, subscriptionBody.token)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31. For field hashes a, b and c the result is
        // (a*31 + b)*31 + c, and a null field would add 0, so the result matches equals.
        String packageName = this.packageName;
        int result = 0;
        int packageNameHash = (packageName != null ? packageName.hashCode() : 0) * 31;
        String subscriptionId = this.subscriptionId;
        int subscriptionIdHash = (packageNameHash + (subscriptionId != null ? subscriptionId.hashCode() : 0)) * 31;
        String token = this.token;
        if (token != null) {
            result = token.hashCode();
        }
        return subscriptionIdHash + result;
    }

    @Override
    @NotNull
    public String toString() {
        return "SubscriptionBody(packageName=" + this.packageName + ", subscriptionId=" + this.subscriptionId + ", token=" + this.token + ")";
    }

    /**
     * Every argument is null-checked before any field is assigned, so a null throws and no partly
     * built instance exists.
     */
    public SubscriptionBody(@NotNull String packageName, @NotNull String subscriptionId, @NotNull String token) {
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(subscriptionId, "subscriptionId");
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.packageName = packageName;
        this.subscriptionId = subscriptionId;
        this.token = token;
    }

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }

    @NotNull
    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    @NotNull
    public final String getToken() {
        return this.token;
    }
}
