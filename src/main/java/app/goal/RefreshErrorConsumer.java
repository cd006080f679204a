package app.goal;

import j.b.x0.g_2;

/**
 * Shared stateless consumer; it only logs quick-start refresh failures.
 */
public final class RefreshErrorConsumer implements g_2<Throwable> {
   public static final RefreshErrorConsumer instance = new RefreshErrorConsumer();

   @Override
   public final void e(Throwable error) {
      t.a.b.e(i.b.b.a.a.u0(error, i.b.b.a.a.E0("Exception while refreshing quick start meditations", error, "it")));
   }
}
