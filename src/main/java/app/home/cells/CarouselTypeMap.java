package app.home.cells;

import app.content.layout.SectionLayout;

/** Branch numbers for switching over {@link SectionLayout}, indexed by ordinal. */
public final class CarouselTypeMap {
    /**
     * Every other SectionLayout ordinal keeps the default 0, distinct from both branch numbers.
     */
    public static final int[] sectionLayoutSwitchMap = new int[SectionLayout.values().length];

    static {
        sectionLayoutSwitchMap[SectionLayout.LIST_CAROUSEL.ordinal()] = 1;
        sectionLayoutSwitchMap[SectionLayout.PROMO_CAROUSEL.ordinal()] = 2;
    }
}
