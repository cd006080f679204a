package app.api.account;

import com.ixrira.app.infrastructure.coreapi.account.AccountPhotoResponse;
import com.ixrira.app.infrastructure.coreapi.account.AccountResponse;
import com.ixrira.app.infrastructure.coreapi.account.UpdateAccountBody;

import j.b.k0;

import o.y;

import q.c.a.NotNull;

import s.b0.Body;
import s.b0.GET;
import s.b0.POST;

public interface AccountApi {
    /**
     * Unlike the other two paths, this one has no leading slash, so it resolves under the base
     * URL's path rather than from the host root.
     */
    @POST("v2/account/photo")
    @NotNull k0<AccountPhotoResponse> uploadPhoto(@Body @NotNull final y body);

    @POST("/v2/account/update")
    @NotNull k0<AccountResponse> updateAccount(@Body @NotNull final UpdateAccountBody body);

    @GET("/v2/account/get")
    @NotNull k0<AccountResponse> getAccount();
}
