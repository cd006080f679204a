/*
 * Gives PostCreation, GroupView and GroupSettings the case numbers 1, 2 and 3 in an array indexed
 * by ordinal.
 */
package app.group.feed;

// Ordinal lookup table for switches over GroupScreen.
public final class GroupScreenSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[GroupScreen.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[GroupScreen.PostCreation.ordinal()] = 1;
        iArr[GroupScreen.GroupView.ordinal()] = 2;
        iArr[GroupScreen.GroupSettings.ordinal()] = 3;
    }
}
