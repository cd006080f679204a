/*
 * Holds the library refresh reply as an immutable value whose three fields Moshi maps from the
 * JSON keys categories, meditations and instructors. The constructor and copy both reject null
 * arguments, and copy$default builds on copy so that any subset of fields can be replaced while
 * the rest are kept. Equality, hashing and toString all take the three fields in the same order.
 * Two getter sets expose the same fields under different names.
 */
package app.api.library;

import com.ixrira.app.domain.model.CoreRefreshedInstructors;
import com.ixrira.app.domain.model.CoreRefreshedMeditations;
import com.ixrira.app.infrastructure.coreapi.categories.CategoryDto;

import com.squareup.moshi.Json;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefreshLibraryResponse {
    @Json(name = "categories")
    @NotNull public final List<CategoryDto> categories;
    @Json(name = "meditations")
    @NotNull public final CoreRefreshedMeditations meditations;
    @Json(name = "instructors")
    @NotNull public final CoreRefreshedInstructors instructors;

    /**
     * All three checks run before any field is assigned, so a null argument stops construction
     * before any field is set.
     */
    public RefreshLibraryResponse(@NotNull List<CategoryDto> categories, @NotNull CoreRefreshedMeditations meditations, @NotNull CoreRefreshedInstructors instructors) {
        super();
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        Intrinsics.checkParameterIsNotNull(meditations, "meditations");
        Intrinsics.checkParameterIsNotNull(instructors, "instructors");
        this.categories = categories;
        this.meditations = meditations;
        this.instructors = instructors;
    }

    // Each set bit of mask makes the matching argument fall back to the value of the given instance.
    public static RefreshLibraryResponse copy$default(RefreshLibraryResponse response, List categories, CoreRefreshedMeditations meditations, CoreRefreshedInstructors instructors, int mask, Object marker) {
        // For example, mask 5 (bits 1 and 4) keeps this response's categories and instructors and
        // takes the passed meditations; marker is never read.
        return response.copy((mask & 1) != 0 ? response.categories : categories, (mask & 2) != 0 ? response.meditations : meditations, (mask & 4) != 0 ? response.instructors : instructors);
    }

    @NotNull
    public final List<CategoryDto> getCategories() {
        return categories;
    }

    @NotNull
    public final CoreRefreshedMeditations getMeditations() {
        return meditations;
    }

    @NotNull
    public final CoreRefreshedInstructors getInstructors() {
        return instructors;
    }

    @NotNull
    public final RefreshLibraryResponse copy(@NotNull List<CategoryDto> categories, @NotNull CoreRefreshedMeditations meditations, @NotNull CoreRefreshedInstructors instructors) {
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        Intrinsics.checkParameterIsNotNull(meditations, "meditations");
        Intrinsics.checkParameterIsNotNull(instructors, "instructors");
        // Always builds a new instance, but the list and objects passed in are stored by
        // reference.
        return new RefreshLibraryResponse(categories, meditations, instructors);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The identity check returns true at once; otherwise instanceof also rejects null, giving
        // false.
        if (this != o) {
            if (o instanceof RefreshLibraryResponse) {
                RefreshLibraryResponse other = (RefreshLibraryResponse) o;
                // Intrinsics.areEqual is a null-safe equals, applied field by field in declaration
                // order.
                if (Intrinsics.areEqual(this.categories, other.categories) && Intrinsics.areEqual(this.meditations, other.meditations) && Intrinsics.areEqual(this.instructors, other.instructors)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the same reference as getCategories; the same holds for the two getters below.
     */
    @NotNull
    public final List<CategoryDto> getCategoryList() {
        return this.categories;
    }

    @NotNull
    public final CoreRefreshedInstructors getInstructorList() {
        return this.instructors;
    }

    @NotNull
    public final CoreRefreshedMeditations getMeditationList() {
        return this.meditations;
    }

    @Override
    public int hashCode() {
        List<CategoryDto> categories = this.categories;
        // The result is (h(categories) * 31 + h(meditations)) * 31 + h(instructors), with a null
        // field hashing as 0; hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        int result = (categories != null ? categories.hashCode() : 0) * 31;
        CoreRefreshedMeditations meditations = this.meditations;
        result = (result + (meditations != null ? meditations.hashCode() : 0)) * 31;
        CoreRefreshedInstructors instructors = this.instructors;
        return result + (instructors != null ? instructors.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text such as RefreshLibraryResponse(categories=[...], meditations=...,
        // instructors=...), using each field's own toString.
        StringBuilder builder = new StringBuilder("RefreshLibraryResponse(categories=").append(this.categories).append(", meditations=").append(this.meditations).append(", instructors=").append(this.instructors).append(")");
        return builder.toString();
    }
}
