package app.api.reflection;

import com.ixrira.app.domain.model.Reflection;
import com.ixrira.app.infrastructure.coreapi.reflection.ReflectionResponse;

import j.b.k0;

import q.c.a.e_2;

import s.b0.f_2;
import s.b0.o_2;
import s.b0.s_2;

public interface ReflectionApi {

    /**
     * The s_2 name must stay identical to the {eventId} placeholder in this path.
     */
    @f_2("v2/user_reflections/get/{eventId}")
    @e_2 k0<ReflectionResponse> getReflection(@s_2("eventId") @e_2 String eventId);

    /**
     * The domain Reflection model is sent as the body, with no separate request type.
     */
    @o_2("v2/user_reflections/add")
    @e_2 k0<ReflectionResponse> addReflection(@s.b0.a @e_2 Reflection request);
}
