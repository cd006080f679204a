/*
 * An ApiError that carries no status, body or other data.
 */
package app.di;

public final class UnknownApiError extends ApiError {
}
