/*
 * Empty completion action paired with AccountUpdateErrorLogger in updateAccountInBackground, since
 * success needs no handling.
 */
package app.auth;

public final class AccountUpdateNoopAction implements io.reactivex.functions.Action {
    public static final AccountUpdateNoopAction INSTANCE = new AccountUpdateNoopAction();

    @Override
    public final void run() {
    }
}
