/*
 * Fetches the full instructor list as a single Retrofit call wrapped in an RxJava Single.
 */
package app.api.instructor;

import com.ixrira.app.infrastructure.coreapi.instructor.InstructorsResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface InstructorsApi {
    @GET("v2/instructors")
    @NotNull Single<InstructorsResponse> getInstructors();
}
