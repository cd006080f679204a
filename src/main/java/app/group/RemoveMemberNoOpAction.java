package app.group;

/**
 * Shared stateless action that does nothing; used by removeMember.
 */
public final class RemoveMemberNoOpAction implements io.reactivex.functions.Action {
   public static final RemoveMemberNoOpAction instance = new RemoveMemberNoOpAction();

   @Override
   public final void run() {
   }
}
