/*
 * Contract for device firmware updates: report version status, choose a target device, decide
 * whether an update is needed, start it, and stream UploadState values while it runs.
 */
package app.dfu;

import android.content.Context;

import app.device.readiness.HapticDeviceController;
import app.group.feed.UpdateReport;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface DfuController {
    @NotNull
    UpdateReport getDeviceStatus();

    boolean isDeviceSelected();

    @NotNull
    Observable<UploadState> getStatusUpdates();

    void selectDevice(@NotNull HapticDeviceController device);

    boolean needsDfu();

    void startDfu(@NotNull Context context);
}
