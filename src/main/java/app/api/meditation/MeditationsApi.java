/*
 * Fetches the meditation catalogue, the quick-start set and personalised recommendations, each as
 * a Retrofit call returning an RxJava Single.
 */
package app.api.meditation;

import com.ixrira.app.infrastructure.coreapi.meditation.MeditationsResponse;
import com.ixrira.app.infrastructure.coreapi.meditation.QuickStartMeditationsResponse;
import com.ixrira.app.infrastructure.coreapi.meditation.RecommendedMeditationsResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MeditationsApi {
    @GET("v2/meditations")
    @NotNull Single<MeditationsResponse> getMeditations();

    /**
     * Like the dynamic pages call, sends the caller's timezone string as the x-timezone header.
     */
    @GET("v2/quick_start")
    @NotNull Single<QuickStartMeditationsResponse> getQuickStartMeditations(@Header("x-timezone") @NotNull final String timezone);

    /**
     * Both the app version and the time-of-day label are required query parameters, passed through
     * as plain strings in whatever form the caller builds them.
     */
    @GET("v2/recommendations")
    @NotNull Single<RecommendedMeditationsResponse> getRecommendedMeditations(@Query("app_version") @NotNull final String appVersion,
                                                                           @Query("timeofday") @NotNull final String timeOfDay);
}
