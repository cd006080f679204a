/*
 * Wraps a value so it is handed out once: consume() returns it on the first call and null
 * afterwards, while getValue() always returns it.
 */
package app.di;

import org.jetbrains.annotations.Nullable;

public class ConsumableEvent<T> {
    public boolean consumed;
    public final T value;

    public ConsumableEvent(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    @Nullable
    public final T consume() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }
}
