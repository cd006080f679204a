package app.logging;

import android.util.Log;

import l.z2.u.j0;

public final class AndroidLogTree extends t.a.b.c {
  @Override public void o(final int priority, @q.c.a.f_2 final String tag, @q.c.a.e_2 final String message, @q.c.a.f_2 final Throwable throwable) {
    j0.q(message, "message");
    // ASSERT is routed through Log.wtf; every other priority is printed at its own level by
    // Log.println.
    if (priority == Log.ASSERT) {
      Log.wtf(tag, message);
    } else {
      Log.println(priority, tag, message);
    }
    // Errors that carry a throwable are also sent to the crash reporter.
    if (priority == Log.ERROR && throwable != null) {
      i.e.c.u.c.d().g(throwable);
    }
  }
}
