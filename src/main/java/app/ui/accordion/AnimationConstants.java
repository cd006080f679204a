/*
 * Holds shared animation tuning values as floats, plus one long delay.
 */
package app.ui.accordion;

/**
 * Animation constants.
 */
public final class AnimationConstants {
    public static final float FRACTION = 0.3f;
    public static final float DEFAULT_DURATION = 300f;
    public static final float SCALE_FACTOR = 1.5f;

    public static final long DELAY_MS = 250L;
}
