/*
 * Overrides only the target of the DFU progress notification, working out the app's launch
 * activity from the package manager each time it is asked.
 */
package com.ixrira.app.infrastructure.dfu;

import android.app.Activity;
import android.content.Intent;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * The app's Nordic DFU service: DfuManager starts it through DfuServiceInitiator. Its progress
 * notification opens the app's launch activity.
 */
public final class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Without a launch intent or its component there is no target, and null is returned; a
        // class that cannot be loaded also gives null.
        if (launch == null || launch.getComponent() == null) {
            return null;
        }
        try {
            return Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
