/*
 * Downloads any resource as a raw body, because @Url replaces Retrofit's base URL with the one
 * passed per call.
 */
package app.network.api;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Raw api for downloading content
 */
public interface ContentApi {

    @GET
    @NotNull
    Single<ResponseBody> download(@Url @NotNull String url);
}
