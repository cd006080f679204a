package app.api.instructor;

import com.ixrira.app.infrastructure.coreapi.instructor.InstructorsResponse;

import j.b.k0;

import q.c.a.NotNull;

import s.b0.GET;

public interface InstructorsApi {
    /**
     * Plain GET with no parameters, resolved under the base URL's path.
     */
    @GET("v2/instructors")
    @NotNull k0<InstructorsResponse> getInstructors();
}
