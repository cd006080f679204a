package app.api.library;

import com.ixrira.app.infrastructure.coreapi.library.RefreshLibraryBody;

import j.b.k0;

import q.c.a.NotNull;

import s.b0.Body;
import s.b0.POST;

public interface LibraryApi {
    /**
     * A single call returns categories, meditations and instructors together.
     */
    @POST("v2/library/refresh")
    @NotNull k0<RefreshLibraryResponse> refreshLibrary(@Body @NotNull final RefreshLibraryBody refreshLibraryBody);
}
