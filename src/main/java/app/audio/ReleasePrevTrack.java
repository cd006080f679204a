/*
 * Shared completion callback that logs and releases the player it is handed, passing false;
 * LoopingAudioPlayer installs it on the outgoing player so that player frees itself once finished.
 */
package app.audio;

import app.player.PlayerControls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class ReleasePrevTrack extends Lambda implements Function1 {
  public static final ReleasePrevTrack INSTANCE;

  public final void invoke(@NotNull PlayerControls it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    Timber.e("AUDIO LOOP prevTrack onComplete");
    it.release(false);
  }

  @Override
  public Object invoke(Object o) {
    // Erased Function1 entry point: casts the argument and returns Unit.
    invoke((PlayerControls) o);
    return Unit.INSTANCE;
  }

  public ReleasePrevTrack() {
    super(1);
  }

  static {
    ReleasePrevTrack instance = new ReleasePrevTrack();
    INSTANCE = instance;
  }
}
