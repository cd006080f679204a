package app.api.account.meditation;

import com.ixrira.app.infrastructure.coreapi.account.meditation.UserPrefferedMeditations;
import com.ixrira.app.infrastructure.coreapi.library.Refresh;

import j.b.k0;

import q.c.a.NotNull;

import s.b0.Body;
import s.b0.GET;
import s.b0.POST;

public interface UserMeditationsApi {
    /**
     * Refresh posts a body but returns the same response type as the plain GET below.
     */
    @POST("v2/account/meditations/refresh")
    @NotNull k0<UserPrefferedMeditations> refreshMeditations(@Body @NotNull final Refresh body);

    @GET("v2/account/meditations")
    @NotNull k0<UserPrefferedMeditations> getMeditations();
}
