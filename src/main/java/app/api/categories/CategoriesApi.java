package app.api.categories;

import com.ixrira.app.infrastructure.coreapi.categories.CategoriesResponse;

import j.b.k0;

import q.c.a.NotNull;

import s.b0.GET;

public interface CategoriesApi {

    /**
     * Plain GET with no parameters or body, resolved under the base URL's path.
     */
    @GET("v2/categories")
    @NotNull k0<CategoriesResponse> getCategories();
}
