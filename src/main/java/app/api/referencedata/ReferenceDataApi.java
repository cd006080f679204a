package app.api.referencedata;

import com.ixrira.app.infrastructure.coreapi.library.Refresh;
import com.ixrira.app.infrastructure.coreapi.referencedata.ReferenceDataResponse;

import j.b.k0;

import q.c.a.e_2;

import s.b0.f_2;
import s.b0.o_2;

/**
 * Both calls return ReferenceDataResponse; only refresh sends a body, a Refresh.
 */
public interface ReferenceDataApi {

    @o_2("v2/reference_data/refresh")
    @e_2 k0<ReferenceDataResponse> refresh(@s.b0.a @e_2 Refresh request);

    @f_2("v2/reference_data")
    @e_2 k0<ReferenceDataResponse> getReferenceData();
}
