/*
 * Empty completion action used by refreshAccount, since success needs no handling.
 */
package app.auth;

public final class ChainNoopAction implements io.reactivex.functions.Action {
    public static final ChainNoopAction INSTANCE = new ChainNoopAction();

    @Override
    public final void run() {
    }
}
