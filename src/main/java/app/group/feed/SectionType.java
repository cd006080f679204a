/*
 * Three section kinds: meditation, instructor and promo.
 */
package app.group.feed;

public enum SectionType {
    MEDITATION,
    INSTRUCTOR,
    PROMO
}
