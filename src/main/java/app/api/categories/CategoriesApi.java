/*
 * Fetches the full category list as a single Retrofit call wrapped in an RxJava Single.
 */
package app.api.categories;

import com.ixrira.app.infrastructure.coreapi.categories.CategoriesResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface CategoriesApi {

    @GET("v2/categories")
    @NotNull Single<CategoriesResponse> getCategories();
}
