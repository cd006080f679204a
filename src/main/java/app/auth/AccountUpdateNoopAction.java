package app.auth;

/**
 * Deliberately empty completion action for updateAccountInBackground.
 */
public final class AccountUpdateNoopAction implements j.b.x0.a {
    public static final AccountUpdateNoopAction INSTANCE = new AccountUpdateNoopAction();

    @Override
    public final void run() {
    }
}
