/*
 * An HttpErrorResponse that also reads a top-level expires number from the parsed body, alongside
 * the fields the superclass extracts.
 */
package app.di;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public final class TokenExpiredError extends HttpErrorResponse {
    @Nullable
    public final Integer expiresIn;

    public TokenExpiredError(@NotNull HttpException httpException) throws IOException, JSONException {
        super(httpException);
        Intrinsics.checkParameterIsNotNull(httpException, "httpException");
        JSONObject body = getBody();
        Integer expires = null;
        if (body != null && body.has("expires")) {
            Object value = body.get("expires");
            // Only an Integer is kept: {"expires":3600} gives 3600, while a quoted "3600", a
            // fraction or a missing body gives null.
            expires = value instanceof Integer ? (Integer) value : null;
        }
        this.expiresIn = expires;
    }

    @Nullable
    public final Integer getExpiresIn() {
        return this.expiresIn;
    }
}
