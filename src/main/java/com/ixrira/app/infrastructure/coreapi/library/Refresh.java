package com.ixrira.app.infrastructure.coreapi.library;

import app.util.CommonUtils;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class Refresh {
    @Json(name = "last_updated_date")
    @NotNull
    public final String lastUpdatedDate;
    @Json(name = "uuids")
    @Nullable
    public final List<String> uuids;

    public Refresh(@NotNull String lastUpdatedDate, @Nullable List<String> uuids) {
        Intrinsics.checkParameterIsNotNull(lastUpdatedDate, "lastUpdatedDate");
        this.lastUpdatedDate = lastUpdatedDate;
        this.uuids = uuids;
    }

    // Each set bit in mask takes that argument from refresh instead
    public static Refresh copy$default(Refresh refresh, String lastUpdatedDate, List uuids, int mask, Object unused) {
        return refresh.copy((mask & 1) != 0 ? refresh.lastUpdatedDate : lastUpdatedDate,
                (mask & 2) != 0 ? refresh.uuids : uuids);
    }

    @NotNull
    public final String component1() {
        return this.lastUpdatedDate;
    }

    @Nullable
    public final List<String> component2() {
        return this.uuids;
    }

    @NotNull
    public final Refresh copy(@NotNull String lastUpdatedDate, @Nullable List<String> uuids) {
        Intrinsics.checkParameterIsNotNull(lastUpdatedDate, "lastUpdatedDate");
        return new Refresh(lastUpdatedDate, uuids);
    }

    @NotNull
    public final String getLastUpdatedDate() {
        return this.lastUpdatedDate;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof Refresh) {
                Refresh refresh = (Refresh) obj;
                if (Intrinsics.areEqual(this.lastUpdatedDate, refresh.lastUpdatedDate)) {
                    if (Intrinsics.areEqual(this.uuids, refresh.uuids)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final List<String> getUuids() {
        return this.uuids;
    }

    @Override
    public int hashCode() {
        String lastUpdatedDate = this.lastUpdatedDate;
        int uuidsHash = 0;
        int result = (lastUpdatedDate != null ? lastUpdatedDate.hashCode() : 0) * 31;
        List<String> uuids = this.uuids;
        if (uuids != null) {
            uuidsHash = uuids.hashCode();
        }
        return result + uuidsHash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder startBuilder = CommonUtils.startBuilder("Refresh(lastUpdatedDate=");
        startBuilder.append(this.lastUpdatedDate);
        startBuilder.append(", uuids=");
        return CommonUtils.appendListString(startBuilder, this.uuids, ")");
    }
}
