/*
 * Posts a RefreshLibraryBody to the library refresh endpoint and decodes the reply into
 * RefreshLibraryResponse, which bundles categories, meditations and instructors.
 */
package app.api.library;

import com.ixrira.app.infrastructure.coreapi.library.RefreshLibraryBody;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LibraryApi {
    @POST("v2/library/refresh")
    @NotNull Single<RefreshLibraryResponse> refreshLibrary(@Body @NotNull final RefreshLibraryBody refreshLibraryBody);
}
