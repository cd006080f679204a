/*
 * Tip constants are matched by ordinal in the three Tip mappers, so their declaration order
 * decides each tip's resources.
 */
package app.meditation.player;

public enum Tip {
    KEEP_THUMBS, HANDS_STILL, CONTACT_SUPPORT;

    private Tip() {
    }
}
