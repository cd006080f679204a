/*
 * Wraps one Android MediaPlayer for a single URI behind PlayerControls. The constructor and stop
 * build the MediaPlayer through MediaPlayer.create, which returns it already prepared, and the
 * remaining PlayerControls methods forward to it after a lateinit-style check that throws if the
 * field is still null. stop swaps in a new MediaPlayer, so a listener set by configure and any
 * volume or mute do not carry over to it.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import app.player.PlayerControls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaPlayerAudio implements PlayerControls {
  @NotNull
  public final Uri uri;
  public MediaPlayer player;
  public final Context context;

  private final void preparePlayer() {
    MediaPlayer mediaPlayer = MediaPlayer.create(this.context, this.uri);
    // create returns null when the URI cannot be opened or prepared; this check then throws
    // IllegalStateException instead of storing null.
    Intrinsics.checkExpressionValueIsNotNull(mediaPlayer, "MediaPlayer.create(context, uri)");
    this.player = mediaPlayer;
  }

  @Override
  public void setMuted(boolean muted) {
    MediaPlayer mediaPlayer = this.player;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
    }

    // Unmuting restores full volume on both channels, not an earlier setVolume level:
    // setVolume(0.4F), then mute and unmute, leaves 1.0F.
    mediaPlayer.setVolume(muted ? 0.0F : 1.0F, muted ? 0.0F : 1.0F);
  }

  @Override
  public void setVolume(float volume) {
    MediaPlayer mediaPlayer = this.player;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
    }

    mediaPlayer.setVolume(volume, volume);
  }

  @Override
  public void configure(@Nullable final Function1<? super PlayerControls, Unit> onComplete) {
    if (onComplete != null) {
      MediaPlayer mediaPlayer = this.player;
      if (mediaPlayer == null) {
        Intrinsics.throwUninitializedPropertyAccessException("player");
      }

      mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public final void onCompletion(MediaPlayer mp) {
          // The callback receives this wrapper rather than the raw MediaPlayer, so it can call
          // release or other PlayerControls methods, as ReleasePrevTrack does.
          onComplete.invoke(MediaPlayerAudio.this);
        }
      });
    } else {
      MediaPlayer mediaPlayer = this.player;
      if (mediaPlayer == null) {
        Intrinsics.throwUninitializedPropertyAccessException("player");
      }

      // A null callback detaches any earlier listener, so completion then goes unreported.
      mediaPlayer.setOnCompletionListener(null);
    }

  }

  @Override
  public void release(boolean ex) {
    MediaPlayer mediaPlayer = this.player;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
    }

    // The field keeps pointing at the released MediaPlayer; afterwards only stop replaces it with
    // a working one.
    mediaPlayer.release();
  }

  @Override
  public void prepare() {
    MediaPlayer mediaPlayer = this.player;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
    }

    // create has already prepared the player, so this only sets its wake mode.
    mediaPlayer.setWakeMode(this.context, 1);
  }

  @NotNull
  public final Uri getUri() {
    return this.uri;
  }

  @Override
  public void stop(boolean ex) {
    // Release the current player and create a fresh one
    PlayerControls.AudioPlayerDefaults.release(this, false, 1, null);
    // A new player from create is prepared and positioned at the start, so start after stop plays
    // from the beginning.
    this.preparePlayer();
  }

  @Override
  public int getCurrentPosition() {
    MediaPlayer mediaPlayer = this.player;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
    }

    return mediaPlayer.getCurrentPosition();
  }

  @Override
  public int getDuration() {
    MediaPlayer mediaPlayer = this.player;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
    }

    return mediaPlayer.getDuration();
  }

  @Override
  public boolean isPlaying() {
    MediaPlayer mediaPlayer = this.player;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
    }

    return mediaPlayer.isPlaying();
  }

  @Override
  public void pause() {
    MediaPlayer mediaPlayer = this.player;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
    }

    mediaPlayer.pause();
  }


  @Override
  public void start() {
    MediaPlayer mediaPlayer = this.player;
    if (mediaPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
    }

    mediaPlayer.start();
  }

  public MediaPlayerAudio(@NotNull Context context, @NotNull Uri uri) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(uri, "uri");
    this.context = context;
    this.uri = uri;
    this.preparePlayer();
  }
}
