/*
 * Turns a source into a PlayerControls: a URI becomes an AudioPlayer bound to the stored Context,
 * and a cached AudioLocal becomes a LoopingAudioPlayer.
 */
package app.audio;

import android.content.Context;
import android.net.Uri;

import app.player.PlayerControls;
import app.player.PlayerFactory;
import app.auth.AudioCache.AudioLocal;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AudioPlayerFactoryImpl implements PlayerFactory {
  public final Context context;

  @NotNull
  @Override
  public PlayerControls createPlayerFromSource(@NotNull AudioLocal audio) {
    Intrinsics.checkParameterIsNotNull(audio, "audio");
    // The looping player gets this factory, so every player it builds, at construction and at each
    // loop switch, comes from createPlayerFromUri.
    return new LoopingAudioPlayer(this, audio);
  }

  @NotNull
  @Override
  public PlayerControls createPlayerFromUri(@NotNull Uri uri) {
    Intrinsics.checkParameterIsNotNull(uri, "uri");
    return new AudioPlayer(this.context, uri);
  }

  public AudioPlayerFactoryImpl(@NotNull Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
  }
}
