package com.ixrira.app.infrastructure.coreapi.library;

import app.util.CommonUtils;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0006\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\n\b\u0087\b\u0018\0B\u001f\u0012\u0006\u0010\u0007\u001a\u00020\u0001\u0012\u000e\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u0004\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0010\u0010\u0002\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0018\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u0004H\u00c6\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0006J,\u0010\t\u001a\u00020\u00002\b\b\u0002\u0010\u0007\u001a\u00020\u00012\u0010\b\u0002\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u0004H\u00c6\u0001\u00a2\u0006\u0004\b\t\u0010\nJ\u001a\u0010\u000e\u001a\u00020\r2\b\u0010\f\u001a\u0004\u0018\u00010\u000bH\u00d6\u0003\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0010\u0010\u0011\u001a\u00020\u0010H\u00d6\u0001\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0010\u0010\u0013\u001a\u00020\u0001H\u00d6\u0001\u00a2\u0006\u0004\b\u0013\u0010\u0003R\u001c\u0010\u0007\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0007\u0010\u0014\u001a\u0004\b\u0015\u0010\u0003R$\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u00048\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\b\u0010\u0016\u001a\u0004\b\u0017\u0010\u0006\u00a8\u0006\u001a", d2 = {"Lcom/ixrira/app/infrastructure/coreapi/library/Refresh;",
        "", "component1", "()Ljava/lang/String;", "", "component2", "()Ljava/util/List;", "lastUpdatedDate", "uuids",
        "copy", "(Ljava/lang/String;Ljava/util/List;)Lcom/ixrira/app/infrastructure/coreapi/library/Refresh;", "",
        "other", "", "equals", "(Ljava/lang/Object;)Z", "", "hashCode", "()I", "toString", "Ljava/lang/String;",
        "getLastUpdatedDate", "Ljava/util/List;", "getUuids", "<init>", "(Ljava/lang/String;Ljava/util/List;)V",
        "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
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
