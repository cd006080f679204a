package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Provides playback controls for a created player.
 * Example - play, pause, volume control.
 */
public interface PlayerControls {

    // Playback control
    void start();

    void pause();

    void stop(boolean isReset);

    void release(boolean isReset);

    // Playback status
    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    // Volume control
    void setMuted(boolean isMuted);

    void setVolume(float volume);

    /**
     * Final logic for configuring the player.
     * @param action applied to this player
     * @throws IllegalAccessException if the player cannot be configured.
     */
    void configure(@Nullable Function1<? super PlayerControls, Unit> action) throws IllegalAccessException;

    void prepare();

    /**
     * Fills in default arguments for stop and release. When bit 0 of i is set, isForAnotherAudio
     * becomes true before the call is passed on.
     */
    final class AudioPlayerDefaults {
        /**
         * o must be null. Any other value throws instead of calling stop, and release behaves the
         * same way.
         */
        public static void stop(PlayerControls controls, boolean isForAnotherAudio, int i, Object o) {
            if (o == null) {
                if ((i & 1) != 0) {
                    isForAnotherAudio = true;
                }
                controls.stop(isForAnotherAudio);
            } else {
                throw new UnsupportedOperationException("Super calls with default " +
                        "arguments not supported in this target, function: stop");
            }
        }

        public static void release(PlayerControls controls, boolean isForAnotherAudio, int i, Object o) {
            if (o == null) {
                if ((i & 1) != 0) {
                    isForAnotherAudio = true;
                }
                controls.release(isForAnotherAudio);
            } else {
                throw new UnsupportedOperationException("Super calls with default " +
                        "arguments not supported in this target, function: release");
            }
        }
    }
}
