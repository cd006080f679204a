/*
 * Retrofit endpoints that both yield a ReferenceDataResponse: a plain GET fetches the full
 * reference data, and a POST sends a Refresh body to the refresh path.
 */
package app.api.referencedata;

import com.ixrira.app.infrastructure.coreapi.library.Refresh;
import com.ixrira.app.infrastructure.coreapi.referencedata.ReferenceDataResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ReferenceDataApi {

    @POST("v2/reference_data/refresh")
    @NotNull Single<ReferenceDataResponse> refresh(@retrofit2.http.Body @NotNull Refresh request);

    @GET("v2/reference_data")
    @NotNull Single<ReferenceDataResponse> getReferenceData();
}
