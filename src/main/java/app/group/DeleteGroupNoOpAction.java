/*
 * Success callback shared by every group deletion; it does nothing.
 */
package app.group;

public final class DeleteGroupNoOpAction implements io.reactivex.functions.Action {
   public static final DeleteGroupNoOpAction instance = new DeleteGroupNoOpAction();

   @Override
   public final void run() {
   }
}
