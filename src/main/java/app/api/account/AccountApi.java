/*
 * Declares the Retrofit endpoints for the signed-in account: a multipart photo upload, a profile
 * update and an account fetch, each answered by a one-shot RxJava Single.
 */
package app.api.account;

import com.ixrira.app.infrastructure.coreapi.account.AccountPhotoResponse;
import com.ixrira.app.infrastructure.coreapi.account.AccountResponse;
import com.ixrira.app.infrastructure.coreapi.account.UpdateAccountBody;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AccountApi {
    /**
     * With no leading slash this path is resolved against the base URL's path; the two paths below
     * start with "/" and resolve against the host root.
     */
    @POST("v2/account/photo")
    @NotNull Single<AccountPhotoResponse> uploadPhoto(@Body @NotNull final MultipartBody body);

    @POST("/v2/account/update")
    @NotNull Single<AccountResponse> updateAccount(@Body @NotNull final UpdateAccountBody body);

    @GET("/v2/account/get")
    @NotNull Single<AccountResponse> getAccount();
}
