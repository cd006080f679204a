/*
 * An HttpErrorResponse subtype with no fields of its own, used to tell this case apart by type;
 * parsing and IOException come from the superclass constructor.
 */
package app.di;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

import retrofit2.HttpException;

public final class UnauthorizedError extends HttpErrorResponse {
    public UnauthorizedError(@NotNull HttpException httpException) throws IOException, JSONException {
        super(httpException);
        Intrinsics.checkParameterIsNotNull(httpException, "httpException");
    }
}
