/*
 * Single-method callback that delivers one result of type T.
 */
package app.toast;

public interface Callback<T> {
    void onResult(T result);
}
