/*
 * Maps each SetupTip to a string resource id, from which PairingTipViewModel derives tipTextId;
 * the shared INSTANCE holds no state.
 */
package app.device.search;

import com.ixrira.app.R;

import androidx.arch.core.util.Function;

import kotlin.NoWhenBranchMatchedException;

public final class TipTextMapper<I, O> implements Function {
    public static final TipTextMapper INSTANCE = new TipTextMapper();

    public TipTextMapper() {
    }

    public final int mapTipToText(SetupTip setupTip) {
        if (setupTip != null) {
            switch (setupTip) {
                case PLACE_IN_CHARGING_BASE:
                    return R.string.pairing_device_tips_charging_base;
                case BATTERY_LEFT:
                    return R.string.pairing_device_tips_battery_left;
                case COMPLETE_SETUP:
                    return R.string.pairing_device_tips_complete_setup;
            }
        }
        // Only a null tip, or a constant added to SetupTip without its own case, gets here,
        // because each current constant returns above.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object apply(Object obj) {
        return Integer.valueOf(mapTipToText((SetupTip) obj));
    }
}
