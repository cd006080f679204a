/*
 * Maps each Tip to its description string resource id by ordinal, so the result follows the
 * declaration order of Tip. INSTANCE is the shared Function that TipViewModel passes to
 * Transformations.map. Its apply casts the argument to Tip and boxes the int result, and a null
 * tip reaches the NoWhenBranchMatchedException.
 */
package app.meditation.player;

import com.ixrira.app.R;

import kotlin.NoWhenBranchMatchedException;

public final class TipDescriptionMapper<I, O> implements androidx.arch.core.util.Function {
    public static final TipDescriptionMapper INSTANCE = new TipDescriptionMapper();

    public final int toDescriptionRes(Tip tip) {
        if (tip != null) {
            int ordinal = tip.ordinal();
            if (ordinal == 0) {
                return R.string.no_data_tip_one_description;
            }

            if (ordinal == 1) {
                return R.string.no_data_tip_two_description;
            }

            if (ordinal == 2) {
                return R.string.no_data_tip_three_description;
            }
        }

        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object apply(Object value) {
        return this.toDescriptionRes((Tip) value);
    }
}
