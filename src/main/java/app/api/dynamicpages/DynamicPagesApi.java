package app.api.dynamicpages;

import com.ixrira.app.infrastructure.coreapi.dynamicpages.DynamicPagesResponse;

import j.b.k0;

import q.c.a.NotNull;

import s.b0.GET;
import s.b0.Header;

public interface DynamicPagesApi {
    /**
     * The caller's timezone goes in the x-timezone header, not in the query.
     */
    @GET("v2/dynamic_pages")
    @NotNull k0<DynamicPagesResponse> getDynamicPages(@Header("x-timezone") @NotNull final String timezone);
}
