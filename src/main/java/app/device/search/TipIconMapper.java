/*
 * Maps each SetupTip to a drawable resource id, from which PairingTipViewModel derives tipIconId;
 * a null tip throws NoWhenBranchMatchedException.
 */
package app.device.search;

import com.ixrira.app.R;

import androidx.arch.core.util.Function;

import kotlin.NoWhenBranchMatchedException;

public final class TipIconMapper<I, O> implements Function {
    public static final TipIconMapper INSTANCE = new TipIconMapper();

    public TipIconMapper() {
    }

    public final int mapTipToIcon(SetupTip setupTip) {
        if (setupTip != null) {
            switch (setupTip) {
                case PLACE_IN_CHARGING_BASE:
                    return R.drawable.ic_core_device_disabled_with_shadow;
                case BATTERY_LEFT:
                    return R.drawable.ic_core_device_disabled_battery_indicator;
                case COMPLETE_SETUP:
                    return R.drawable.ic_core_device_disabled_sensors;
            }
        }
        // Reached only for null, since each current constant returns above; a constant added to
        // SetupTip without its own case would also end up here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object apply(Object obj) {
        return Integer.valueOf(mapTipToIcon((SetupTip) obj));
    }
}
