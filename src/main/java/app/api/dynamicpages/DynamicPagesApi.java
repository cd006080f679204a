/*
 * Fetches the dynamic pages through Retrofit, sending the caller-supplied timezone string as the
 * x-timezone request header on each request.
 */
package app.api.dynamicpages;

import com.ixrira.app.infrastructure.coreapi.dynamicpages.DynamicPagesResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface DynamicPagesApi {
    @GET("v2/dynamic_pages")
    @NotNull Single<DynamicPagesResponse> getDynamicPages(@Header("x-timezone") @NotNull final String timezone);
}
