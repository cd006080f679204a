/*
 * Builds a static table indexed by CarouselType ordinal that gives each listed constant a branch
 * number, from 1 for SMALL_CAROUSEL through 6 for LIST_CAROUSEL.
 */
package app.ui.extensions;

import app.group.feed.CarouselType;

/**
 * Maps CarouselType ordinals to the branches of a switch over CarouselType.
 */
public final class CarouselSwitchMap {

	/**
	 * Sized by values().length, so a constant not assigned below keeps the default 0 rather than a
	 * number from 1 to 6.
	 */
	public static final int[] $SwitchMap$app$group$feed$CarouselType = new int[CarouselType.values().length];

	static {
		$SwitchMap$app$group$feed$CarouselType[CarouselType.SMALL_CAROUSEL.ordinal()] = 1;
		$SwitchMap$app$group$feed$CarouselType[CarouselType.PROMO_CAROUSEL.ordinal()] = 2;
		$SwitchMap$app$group$feed$CarouselType[CarouselType.MEDIUM_CAROUSEL.ordinal()] = 3;
		$SwitchMap$app$group$feed$CarouselType[CarouselType.LARGE_CAROUSEL.ordinal()] = 4;
		$SwitchMap$app$group$feed$CarouselType[CarouselType.VIRTUAL_STUDIO_LATEST.ordinal()] = 5;
		$SwitchMap$app$group$feed$CarouselType[CarouselType.LIST_CAROUSEL.ordinal()] = 6;
	}
}
