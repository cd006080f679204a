package app.dfu;

import android.content.Context;

import app.device.readiness.HapticDeviceController;
import app.group.feed.UpdateReport;

import j.b.Observable;

import q.c.a.e_2;

public interface DfuController {
    @e_2
    UpdateReport getDeviceStatus();

    boolean isDeviceSelected();

    @e_2
    Observable<UploadState> getStatusUpdates();

    void selectDevice(@e_2 HapticDeviceController device);

    /**
     * In DfuManager this is false whenever the firmware version is unknown.
     */
    boolean needsDfu();

    /**
     * Returns immediately; the outcome arrives through getStatusUpdates.
     */
    void startDfu(@e_2 Context context);
}
