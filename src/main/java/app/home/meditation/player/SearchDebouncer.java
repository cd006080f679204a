/*
 * Watches the reflection EditText. onTextChanged stores the current text. afterTextChanged, only
 * while the field has focus, stamps the edit time and starts a DelayedSearchRunnable thread if
 * none is running. That thread reads text and lastEditTime through the static accessors and nulls
 * searchThread when it finishes, so a burst of edits ends in a single save after the pause.
 */
package app.home.meditation.player;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixrira.app.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchDebouncer implements TextWatcher {
   public String text;
   public long lastEditTime;
   public Thread searchThread;
   public final ResultsMindFragment fragment;
   public final Runnable searchTask;

   public SearchDebouncer(ResultsMindFragment $outer) {
      this.fragment = $outer;
      // One runnable is shared by every thread this watcher starts, and it reaches back into this
      // instance for its state.
      this.searchTask = (Runnable)(new DelayedSearchRunnable(this));
   }

   @Override
   public void afterTextChanged(@Nullable Editable s) {
      // Edits made while the field lacks focus neither move the timestamp nor start a thread.
      if (((EditText)this.fragment._$_findCachedViewById(R.id.editText)).hasFocus()) {
         this.lastEditTime = System.currentTimeMillis();
         // A running thread already polls lastEditTime, so only the first edit of a burst creates
         // one; later edits just extend its wait.
         if (this.searchThread == null) {
            this.searchThread = new Thread(this.searchTask);
            Thread thread = this.searchThread;
            if (thread == null) {
               Intrinsics.throwNpe();
            }

            thread.start();
         }
      }

   }

   @Override
   public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(@NotNull CharSequence ss, int start, int before, int count) {
      Intrinsics.checkParameterIsNotNull(ss, "ss");
      // TextWatcher calls onTextChanged before afterTextChanged, so text is already current when
      // the thread is started or its wait is extended.
      this.text = ss.toString();
   }

   /**
    * These static accessors are how DelayedSearchRunnable reads the text and timestamp and resets
    * searchThread.
    */
   public static final long access$getLastEditTime$p(SearchDebouncer $this) {
      return $this.lastEditTime;
   }

   public static final String access$getText$p(SearchDebouncer $this) {
      return $this.text;
   }

   public static final Thread access$getSearchThread$p(SearchDebouncer $this) {
      return $this.searchThread;
   }

   public static final void access$setLastEditTime$p(SearchDebouncer $this, long lastEditTime) {
      $this.lastEditTime = lastEditTime;
   }

   public static final void access$setText$p(SearchDebouncer $this, String text) {
      $this.text = text;
   }

   public static final void access$setSearchThread$p(SearchDebouncer $this, Thread thread) {
      $this.searchThread = thread;
   }
}
