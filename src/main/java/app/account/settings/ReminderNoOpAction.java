/*
 * Success handler for reminder updates; a completed update is ignored.
 */
package app.account.settings;

public final class ReminderNoOpAction implements io.reactivex.functions.Action {
   public static final ReminderNoOpAction INSTANCE = new ReminderNoOpAction();

   @Override
   public final void run() {
   }
}
