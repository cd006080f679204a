package app.player;

import android.net.Uri;

import app.auth.AudioCache;

import org.jetbrains.annotations.NotNull;

/**
 * Builds PlayerControls either from an audio Uri or from locally cached audio.
 */
public interface PlayerFactory {
    /** Returns a player instance from audio Uri. **/
    @NotNull
    PlayerControls createPlayerFromUri(@NotNull Uri uri);

    /** Returns a player instance from source. **/
    @NotNull
    PlayerControls createPlayerFromSource(@NotNull AudioCache.AudioLocal audioLocal);
}
