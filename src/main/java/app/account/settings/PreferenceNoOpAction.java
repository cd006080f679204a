/*
 * Success handler for preference updates in UserPreferencesViewModel; completion is ignored.
 */
package app.account.settings;

public final class PreferenceNoOpAction implements io.reactivex.functions.Action {
   public static final PreferenceNoOpAction INSTANCE = new PreferenceNoOpAction();

   @Override
   public final void run() {
   }
}
