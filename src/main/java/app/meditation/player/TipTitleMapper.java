/*
 * Maps each Tip to its own title string resource id by ordinal and feeds TipViewModel.titleText
 * through the shared INSTANCE. Reordering Tip changes which title each constant gets, and a null
 * tip throws NoWhenBranchMatchedException.
 */
package app.meditation.player;

import com.ixrira.app.R;

import kotlin.NoWhenBranchMatchedException;

public final class TipTitleMapper<I, O> implements androidx.arch.core.util.Function {
    public static final TipTitleMapper INSTANCE = new TipTitleMapper();

    public final int toTitleRes(Tip tip) {
        if (tip != null) {
            int ordinal = tip.ordinal();
            if (ordinal == 0) {
                return R.string.no_data_tip_one_title;
            }

            if (ordinal == 1) {
                return R.string.no_data_tip_two_title;
            }

            if (ordinal == 2) {
                return R.string.no_data_tip_three_title;
            }
        }

        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object apply(Object value) {
        return this.toTitleRes((Tip) value);
    }
}
