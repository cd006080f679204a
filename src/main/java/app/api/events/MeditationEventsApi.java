/*
 * Reads, adds and deletes single meditation events by id, and fetches event history and baseline
 * data, as Retrofit calls returning RxJava Singles.
 */
package app.api.events;

import com.ixrira.app.infrastructure.coreapi.baselines.BaselineDataResponse;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDto;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventsResponseNew;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MeditationEventsApi {

    @GET("v3/meditation_event/{eventId}")
    @NotNull Single<MeditationEventDto> getMeditationEvent(@Path("eventId") @NotNull final String eventId);

    @GET("/v3/baselines_data")
    @NotNull Single<BaselineDataResponse> getBaselinesData();

    /**
     * The delete call still returns a MeditationEventDto rather than completing empty.
     */
    @DELETE("v3/meditation_event/delete/{eventId}")
    @NotNull Single<MeditationEventDto> deleteMeditationEvent(@Path("eventId") @NotNull final String eventId);

    /**
     * Sends and receives the same DTO type, so the caller gets back the event as the server stored
     * it.
     */
    @POST("/v3/meditation_event/add")
    @NotNull Single<MeditationEventDto> addMeditationEvent(@Body @NotNull final MeditationEventDto body);

    /**
     * The start and end strings go into the query unchanged; their format is left entirely to the
     * caller.
     */
    @GET("/v3/meditation_event/history")
    @NotNull Single<MeditationEventsResponseNew> getMeditationEventsHistory(@Query("start") @NotNull final String start, @Query("end") @NotNull final String end);
}
