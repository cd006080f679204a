/*
 * Four navigation tabs. toIndex gives each a fixed position from 0 to 3 in declaration order, and
 * the default branch throws for a value no case lists, which no current constant reaches.
 */
package app.analytics;

import kotlin.NoWhenBranchMatchedException;

public enum NavTab {
    HOME,
    EXPLORE,
    SESSION,
    PROFILE;

    public final int toIndex() {

        switch (this) {
            case HOME:
                return  0;
            case EXPLORE:
                return  1;
            case SESSION:
                return  2;
            case PROFILE:
                return  3;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
