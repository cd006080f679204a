package plus.constants;

import androidx.annotation.RecentlyNonNull;

@i.e.a.e.g.w.a
public interface PlusConstants {
    @i.e.a.e.g.w.a
    @RecentlyNonNull
    String ACTION_MANAGE_APPS = "com.google.android.gms.plus.action.MANAGE_APPS";

    @i.e.a.e.g.w.a
    int FILTER_MODE = 2;

    /**
     * Intent extra key matched by exact string, so changing the value breaks lookups.
     */
    @i.e.a.e.g.w.a
    @RecentlyNonNull
    String EXTRA_PRESELECTED_FILTER = "com.google.android.gms.extras.PRESELECTED_FILTER";
}
