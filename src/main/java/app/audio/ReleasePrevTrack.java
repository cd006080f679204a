package app.audio;

import app.player.PlayerControls;

import l.Unit;
import l.z2.t.Function1;
import l.z2.u.Intrinsics;
import l.z2.u.Lambda;

import q.c.a.NotNull;

import t.a.Timber;

/**
 * Completion callback for a player swapped out of a loop; releases it once it finishes playing.
 */
public final class ReleasePrevTrack extends Lambda implements Function1 {
  public static final ReleasePrevTrack INSTANCE;

  public final void invoke(@NotNull PlayerControls it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    Timber.e("AUDIO LOOP prevTrack onComplete");
    it.release2(false);
  }

  @Override
  public Object invoke(Object o) {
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
