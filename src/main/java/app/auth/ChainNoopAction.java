package app.auth;

/**
 * Deliberately empty completion action paired with ChainErrorLogger in refreshAccount.
 */
public final class ChainNoopAction implements j.b.x0.a {
    public static final ChainNoopAction INSTANCE = new ChainNoopAction();

    @Override
    public final void run() {
    }
}
