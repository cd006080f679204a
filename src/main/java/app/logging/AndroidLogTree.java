/*
 * Routes Timber log calls to Android logcat and forwards errors that carry a throwable to
 * Crashlytics.
 */
package app.logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidLogTree extends timber.log.Timber.Tree {
  @Override public void log(final int priority, @org.jetbrains.annotations.Nullable final String tag, @org.jetbrains.annotations.NotNull final String message, @org.jetbrains.annotations.Nullable final Throwable throwable) {
    Intrinsics.checkParameterIsNotNull(message, "message");
    // ASSERT goes through Log.wtf, and every other priority is printed at its own level. Only the
    // message is written to logcat, never the throwable.
    if (priority == Log.ASSERT) {
      Log.wtf(tag, message);
    } else {
      Log.println(priority, tag, message);
    }
    // Errors that carry a throwable are also sent to the crash reporter.
    if (priority == Log.ERROR && throwable != null) {
      com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
    }
  }
}
