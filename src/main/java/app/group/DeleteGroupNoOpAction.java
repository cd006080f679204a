package app.group;

/**
 * Shared stateless action that does nothing; used by deleteGroup.
 */
public final class DeleteGroupNoOpAction implements j.b.x0.a {
   public static final DeleteGroupNoOpAction instance = new DeleteGroupNoOpAction();

   @Override
   public final void run() {
   }
}
