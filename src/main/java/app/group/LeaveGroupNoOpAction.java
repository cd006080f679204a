package app.group;

/**
 * Shared stateless action that does nothing; used by leaveGroup.
 */
public final class LeaveGroupNoOpAction implements io.reactivex.functions.Action {
   public static final LeaveGroupNoOpAction instance = new LeaveGroupNoOpAction();

   @Override
   public final void run() {
   }
}
