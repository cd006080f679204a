/*
 * Shared success callback for quick start refreshes; it does nothing.
 */
package app.goal;

public final class RefreshNoOpAction implements io.reactivex.functions.Action {
   public static final RefreshNoOpAction instance = new RefreshNoOpAction();

   @Override
   public final void run() {
   }
}
