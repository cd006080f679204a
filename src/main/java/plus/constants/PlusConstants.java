/*
 * Shared constants: an intent action string, an intent extra key and a filter mode number, all
 * implicitly public static final as interface fields.
 */
package plus.constants;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface PlusConstants {
    @KeepForSdk
    @RecentlyNonNull
    String ACTION_MANAGE_APPS = "com.google.android.gms.plus.action.MANAGE_APPS";

    @KeepForSdk
    int FILTER_MODE = 2;

    @KeepForSdk
    @RecentlyNonNull
    String EXTRA_PRESELECTED_FILTER = "com.google.android.gms.extras.PRESELECTED_FILTER";
}
