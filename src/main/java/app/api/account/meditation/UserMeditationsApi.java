/*
 * Fetches and refreshes the user's preferred meditations over Retrofit. Both calls return the same
 * UserPrefferedMeditations type, so a refresh result can be handled exactly like a full fetch.
 */
package app.api.account.meditation;

import com.ixrira.app.infrastructure.coreapi.account.meditation.UserPrefferedMeditations;
import com.ixrira.app.infrastructure.coreapi.library.Refresh;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserMeditationsApi {
    @POST("v2/account/meditations/refresh")
    @NotNull Single<UserPrefferedMeditations> refreshMeditations(@Body @NotNull final Refresh body);

    @GET("v2/account/meditations")
    @NotNull Single<UserPrefferedMeditations> getMeditations();
}
