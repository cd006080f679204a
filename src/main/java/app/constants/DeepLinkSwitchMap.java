/*
 * Maps DeepLink.Type ordinals to switch case numbers; only MEDITATION gets case 1, and every other
 * type reads 0.
 */
package app.constants;

import com.ixrira.app.domain.DeepLink;

/**
 * Lookup table for switching on {@link DeepLink.Type}.
 */
public final class DeepLinkSwitchMap {
    public static final int[] $SwitchMap$com$ixrira$app$domain$DeepLink$Type = new int[DeepLink.Type.values().length];

    static {
        $SwitchMap$com$ixrira$app$domain$DeepLink$Type[DeepLink.Type.MEDITATION.ordinal()] = 1;
    }
}
