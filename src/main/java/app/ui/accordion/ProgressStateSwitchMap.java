/*
 * Holds two tables over ProgressView.ProgressState ordinals that number the same three states in
 * different orders. A switch must read the table that matches its own case numbers, since the same
 * state gives different numbers in each.
 */
package app.ui.accordion;

import com.ixrira.app.ui.custom.ProgressView;

/**
 * Lookup tables for switching on {@link ProgressView.ProgressState}.
 */
public final class ProgressStateSwitchMap {
    /**
     * Numbers ENDLESS 1, IDLE 2 and PROGRESS 3.
     */
    public static final int[] $SwitchMap$com$ixrira$app$ui$custom$ProgressView$State = new int[ProgressView.ProgressState.values().length];
    /**
     * Assigned once in the static block rather than at declaration; it numbers PROGRESS 1, ENDLESS
     * 2 and IDLE 3.
     */
    public static final int[] $SwitchMap$com$ixrira$app$ui$custom$ProgressView$State$;

    static {
        $SwitchMap$com$ixrira$app$ui$custom$ProgressView$State[ProgressView.ProgressState.ENDLESS.ordinal()] = 1;
        $SwitchMap$com$ixrira$app$ui$custom$ProgressView$State[ProgressView.ProgressState.IDLE.ordinal()] = 2;
        $SwitchMap$com$ixrira$app$ui$custom$ProgressView$State[ProgressView.ProgressState.PROGRESS.ordinal()] = 3;
        $SwitchMap$com$ixrira$app$ui$custom$ProgressView$State$ = new int[ProgressView.ProgressState.values().length];
        $SwitchMap$com$ixrira$app$ui$custom$ProgressView$State$[ProgressView.ProgressState.PROGRESS.ordinal()] = 1;
        $SwitchMap$com$ixrira$app$ui$custom$ProgressView$State$[ProgressView.ProgressState.ENDLESS.ordinal()] = 2;
        $SwitchMap$com$ixrira$app$ui$custom$ProgressView$State$[ProgressView.ProgressState.IDLE.ordinal()] = 3;
    }
}
