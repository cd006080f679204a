package com.ixrira.app.infrastructure.coreapi.subscription;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\n\b\u0087\b\u0018\0B\u001f\u0012\u0006\u0010\u0006\u001a\u00020\u0001\u0012\u0006\u0010\u0007\u001a\u00020\u0001\u0012\u0006\u0010\b\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0010\u0010\u0002\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0003J\u0010\u0010\u0005\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0003J.\u0010\t\u001a\u00020\u00002\b\b\u0002\u0010\u0006\u001a\u00020\u00012\b\b\u0002\u0010\u0007\u001a\u00020\u00012\b\b\u0002\u0010\b\u001a\u00020\u0001H\u00c6\u0001\u00a2\u0006\u0004\b\t\u0010\nJ\u001a\u0010\u000e\u001a\u00020\r2\b\u0010\f\u001a\u0004\u0018\u00010\u000bH\u00d6\u0003\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0010\u0010\u0011\u001a\u00020\u0010H\u00d6\u0001\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0010\u0010\u0013\u001a\u00020\u0001H\u00d6\u0001\u00a2\u0006\u0004\b\u0013\u0010\u0003R\u001c\u0010\u0006\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0014\u001a\u0004\b\u0015\u0010\u0003R\u001c\u0010\u0007\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0007\u0010\u0014\u001a\u0004\b\u0016\u0010\u0003R\u001c\u0010\b\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\b\u0010\u0014\u001a\u0004\b\u0017\u0010\u0003\u00a8\u0006\u001a", d2 = {"Lcom/ixrira/app/infrastructure/coreapi/subscription/SubscriptionBody;",
        "", "component1", "()Ljava/lang/String;", "component2", "component3", "packageName", "subscriptionId", "token",
        "copy",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lcom/ixrira/app/infrastructure/coreapi/subscription/SubscriptionBody;",
        "", "other", "", "equals", "(Ljava/lang/Object;)Z", "", "hashCode", "()I", "toString", "Ljava/lang/String;",
        "getPackageName", "getSubscriptionId", "getToken", "<init>",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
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
