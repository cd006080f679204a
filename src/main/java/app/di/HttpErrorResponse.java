/*
 * Turns a Retrofit HttpException into parsed error data, all fixed in the constructor: the status
 * code, the error body as JSON, a string error code and an error_message object. getTitle and
 * getDescription read string fields from that object on demand. A missing part or one of the wrong
 * type becomes null rather than an exception, and subclasses read further fields from the stored
 * body.
 */
package app.di;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class HttpErrorResponse extends ApiError {
    @Nullable
    public final JSONObject body;
    @Nullable
    public final String errorCode;
    @Nullable
    public final JSONObject errorDetails;
    public final int statusCode;

    public HttpErrorResponse(@NotNull HttpException httpException) throws IOException, JSONException {
        Intrinsics.checkParameterIsNotNull(httpException, "httpException");
        JSONObject json;
        Response<?> response = httpException.response();
        ResponseBody errorBody = response != null ? response.errorBody() : null;
        // string() reads and consumes the OkHttp body, so it can be parsed this way only once per
        // response.
        String text = errorBody != null ? errorBody.string() : null;
        // Blank or non-JSON text, like an absent response, leaves body null instead of throwing.
        if (text == null || StringsKt.isBlank(text)) {
            json = null;
        } else {
            try {
                json = new JSONObject(text);
            } catch (JSONException unused) {
                json = null;
            }
        }
        this.body = json;
        this.statusCode = httpException.code();
        String errorCode = null;
        if (json != null && json.has("error")) {
            Object error = json.get("error");
            // Only a string counts: for {"error":"x","error_message":{"title":"T"}} errorCode is
            // "x", errorDetails is the inner object and getTitle returns "T", while a non-string
            // error gives null.
            errorCode = error instanceof String ? (String) error : null;
        }
        this.errorCode = errorCode;
        JSONObject details = null;
        if (json != null && json.has("error_message")) {
            Object message = json.get("error_message");
            // A plain-string error_message is not kept, so errorDetails and both getters return
            // null in that case.
            details = message instanceof JSONObject ? (JSONObject) message : null;
        }
        this.errorDetails = details;
    }

    @Nullable
    public final String getDescription() {
        try {
            JSONObject details = this.errorDetails;
            if (details != null && details.has("description")) {
                Object description = details.get("description");
                if (description instanceof String) {
                    return (String) description;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // JSONException, which has and get declare as checked, escapes unwrapped through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    @Nullable
    public final String getTitle() {
        try {
            JSONObject details = this.errorDetails;
            if (details != null && details.has("title")) {
                Object title = details.get("title");
                if (title instanceof String) {
                    return (String) title;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @Nullable
    public final String getErrorCode() {
        return this.errorCode;
    }

    @Nullable
    public final JSONObject getErrorDetails() {
        return this.errorDetails;
    }

    @Nullable
    public final JSONObject getBody() {
        return this.body;
    }

    // Rethrows a checked exception (such as JSONException) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates; returning RuntimeException
        // lets callers write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
