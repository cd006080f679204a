package app.onboarding.pairing;

// Switch tables over DeviceUpdate.Stage used by the update flow's when-expressions.
public final class UpdateStepSwitchMap {
  /**
   * Each table maps a Stage ordinal to a 1-based case number; stages not set stay 0, which no case
   * uses. Arrays are sized from Stage.values(), so a new stage fits but matches no case until
   * added here.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[DeviceUpdate.Stage.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;
  public static final int[] $EnumSwitchMapping$3;
  public static final int[] $EnumSwitchMapping$4;
  public static final int[] $EnumSwitchMapping$5;
  public static final int[] $EnumSwitchMapping$6;

  static {
    $EnumSwitchMapping$0[DeviceUpdate.Stage.BatteryCheck.ordinal()] = 1;
    $EnumSwitchMapping$0[DeviceUpdate.Stage.Starting.ordinal()] = 2;
    $EnumSwitchMapping$0[DeviceUpdate.Stage.Updating.ordinal()] = 3;
    $EnumSwitchMapping$0[DeviceUpdate.Stage.UpdateStarting.ordinal()] = 4;
    $EnumSwitchMapping$0[DeviceUpdate.Stage.Recovering.ordinal()] = 5;
    $EnumSwitchMapping$0[DeviceUpdate.Stage.Complete.ordinal()] = 6;
    $EnumSwitchMapping$0[DeviceUpdate.Stage.ChargerCheck.ordinal()] = 7;
    $EnumSwitchMapping$0[DeviceUpdate.Stage.Failed.ordinal()] = 8;
    // Tables 0 to 2 hold the same numbering for all eight stages, e.g. Failed is 8 in each.
    $EnumSwitchMapping$1 = new int[DeviceUpdate.Stage.values().length];
    $EnumSwitchMapping$1[DeviceUpdate.Stage.BatteryCheck.ordinal()] = 1;
    $EnumSwitchMapping$1[DeviceUpdate.Stage.Starting.ordinal()] = 2;
    $EnumSwitchMapping$1[DeviceUpdate.Stage.Updating.ordinal()] = 3;
    $EnumSwitchMapping$1[DeviceUpdate.Stage.UpdateStarting.ordinal()] = 4;
    $EnumSwitchMapping$1[DeviceUpdate.Stage.Recovering.ordinal()] = 5;
    $EnumSwitchMapping$1[DeviceUpdate.Stage.Complete.ordinal()] = 6;
    $EnumSwitchMapping$1[DeviceUpdate.Stage.ChargerCheck.ordinal()] = 7;
    $EnumSwitchMapping$1[DeviceUpdate.Stage.Failed.ordinal()] = 8;
    $EnumSwitchMapping$2 = new int[DeviceUpdate.Stage.values().length];
    $EnumSwitchMapping$2[DeviceUpdate.Stage.BatteryCheck.ordinal()] = 1;
    $EnumSwitchMapping$2[DeviceUpdate.Stage.Starting.ordinal()] = 2;
    $EnumSwitchMapping$2[DeviceUpdate.Stage.Updating.ordinal()] = 3;
    $EnumSwitchMapping$2[DeviceUpdate.Stage.UpdateStarting.ordinal()] = 4;
    $EnumSwitchMapping$2[DeviceUpdate.Stage.Recovering.ordinal()] = 5;
    $EnumSwitchMapping$2[DeviceUpdate.Stage.Complete.ordinal()] = 6;
    $EnumSwitchMapping$2[DeviceUpdate.Stage.ChargerCheck.ordinal()] = 7;
    $EnumSwitchMapping$2[DeviceUpdate.Stage.Failed.ordinal()] = 8;
    // Table 3 covers only the two checks: BatteryCheck 1, ChargerCheck 2; Complete stays 0 here.
    $EnumSwitchMapping$3 = new int[DeviceUpdate.Stage.values().length];
    $EnumSwitchMapping$3[DeviceUpdate.Stage.BatteryCheck.ordinal()] = 1;
    $EnumSwitchMapping$3[DeviceUpdate.Stage.ChargerCheck.ordinal()] = 2;
    // Table 4 numbers the in-progress stages: Starting 1, UpdateStarting 2, Updating 3, Recovering
    // 4.
    $EnumSwitchMapping$4 = new int[DeviceUpdate.Stage.values().length];
    $EnumSwitchMapping$4[DeviceUpdate.Stage.Starting.ordinal()] = 1;
    $EnumSwitchMapping$4[DeviceUpdate.Stage.UpdateStarting.ordinal()] = 2;
    $EnumSwitchMapping$4[DeviceUpdate.Stage.Updating.ordinal()] = 3;
    $EnumSwitchMapping$4[DeviceUpdate.Stage.Recovering.ordinal()] = 4;
    $EnumSwitchMapping$5 = new int[DeviceUpdate.Stage.values().length];
    $EnumSwitchMapping$5[DeviceUpdate.Stage.BatteryCheck.ordinal()] = 1;
    // Table 6 separates the end stages: Complete 1, Failed 2.
    $EnumSwitchMapping$6 = new int[DeviceUpdate.Stage.values().length];
    $EnumSwitchMapping$6[DeviceUpdate.Stage.Complete.ordinal()] = 1;
    $EnumSwitchMapping$6[DeviceUpdate.Stage.Failed.ordinal()] = 2;
  }
}
