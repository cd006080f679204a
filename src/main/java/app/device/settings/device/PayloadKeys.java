/*
 * String keys for the payload maps that the settings cells read in updatePayload, plus consecutive
 * integer row-type codes 0 through 5.
 */
package app.device.settings.device;

import androidx.annotation.NonNull;

public final class PayloadKeys {
    /**
     * HeaderCell reads this entry as a UserProfile for the name line and the three stats.
     */
    @NonNull
    public static final String USER_KEY = "KEY_USER";
    @NonNull
    public static final String DEVICE_KEY = "KEY_DEVICE";
    @NonNull
    public static final String AVATAR_KEY = "KEY_AVATAR";
    @NonNull
    public static final String AVATAR_PROGRESS_KEY = "KEY_AVATAR_PROGRESS";
    /**
     * RestoreCell reacts only when this key is present and reads its value as a Boolean.
     */
    @NonNull
    public static final String RESTORE_COMPLETED_KEY = "KEY_RESTORE_COMPLETED";
    @NonNull
    public static final String DEVICE_ISSUE_KEY = "KEY_DEVICE_ISSUE";
    public static final int ROW_TYPE_0 = 0;
    public static final int ROW_TYPE_1 = 1;
    public static final int ROW_TYPE_2 = 2;
    public static final int ROW_TYPE_3 = 3;
    public static final int ROW_TYPE_4 = 4;
    public static final int ROW_TYPE_5 = 5;
}
