package app.api.meditation;

import com.ixrira.app.infrastructure.coreapi.meditation.MeditationsResponse;
import com.ixrira.app.infrastructure.coreapi.meditation.QuickStartMeditationsResponse;
import com.ixrira.app.infrastructure.coreapi.meditation.RecommendedMeditationsResponse;

import j.b.k0;

import q.c.a.NotNull;

import s.b0.GET;
import s.b0.Header;
import s.b0.Query;

public interface MeditationsApi {
    @GET("v2/meditations")
    @NotNull k0<MeditationsResponse> getMeditations();

    /**
     * Quick start sends the caller's timezone as a header.
     */
    @GET("v2/quick_start")
    @NotNull k0<QuickStartMeditationsResponse> getQuickStartMeditations(@Header("x-timezone") @NotNull final String timezone);

    /**
     * App version and time of day go in the query, sent exactly as given.
     */
    @GET("v2/recommendations")
    @NotNull k0<RecommendedMeditationsResponse> getRecommendedMeditations(@Query("app_version") @NotNull final String appVersion,
                                                                           @Query("timeofday") @NotNull final String timeOfDay);
}
