/*
 * Lists the carousel layouts, with a parser from text.
 */
package app.group.feed

enum class CarouselType {
    SMALL_CAROUSEL,
    LARGE_CAROUSEL,
    LIST_CAROUSEL,
    MEDIUM_CAROUSEL,
    PROMO_CAROUSEL,
    VIRTUAL_STUDIO_LATEST;

    companion object {
        fun parse(s: String?): CarouselType {
            // Input is uppercased before matching; null or unmatched text, e.g. "tiny", gives
            // SMALL_CAROUSEL.
            return values().firstOrNull { it.name == s?.toUpperCase() } ?: SMALL_CAROUSEL
        }
    }

}
