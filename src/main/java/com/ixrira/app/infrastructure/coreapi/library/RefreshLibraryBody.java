package com.ixrira.app.infrastructure.coreapi.library;

import app.util.CommonUtils;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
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
