/*
 * Gives each Weekday, by ordinal, a case number from Mo as 1 through Su as 7, set once when the
 * class initializes.
 */
package app.schedule;

// Lookup table from Weekday ordinals to switch case labels.
public final class WeekdaySwitchMap {
    /**
     * Any Weekday not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$app$schedule$Weekday = new int[Weekday.values().length];

    static {
        $SwitchMap$app$schedule$Weekday[Weekday.Mo.ordinal()] = 1;
        $SwitchMap$app$schedule$Weekday[Weekday.Tu.ordinal()] = 2;
        $SwitchMap$app$schedule$Weekday[Weekday.We.ordinal()] = 3;
        $SwitchMap$app$schedule$Weekday[Weekday.Th.ordinal()] = 4;
        $SwitchMap$app$schedule$Weekday[Weekday.Fr.ordinal()] = 5;
        $SwitchMap$app$schedule$Weekday[Weekday.Sa.ordinal()] = 6;
        $SwitchMap$app$schedule$Weekday[Weekday.Su.ordinal()] = 7;
    }
}
