/*
 * Declares a contract for objects exposing a non-null string item identifier.
 */
package app.favorites;

import org.jetbrains.annotations.NotNull;

public interface Identifiable {

    @NotNull
    String getItemId();
}
