package app.group;

/**
 * Shared stateless action that does nothing; used by removeMember.
 */
public final class RemoveMemberNoOpAction implements j.b.x0.a {
   public static final RemoveMemberNoOpAction instance = new RemoveMemberNoOpAction();

   @Override
   public final void run() {
   }
}
