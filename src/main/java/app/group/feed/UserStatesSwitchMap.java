/*
 * Numbers five UserStates constants 1 to 5 in the order NEWCUSTOMER, NEWIMPRESSION, NEWUSER,
 * ACTIVE, PREVIEW; any other constant keeps 0 and matches no case.
 */
package app.group.feed;

import com.ixrira.app.domain.model.UserStates;

// Ordinal lookup table for switches over UserStates.
public final class UserStatesSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[UserStates.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[UserStates.NEWCUSTOMER.ordinal()] = 1;
        iArr[UserStates.NEWIMPRESSION.ordinal()] = 2;
        iArr[UserStates.NEWUSER.ordinal()] = 3;
        iArr[UserStates.ACTIVE.ordinal()] = 4;
        iArr[UserStates.PREVIEW.ordinal()] = 5;
    }
}
