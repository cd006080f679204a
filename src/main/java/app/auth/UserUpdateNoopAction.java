/*
 * Empty completion action paired with UserUpdateErrorLogger in updateUserFields, since success
 * needs no handling.
 */
package app.auth;

public final class UserUpdateNoopAction implements io.reactivex.functions.Action {
    public static final UserUpdateNoopAction INSTANCE = new UserUpdateNoopAction();

    @Override
    public final void run() {
    }
}
