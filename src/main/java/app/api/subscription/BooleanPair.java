/*
 * Immutable holder of two boolean flags, which can be read either through the public final fields
 * or through their matching getters.
 */
package app.api.subscription;

public final class BooleanPair {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public BooleanPair(boolean first, boolean second) {
        this.firstFlag = first;
        this.secondFlag = second;
    }

    public final boolean getSecondFlag() {
        return secondFlag;
    }

    public final boolean getFirstFlag() {
        return firstFlag;
    }
}
