/*
 * Retrofit call that POSTs a CoreOfflineQueue body as one upload and emits the response as an
 * untyped Object.
 */
package app.api.offline;

import com.ixrira.app.infrastructure.coreapi.offline.CoreOfflineQueue;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.POST;

public interface OfflineQueueApi {

    @POST("v3/user_created_data/upload")
    @NotNull Single<Object> uploadOfflineQueue(@retrofit2.http.Body @NotNull CoreOfflineQueue request);
}
