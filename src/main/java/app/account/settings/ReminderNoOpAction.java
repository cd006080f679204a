package app.account.settings;

/**
 * Completion handler for the reminder update; success needs no action.
 */
public final class ReminderNoOpAction implements j.b.x0.a {
   public static final ReminderNoOpAction INSTANCE = new ReminderNoOpAction();

   @Override
   public final void run() {
   }
}
