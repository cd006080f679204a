/*
 * Holds seven lookup tables, each indexed by a DfuViewModel.DfuState ordinal and giving the case
 * number for one switch over that state. States not set in a table stay 0, which matches no case
 * and selects the default branch. All tables are filled once, in the static initializer, when the
 * class is first loaded.
 */
package app.onboarding.pairing;

// Switch tables over DfuViewModel.DfuState used by the update flow's when-expressions.
public final class UpdateStepSwitchMap {
  /**
   * Sized from values().length so every ordinal is a valid index; adding a state grows the tables
   * without changes here.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[DfuViewModel.DfuState.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;
  public static final int[] $EnumSwitchMapping$3;
  public static final int[] $EnumSwitchMapping$4;
  public static final int[] $EnumSwitchMapping$5;
  public static final int[] $EnumSwitchMapping$6;

  static {
    // Tables 0 to 2 number all eight states in the same order, so BatteryCheck maps to 1 and
    // Failed to 8. A switch on DfuState.Failed looks up index Failed.ordinal() and jumps to case
    // 8.
    $EnumSwitchMapping$0[DfuViewModel.DfuState.BatteryCheck.ordinal()] = 1;
    $EnumSwitchMapping$0[DfuViewModel.DfuState.Starting.ordinal()] = 2;
    $EnumSwitchMapping$0[DfuViewModel.DfuState.Updating.ordinal()] = 3;
    $EnumSwitchMapping$0[DfuViewModel.DfuState.UpdateStarting.ordinal()] = 4;
    $EnumSwitchMapping$0[DfuViewModel.DfuState.Recovering.ordinal()] = 5;
    $EnumSwitchMapping$0[DfuViewModel.DfuState.Complete.ordinal()] = 6;
    $EnumSwitchMapping$0[DfuViewModel.DfuState.ChargerCheck.ordinal()] = 7;
    $EnumSwitchMapping$0[DfuViewModel.DfuState.Failed.ordinal()] = 8;
    $EnumSwitchMapping$1 = new int[DfuViewModel.DfuState.values().length];
    $EnumSwitchMapping$1[DfuViewModel.DfuState.BatteryCheck.ordinal()] = 1;
    $EnumSwitchMapping$1[DfuViewModel.DfuState.Starting.ordinal()] = 2;
    $EnumSwitchMapping$1[DfuViewModel.DfuState.Updating.ordinal()] = 3;
    $EnumSwitchMapping$1[DfuViewModel.DfuState.UpdateStarting.ordinal()] = 4;
    $EnumSwitchMapping$1[DfuViewModel.DfuState.Recovering.ordinal()] = 5;
    $EnumSwitchMapping$1[DfuViewModel.DfuState.Complete.ordinal()] = 6;
    $EnumSwitchMapping$1[DfuViewModel.DfuState.ChargerCheck.ordinal()] = 7;
    $EnumSwitchMapping$1[DfuViewModel.DfuState.Failed.ordinal()] = 8;
    $EnumSwitchMapping$2 = new int[DfuViewModel.DfuState.values().length];
    $EnumSwitchMapping$2[DfuViewModel.DfuState.BatteryCheck.ordinal()] = 1;
    $EnumSwitchMapping$2[DfuViewModel.DfuState.Starting.ordinal()] = 2;
    $EnumSwitchMapping$2[DfuViewModel.DfuState.Updating.ordinal()] = 3;
    $EnumSwitchMapping$2[DfuViewModel.DfuState.UpdateStarting.ordinal()] = 4;
    $EnumSwitchMapping$2[DfuViewModel.DfuState.Recovering.ordinal()] = 5;
    $EnumSwitchMapping$2[DfuViewModel.DfuState.Complete.ordinal()] = 6;
    $EnumSwitchMapping$2[DfuViewModel.DfuState.ChargerCheck.ordinal()] = 7;
    $EnumSwitchMapping$2[DfuViewModel.DfuState.Failed.ordinal()] = 8;
    $EnumSwitchMapping$3 = new int[DfuViewModel.DfuState.values().length];
    // Table 3 covers only the two check states; for example, Updating stays 0 here and falls to
    // the default branch.
    $EnumSwitchMapping$3[DfuViewModel.DfuState.BatteryCheck.ordinal()] = 1;
    $EnumSwitchMapping$3[DfuViewModel.DfuState.ChargerCheck.ordinal()] = 2;
    $EnumSwitchMapping$4 = new int[DfuViewModel.DfuState.values().length];
    // Table 4 numbers the four states Starting, UpdateStarting, Updating and Recovering as 1 to 4.
    $EnumSwitchMapping$4[DfuViewModel.DfuState.Starting.ordinal()] = 1;
    $EnumSwitchMapping$4[DfuViewModel.DfuState.UpdateStarting.ordinal()] = 2;
    $EnumSwitchMapping$4[DfuViewModel.DfuState.Updating.ordinal()] = 3;
    $EnumSwitchMapping$4[DfuViewModel.DfuState.Recovering.ordinal()] = 4;
    $EnumSwitchMapping$5 = new int[DfuViewModel.DfuState.values().length];
    // Table 5 matches BatteryCheck alone; table 6 separates Complete (1) from Failed (2).
    $EnumSwitchMapping$5[DfuViewModel.DfuState.BatteryCheck.ordinal()] = 1;
    $EnumSwitchMapping$6 = new int[DfuViewModel.DfuState.values().length];
    $EnumSwitchMapping$6[DfuViewModel.DfuState.Complete.ordinal()] = 1;
    $EnumSwitchMapping$6[DfuViewModel.DfuState.Failed.ordinal()] = 2;
  }
}
