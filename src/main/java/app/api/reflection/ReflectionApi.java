/*
 * Retrofit endpoints for reflections: a GET substitutes eventId into the URL path to fetch one,
 * and a POST sends a Reflection body to add one. Both emit a ReflectionResponse.
 */
package app.api.reflection;

import com.ixrira.app.domain.model.Reflection;
import com.ixrira.app.infrastructure.coreapi.reflection.ReflectionResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReflectionApi {

    @GET("v2/user_reflections/get/{eventId}")
    @NotNull Single<ReflectionResponse> getReflection(@Path("eventId") @NotNull String eventId);

    @POST("v2/user_reflections/add")
    @NotNull Single<ReflectionResponse> addReflection(@retrofit2.http.Body @NotNull Reflection request);
}
