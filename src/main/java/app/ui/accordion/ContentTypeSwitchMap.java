/*
 * Maps ContentType ordinals to case numbers 1 to 3 for STRING, XML_STRING and IMAGE; any other
 * constant reads 0. The array is sized from values(), so every ordinal is a valid index.
 */
package app.ui.accordion;

import com.ixrira.app.domain.model.ContentType;

/**
 * Lookup table for switching on {@link ContentType}.
 */
public final class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$app$content$ContentType = new int[ContentType.values().length];

    static {
        $SwitchMap$app$content$ContentType[ContentType.STRING.ordinal()] = 1;
        $SwitchMap$app$content$ContentType[ContentType.XML_STRING.ordinal()] = 2;
        $SwitchMap$app$content$ContentType[ContentType.IMAGE.ordinal()] = 3;
    }
}
