package com.ixrira.app.infrastructure.coreapi.auth;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
        return CommonUtils.finishString(CommonUtils.startBuilder("LoginResponse(action=").append(this.actionValue).append(", token=").append(this.tokenValue).append(", accountId="), this.accountIdValue, ")");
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
