package app.api.events;

import com.ixrira.app.infrastructure.coreapi.baselines.BaselineDataResponse;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDto;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventsResponseNew;

import j.b.k0;

import q.c.a.NotNull;

import s.b0.Body;
import s.b0.DELETE;
import s.b0.GET;
import s.b0.Path;
import s.b0.POST;
import s.b0.Query;

public interface MeditationEventsApi {

    /**
     * Paths with a leading slash resolve from the host root; those without resolve under the base
     * URL's path.
     */
    @GET("v3/meditation_event/{eventId}")
    @NotNull k0<MeditationEventDto> getMeditationEvent(@Path("eventId") @NotNull final String eventId);

    @GET("/v3/baselines_data")
    @NotNull k0<BaselineDataResponse> getBaselinesData();

    /**
     * The event id goes in the path, and the event DTO comes back in the response.
     */
    @DELETE("v3/meditation_event/delete/{eventId}")
    @NotNull k0<MeditationEventDto> deleteMeditationEvent(@Path("eventId") @NotNull final String eventId);

    @POST("/v3/meditation_event/add")
    @NotNull k0<MeditationEventDto> addMeditationEvent(@Body @NotNull final MeditationEventDto body);

    /**
     * start and end are sent exactly as given; no date formatting happens here.
     */
    @GET("/v3/meditation_event/history")
    @NotNull k0<MeditationEventsResponseNew> getMeditationEventsHistory(@Query("start") @NotNull final String start, @Query("end") @NotNull final String end);
}
