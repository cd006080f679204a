/*
 * Turns an ApiError into a toast. An unknown error shows the poor-connection toast, and an HTTP
 * error response shows its own title and description. Any other ApiError subtype shows nothing.
 */
package i.f.a.i.photo;

import android.content.Context;

import com.ixrira.app.R;

import app.di.ApiError;
import app.di.HttpErrorResponse;
import app.di.UnknownApiError;
import app.toast.ToastHelper;

import org.jetbrains.annotations.NotNull;

public final class ErrorHandlerKt {

    public static final void showError(@NotNull Context context, @NotNull ApiError error) {
        if (error instanceof UnknownApiError) {
            ToastHelper.Companion.showPoorConnectionToast(context);
        } else if (error instanceof HttpErrorResponse) {
            String description = ((HttpErrorResponse) error).getDescription();
            String title = ((HttpErrorResponse) error).getTitle();
            // A missing title falls back to the generic error string. A missing or empty
            // description overrides both title and description and shows the unexpected-error
            // toast instead.
            if (title == null) {
                title = context.getString(R.string.toast_error);
            }
            boolean isEmpty = description == null || description.length() == 0;
            if (isEmpty) {
                ToastHelper.Companion.showUnexpectedErrorToast(context);
            } else {
                ToastHelper.Companion companion = ToastHelper.Companion;
                companion.showToast(context, title, description);
            }
        }
    }
}
