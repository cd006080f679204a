package com.ixrira.app.infrastructure.coreapi.library;

import app.util.CommonUtils;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\t\b\u0087\b\u0018\0B\u001f\u0012\u0006\u0010\u0006\u001a\u00020\u0001\u0012\u0006\u0010\u0007\u001a\u00020\u0001\u0012\u0006\u0010\b\u001a\u00020\u0001\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u0010\u0010\u0002\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0003J\u0010\u0010\u0005\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0003J.\u0010\t\u001a\u00020\u00002\b\b\u0002\u0010\u0006\u001a\u00020\u00012\b\b\u0002\u0010\u0007\u001a\u00020\u00012\b\b\u0002\u0010\b\u001a\u00020\u0001H\u00c6\u0001\u00a2\u0006\u0004\b\t\u0010\nJ\u001a\u0010\u000e\u001a\u00020\r2\b\u0010\f\u001a\u0004\u0018\u00010\u000bH\u00d6\u0003\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0010\u0010\u0011\u001a\u00020\u0010H\u00d6\u0001\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0010\u0010\u0014\u001a\u00020\u0013H\u00d6\u0001\u00a2\u0006\u0004\b\u0014\u0010\u0015R\u001c\u0010\u0006\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0016\u001a\u0004\b\u0017\u0010\u0003R\u001c\u0010\b\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\b\u0010\u0016\u001a\u0004\b\u0018\u0010\u0003R\u001c\u0010\u0007\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0007\u0010\u0016\u001a\u0004\b\u0019\u0010\u0003\u00a8\u0006\u001c", d2 = {"Lcom/ixrira/app/infrastructure/coreapi/library/RefreshLibraryBody;",
        "Lcom/ixrira/app/infrastructure/coreapi/library/Refresh;", "component1",
        "()Lcom/ixrira/app/infrastructure/coreapi/library/Refresh;", "component2", "component3", "categories",
        "meditations", "instructors", "copy",
        "(Lcom/ixrira/app/infrastructure/coreapi/library/Refresh;Lcom/ixrira/app/infrastructure/coreapi/library/Refresh;Lcom/ixrira/app/infrastructure/coreapi/library/Refresh;)Lcom/ixrira/app/infrastructure/coreapi/library/RefreshLibraryBody;",
        "", "other", "", "equals", "(Ljava/lang/Object;)Z", "", "hashCode", "()I", "", "toString",
        "()Ljava/lang/String;", "Lcom/ixrira/app/infrastructure/coreapi/library/Refresh;", "getCategories",
        "getInstructors", "getMeditations", "<init>",
        "(Lcom/ixrira/app/infrastructure/coreapi/library/Refresh;Lcom/ixrira/app/infrastructure/coreapi/library/Refresh;Lcom/ixrira/app/infrastructure/coreapi/library/Refresh;)V",
        "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class RefreshLibraryBody {
    @Json(name = "categories")
    @NotNull
    public final Refresh categories;
    @Json(name = "meditations")
    @NotNull
    public final Refresh meditations;
    @Json(name = "instructors")
    @NotNull
    public final Refresh instructors;

    public RefreshLibraryBody(@NotNull Refresh categories, @NotNull Refresh meditations, @NotNull Refresh instructors) {
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        Intrinsics.checkParameterIsNotNull(meditations, "meditations");
        Intrinsics.checkParameterIsNotNull(instructors, "instructors");
        this.categories = categories;
        this.meditations = meditations;
        this.instructors = instructors;
    }

    // Each set bit in mask takes that argument from body instead
    public static RefreshLibraryBody copy$default(RefreshLibraryBody body, Refresh categories, Refresh meditations,
            Refresh instructors, int mask, Object unused) {
        return body.copy((mask & 1) != 0 ? body.categories : categories, (mask & 2) != 0 ? body.meditations : meditations,
                (mask & 4) != 0 ? body.instructors : instructors);
    }

    @NotNull
    public final Refresh component1() {
        return this.categories;
    }

    @NotNull
    public final Refresh component2() {
        return this.meditations;
    }

    @NotNull
    public final Refresh component3() {
        return this.instructors;
    }

    @NotNull
    public final RefreshLibraryBody copy(@NotNull Refresh categories, @NotNull Refresh meditations, @NotNull Refresh instructors) {
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        Intrinsics.checkParameterIsNotNull(meditations, "meditations");
        Intrinsics.checkParameterIsNotNull(instructors, "instructors");
        return new RefreshLibraryBody(categories, meditations, instructors);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof RefreshLibraryBody) {
                RefreshLibraryBody refreshLibraryBody = (RefreshLibraryBody) obj;
                if (Intrinsics.areEqual(this.categories, refreshLibraryBody.categories)) {
                    if (Intrinsics.areEqual(this.meditations, refreshLibraryBody.meditations)) {
                        if (Intrinsics.areEqual(this.instructors, refreshLibraryBody.instructors)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final Refresh getCategories() {
        return this.categories;
    }

    @NotNull
    public final Refresh getInstructors() {
        return this.instructors;
    }

    @NotNull
    public final Refresh getMeditations() {
        return this.meditations;
    }

    @Override
    public int hashCode() {
        Refresh categories = this.categories;
        int instructorsHash = 0;
        int result = (categories != null ? categories.hashCode() : 0) * 31;
        Refresh meditations = this.meditations;
        int result2 = (result + (meditations != null ? meditations.hashCode() : 0)) * 31;
        Refresh instructors = this.instructors;
        if (instructors != null) {
            instructorsHash = instructors.hashCode();
        }
        return result2 + instructorsHash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder startBuilder = CommonUtils.startBuilder("RefreshLibraryBody(categories=");
        startBuilder.append(this.categories);
        startBuilder.append(", meditations=");
        startBuilder.append(this.meditations);
        startBuilder.append(", instructors=");
        startBuilder.append(this.instructors);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
