/*
 * Actions available on a profile picture: upload, remove, change.
 */
package app.account.settings;

public enum ProfilePictureAction {
   Upload,
   Remove,
   Change;
}
