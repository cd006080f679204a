/*
 * Empty common base type of HttpErrorResponse and UnknownApiError.
 */
package app.di;

public class ApiError {
}
