/*
 * Entries of the profile menu, from preferences to privacy policy.
 */
package app.account.settings;

public enum ProfileMenuItem {
   PREFERENCES,
   REMINDERS,
   FAQ,
   CONTACT_US,
   TERMS_OF_SERVICE,
   PRIVACY_POLICY;
}
