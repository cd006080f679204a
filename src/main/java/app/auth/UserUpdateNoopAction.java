package app.auth;

/**
 * Deliberately empty completion action used by updateUserFields.
 */
public final class UserUpdateNoopAction implements j.b.x0.a {
    public static final UserUpdateNoopAction INSTANCE = new UserUpdateNoopAction();

    @Override
    public final void run() {
    }
}
