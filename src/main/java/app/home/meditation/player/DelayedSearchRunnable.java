/*
 * Runs on the worker thread that SearchDebouncer starts. Once typing pauses, it reports an
 * analytics event, passes the latest text to the fragment's view model as a reflection, and then
 * clears the debouncer's thread reference.
 */
package app.home.meditation.player;

import app.di.AnalyticsEvent;

public final class DelayedSearchRunnable implements Runnable {
   public final SearchDebouncer this$0;

   public DelayedSearchRunnable(SearchDebouncer debouncer) {
      this.this$0 = debouncer;
   }

   @Override
   public final void run() {
      // Busy-wait until the text has not been edited for 600 ms, then save it.
      while(System.currentTimeMillis() - SearchDebouncer.access$getLastEditTime$p(this.this$0) <= 600L) {
      }

      AnalyticsEvent.PostmeditationAddedReflection.INSTANCE.report();
      ResultsMindFragment.getViewModel(this.this$0.fragment).saveReflection(String.valueOf(SearchDebouncer.access$getText$p(this.this$0)));
      // Clearing the reference lets the next focused edit start a new thread; while this one runs,
      // further edits only push lastEditTime forward.
      SearchDebouncer.access$setSearchThread$p(this.this$0, (Thread)null);
   }
}
