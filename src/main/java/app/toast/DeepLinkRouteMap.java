/*
 * Maps DeepLink.Type ordinals to case numbers 1 to 3 for SUBCATEGORY, INSTRUCTOR and MEDITATION.
 * Any other type keeps the array default of 0 and matches none of these cases.
 */
package app.toast;

import com.ixrira.app.domain.DeepLink;

/**
 * Lookup table for switching on {@link DeepLink.Type}.
 */
public final class DeepLinkRouteMap {
    public static final int[] $SwitchMap$com$ixrira$app$domain$DeepLink$Type = new int[DeepLink.Type.values().length];

    static {
        $SwitchMap$com$ixrira$app$domain$DeepLink$Type[DeepLink.Type.SUBCATEGORY.ordinal()] = 1;
        $SwitchMap$com$ixrira$app$domain$DeepLink$Type[DeepLink.Type.INSTRUCTOR.ordinal()] = 2;
        $SwitchMap$com$ixrira$app$domain$DeepLink$Type[DeepLink.Type.MEDITATION.ordinal()] = 3;
    }
}
