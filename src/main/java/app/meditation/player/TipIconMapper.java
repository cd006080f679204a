/*
 * Maps a Tip to a drawable resource id by ordinal for TipViewModel.iconResource. KEEP_THUMBS and
 * HANDS_STILL share one icon and CONTACT_SUPPORT has its own. A null tip throws
 * NoWhenBranchMatchedException.
 */
package app.meditation.player;

import com.ixrira.app.R;

import kotlin.NoWhenBranchMatchedException;

public final class TipIconMapper<I, O> implements androidx.arch.core.util.Function {
    public static final TipIconMapper INSTANCE = new TipIconMapper();

    public final int toIconRes(Tip tip) {
        if (tip != null) {
            int ordinal = tip.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                return R.drawable.ic_tip_keep_thumbs;
            }

            if (ordinal == 2) {
                return R.drawable.ic_tip_contact_support;
            }
        }

        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object apply(Object value) {
        return this.toIconRes((Tip) value);
    }
}
