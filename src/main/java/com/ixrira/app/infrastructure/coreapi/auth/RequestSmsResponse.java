package com.ixrira.app.infrastructure.coreapi.auth;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class RequestSmsResponse {
    @NotNull
    @Json(name = "action")
    public final String actionValue;
    @NotNull
    @Json(name = "expires")
    public final String expiresValue;
    @NotNull
    @Json(name = "status")
    public final String statusValue;

    public RequestSmsResponse(@NotNull String action, @NotNull String status, @NotNull String expires) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(expires, "expires");
        this.actionValue = action;
        this.statusValue = status;
        this.expiresValue = expires;
    }

    // Each set bit of mask takes that argument from response instead of the given value.
    public static RequestSmsResponse copyWithDefaults(RequestSmsResponse response, String action, String status, String expires, int mask, Object marker) {
        return response.copy((mask & 1) != 0 ? response.actionValue : action, (mask & 2) != 0 ? response.statusValue : status,
                (mask & 4) != 0 ? response.expiresValue : expires);
    }

    @NotNull
    public final String getActionValue() {
        return this.actionValue;
    }

    @NotNull
    public final String getStatusValue() {
        return this.statusValue;
    }

    @NotNull
    public final String getExpiresValue() {
        return this.expiresValue;
    }

    @NotNull
    public final String component1() {
        return this.actionValue;
    }

    @NotNull
    public final String component2() {
        return this.statusValue;
    }

    @NotNull
    public final String component3() {
        return this.expiresValue;
    }

    @NotNull
    public final RequestSmsResponse copy(@NotNull String action, @NotNull String status, @NotNull String expires) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(expires, "expires");
        return new RequestSmsResponse(action, status, expires);
    }

    @NotNull
    public String toString() {
        return CommonUtils.finishString(CommonUtils.startBuilder("RequestSmsResponse(action=").append(this.actionValue).append(", status=").append(this.statusValue).append(", expires="), this.expiresValue, ")");
    }

    public int hashCode() {
        String action = this.actionValue;
        int expiresHash = 0;
        int withAction = (action != null ? action.hashCode() : 0) * 31;
        String status = this.statusValue;
        int withStatus = (withAction + (status != null ? status.hashCode() : 0)) * 31;
        String expires = this.expiresValue;
        if (expires != null) {
            expiresHash = expires.hashCode();
        }
        return withStatus + expiresHash;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof RequestSmsResponse) {
                RequestSmsResponse requestSmsResponse = (RequestSmsResponse) obj;
                if (!Intrinsics.areEqual(this.actionValue, requestSmsResponse.actionValue) || !Intrinsics.areEqual(this.statusValue, requestSmsResponse.statusValue) || !Intrinsics.areEqual(this.expiresValue, requestSmsResponse.expiresValue)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
