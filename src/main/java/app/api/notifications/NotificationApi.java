/*
 * Retrofit declarations for registering and removing a push token: both POST a TokenRequest as the
 * JSON body and complete without a response value.
 */
package app.api.notifications;

import com.ixrira.app.infrastructure.coreapi.notifications.TokenRequest;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.POST;

public interface NotificationApi {

    @POST("v2/notifications/subscribe")
    @NotNull
    Completable subscribe(@retrofit2.http.Body @NotNull TokenRequest request);

    @POST("v2/notifications/unsubscribe")
    @NotNull
    Completable unsubscribe(@retrofit2.http.Body @NotNull TokenRequest request);
}
