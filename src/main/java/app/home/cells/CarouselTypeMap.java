package app.home.cells;

import app.group.feed.CarouselType;

/** Branch numbers for switching over {@link CarouselType}, indexed by ordinal. */
public final class CarouselTypeMap {
    /**
     * Every other CarouselType ordinal keeps the default 0, distinct from both branch numbers.
     */
    public static final int[] sectionLayoutSwitchMap = new int[CarouselType.values().length];

    static {
        sectionLayoutSwitchMap[CarouselType.LIST_CAROUSEL.ordinal()] = 1;
        sectionLayoutSwitchMap[CarouselType.PROMO_CAROUSEL.ordinal()] = 2;
    }
}
