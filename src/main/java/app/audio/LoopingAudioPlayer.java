/*
 * Plays a cached audio item endlessly using two factory-made players. start plays the current
 * player and arms a one-shot io-scheduler timer for the rest of the loop; when it fires, the next
 * player takes over, a fresh next player inherits the stored volume and mute, start re-arms the
 * timer, and the outgoing player is given ReleasePrevTrack as its completion callback rather than
 * stopped. Mutating methods and the timer callback share the instance monitor.
 */
package app.audio;

import app.player.PlayerControls;
import app.player.PlayerFactory;
import app.auth.AudioCache.AudioLocal;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

// Loops audio by switching to a prepared second player when the loop duration is reached
public final class LoopingAudioPlayer implements PlayerControls {
  public final int loopDurationMs;
  public PlayerControls currentPlayer;
  public PlayerControls nextPlayer;
  /**
   * Handle of the pending loop switch; null means none is armed, which is what lets startLoopTimer
   * arm a new one.
   */
  public Disposable loopTimer;
  /**
   * volume and muted are kept so the replacement player created on each swap starts with the
   * caller's settings.
   */
  public float volume;
  public boolean muted;
  public final PlayerFactory audioPlayerFactory;
  @NotNull
  public final AudioLocal audio;

  private final void swapPlayers() throws IllegalAccessException {
    PlayerControls prevPlayer = this.currentPlayer;
    this.currentPlayer = this.nextPlayer;
    this.nextPlayer = this.audioPlayerFactory.createPlayerFromUri(this.audio.getUriCopy());
    this.nextPlayer.setVolume(this.volume);
    this.nextPlayer.setMuted(this.muted);
    this.start();
    prevPlayer.configure(ReleasePrevTrack.INSTANCE);
    Timber.e("AUDIO LOOP loopSwitch");
  }

  private final void startLoopTimer() {
    if (this.loopTimer == null) {
      // Time left in the current pass, e.g. a 10000 ms loop at position 2500 waits 7500 ms; after
      // a pause the position carries over, so resuming waits only for the remainder.
      long delay = (long) this.loopDurationMs - this.currentPlayer.getCurrentPosition();
      this.loopTimer = Single
          .timer(delay, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.io())
          .subscribe(new Consumer<Long>() {
            @Override
            public final void accept(Long it) throws IllegalAccessException {
              synchronized (LoopingAudioPlayer.this) {
                // A cleared handle means stop, pause or release came first.
                if (LoopingAudioPlayer.this.loopTimer == null) {
                  return;
                }
                // Clearing the handle before swapping is required: swapPlayers calls start, and
                // startLoopTimer would arm nothing while the old handle remained.
                LoopingAudioPlayer.this.cancelLoopTimer();
                LoopingAudioPlayer.this.swapPlayers();
              }
            }
          }, ErrorConsumer.INSTANCE);
      Timber.e("AUDIO LOOP start: delay " + delay + " ; duration: " + this.currentPlayer.getDuration());
    }
  }

  private final void cancelLoopTimer() {
    Disposable timer = this.loopTimer;
    if (timer != null) {
      timer.dispose();
    }

    this.loopTimer = null;
  }

  @Override
  public synchronized void setMuted(boolean muted) {
    this.muted = muted;
    this.currentPlayer.setMuted(muted);
    this.nextPlayer.setMuted(muted);
  }

  @Override
  public synchronized void setVolume(float volume) {
    this.volume = volume;
    this.currentPlayer.setVolume(volume);
    this.nextPlayer.setVolume(volume);
  }

  @Override
  public void configure(@Nullable final Function1<? super PlayerControls, Unit> onComplete) throws IllegalAccessException {
    // A looping player never completes, so attaching a completion callback is refused outright.
    throw new IllegalAccessException("looped audio can't complete");
  }

  @Override
  public synchronized void release(boolean ex) {
    this.cancelLoopTimer();
    // The timer is cancelled first, under the lock, so a pending switch cannot run against
    // released players.
    this.currentPlayer.release(ex);
    this.nextPlayer.release(false);
  }

  @Override
  public void prepare() {
    this.currentPlayer.prepare();
  }

  @Override
  public synchronized void stop(boolean ex) {
    this.cancelLoopTimer();
    this.currentPlayer.stop(ex);
  }

  @Override
  public int getCurrentPosition() {
    return this.currentPlayer.getCurrentPosition();
  }

  @Override
  public int getDuration() {
    return this.currentPlayer.getDuration();
  }

  @NotNull
  public final AudioLocal getAudio() {
    return this.audio;
  }

  @Override
  public boolean isPlaying() {
    return this.currentPlayer.isPlaying();
  }

  @Override
  public synchronized void pause() {
    this.cancelLoopTimer();
    this.currentPlayer.pause();
  }

  @Override
  public synchronized void start() {
    this.currentPlayer.start();
    this.startLoopTimer();
  }

  public LoopingAudioPlayer(@NotNull PlayerFactory audioPlayerFactory, @NotNull AudioLocal audio) {
    Intrinsics.checkParameterIsNotNull(audioPlayerFactory, "audioPlayerFactory");
    Intrinsics.checkParameterIsNotNull(audio, "audio");
    this.audioPlayerFactory = audioPlayerFactory;
    this.audio = audio;
    this.loopDurationMs = this.audio.getPlaybackDurationMs();
    // Both players come from separate URI copies so each has its own source; volume starts at full
    // and mute off.
    this.currentPlayer = this.audioPlayerFactory.createPlayerFromUri(this.audio.getUriCopy());
    this.nextPlayer = this.audioPlayerFactory.createPlayerFromUri(this.audio.getUriCopy());
    this.volume = 1.0F;
  }
}
