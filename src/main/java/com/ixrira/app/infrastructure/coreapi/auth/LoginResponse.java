package com.ixrira.app.infrastructure.coreapi.auth;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import app.util.a;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\n\b\u0087\b\u0018\0B\u001f\u0012\u0006\u0010\u0006\u001a\u00020\u0001\u0012\u0006\u0010\u0007\u001a\u00020\u0001\u0012\u0006\u0010\b\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0010\u0010\u0002\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0003J\u0010\u0010\u0005\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0003J.\u0010\t\u001a\u00020\u00002\b\b\u0002\u0010\u0006\u001a\u00020\u00012\b\b\u0002\u0010\u0007\u001a\u00020\u00012\b\b\u0002\u0010\b\u001a\u00020\u0001H\u00c6\u0001\u00a2\u0006\u0004\b\t\u0010\nJ\u001a\u0010\u000e\u001a\u00020\r2\b\u0010\f\u001a\u0004\u0018\u00010\u000bH\u00d6\u0003\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0010\u0010\u0011\u001a\u00020\u0010H\u00d6\u0001\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0010\u0010\u0013\u001a\u00020\u0001H\u00d6\u0001\u00a2\u0006\u0004\b\u0013\u0010\u0003R\u001c\u0010\b\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\b\u0010\u0014\u001a\u0004\b\u0015\u0010\u0003R\u001c\u0010\u0006\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0014\u001a\u0004\b\u0016\u0010\u0003R\u001c\u0010\u0007\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0007\u0010\u0014\u001a\u0004\b\u0017\u0010\u0003\u00a8\u0006\u001a", d2 = {"Lcom/ixrira/app/infrastructure/coreapi/auth/LoginResponse;",
        "", "component1", "()Ljava/lang/String;", "component2", "component3", "action", "token", "accountId", "copy",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lcom/ixrira/app/infrastructure/coreapi/auth/LoginResponse;",
        "", "other", "", "equals", "(Ljava/lang/Object;)Z", "", "hashCode", "()I", "toString", "Ljava/lang/String;",
        "getAccountId", "getAction", "getToken", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
        "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
@JsonClass(generateAdapter = false)
public final class LoginResponse {
    @NotNull
    @Json(name = "account_id")
    public final String accountIdValue;
    @NotNull
    @Json(name = "action")
    public final String actionValue;
    @NotNull
    @Json(name = "access_token")
    public final String tokenValue;

    public LoginResponse(@NotNull String action, @NotNull String token, @NotNull String accountId) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        this.actionValue = action;
        this.tokenValue = token;
        this.accountIdValue = accountId;
    }

    // Each set bit of mask takes that argument from response instead of the given value.
    public static LoginResponse copyWithDefaults(LoginResponse response, String action, String token, String accountId, int mask, Object marker) {
        return response.copy((mask & 1) != 0 ? response.actionValue : action, (mask & 2) != 0 ? response.tokenValue : token,
                (mask & 4) != 0 ? response.accountIdValue : accountId);
    }

    @NotNull
    public final String getActionValue() {
        return this.actionValue;
    }

    @NotNull
    public final String getTokenValue() {
        return this.tokenValue;
    }

    @NotNull
    public final String getAccountIdValue() {
        return this.accountIdValue;
    }

    @NotNull
    public final String component1() {
        return this.actionValue;
    }

    @NotNull
    public final String component2() {
        return this.tokenValue;
    }

    @NotNull
    public final String component3() {
        return this.accountIdValue;
    }

    @NotNull
    public final LoginResponse copy(@NotNull String action, @NotNull String token, @NotNull String accountId) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        return new LoginResponse(action, token, accountId);
    }

    @NotNull
    public String toString() {
        return a.o0(a.y0("LoginResponse(action=").append(this.actionValue).append(", token=").append(this.tokenValue).append(", accountId="), this.accountIdValue, ")");
    }

    public int hashCode() {
        String action = this.actionValue;
        int accountIdHash = 0;
        int withAction = (action != null ? action.hashCode() : 0) * 31;
        String token = this.tokenValue;
        int withToken = (withAction + (token != null ? token.hashCode() : 0)) * 31;
        String accountId = this.accountIdValue;
        if (accountId != null) {
            accountIdHash = accountId.hashCode();
        }
        return withToken + accountIdHash;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof LoginResponse) {
                LoginResponse loginResponse = (LoginResponse) obj;
                if (!Intrinsics.areEqual(this.actionValue, loginResponse.actionValue) || !Intrinsics.areEqual(this.tokenValue, loginResponse.tokenValue) || !Intrinsics.areEqual(this.accountIdValue, loginResponse.accountIdValue)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
