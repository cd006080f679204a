/*
 * Runs a timed device search with a hold threshold and hands the result to the UI. stopPairing
 * opens the window: scanning starts and two timers run, a threshold at 3500 ms and a timeout at
 * 8000 ms. startPairing closes the window. The constructor subscribes to the first ordinary device
 * and the first DFU-mode device reported by DeviceStateController. An ordinary device found before
 * the threshold waits in pendingDevice and is connected when the threshold passes; one found later
 * is connected at once, while a DFU device closes the window and goes to DfuController.
 */
package app.device.search;

import androidx.lifecycle.LiveData;

import app.device.readiness.DeviceStateController;
import app.device.readiness.HapticDeviceController;
import app.device.readiness.ReadinessRequirement;
import app.di.ConsumableEvent;
import app.dfu.DfuController;
import app.util.CommonUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class DeviceSearchViewModel extends ViewModel implements PairingFlow {
   public final DeviceStateController coreDeviceService;
   public final DfuController dfuManager;
   public CompositeDisposable disposables;
   public final MutableLiveData<ConsumableEvent<HapticDeviceController>> foundDevice;
   public final MutableLiveData<ConsumableEvent<HapticDeviceController>> dfuDevice;
   /**
    * True from stopPairing until startPairing; the timeout does not reset it.
    */
   public final MutableLiveData<Boolean> searching;
   public final MutableLiveData<ConsumableEvent<Unit>> failure;
   /**
    * Current hold phase: Stopped, PreThreshold, PostThreshold or Timeout; it starts as Stopped.
    */
   public final MutableLiveData<HoldPhase> state;
   /**
    * Threshold timer from stopPairing; null before it starts and after startPairing cancels it.
    */
   public Disposable searchDisposable;
   /**
    * Timeout timer from stopPairing, kept outside disposables so startPairing can cancel it on its
    * own.
    */
   public Disposable timeoutDisposable;
   /**
    * Device found before the threshold and waiting to be connected; set by handleDeviceFound.
    */
   public HapticDeviceController pendingDevice;

   @Override
   @NotNull
   public MutableLiveData<HoldPhase> getHoldPhase() {
      return this.state;
   }

   @Override
   public void startHold() {
      // startHold only disconnects the current device; it does not start the search.
      this.coreDeviceService.disconnect();
   }

   @Override
   @NotNull
   public ReadinessRequirement getDevice() {
      return this.coreDeviceService.getRequirement();
   }

   private final void handleDeviceFound(HapticDeviceController device) {
      // Example: the window opens at 0 ms and a device is found at 2000 ms while in PreThreshold,
      // so it is stored, and at 3500 ms the threshold timer connects it. If the device is found at
      // 5000 ms instead, the state is already PostThreshold and it is connected at once.
      if (this.state.getValue() == HoldPhase.PostThreshold) {
         this.startPairing();
         this.connectAndTriggerLighting(device);
      } else {
         // A device reported before stopPairing also lands here, because the initial state is
         // Stopped.
         this.pendingDevice = device;
      }

   }

   /**
    * Ends the timed window: state Stopped, searching false, both timers cancelled, then scanning
    * stops. Timers that are already null are skipped.
    */
   @Override
   public void startPairing() {
      this.state.postValue(HoldPhase.Stopped);
      this.searching.postValue(false);
      Disposable disposable = this.searchDisposable;
      if (disposable != null) {
         disposable.dispose();
      }

      this.searchDisposable = null;
      disposable = this.timeoutDisposable;
      if (disposable != null) {
         disposable.dispose();
      }

      this.timeoutDisposable = null;
      this.coreDeviceService.stopScan();
   }

   /**
    * Opens the timed window: scanning starts, searching turns true, and two timers start together.
    * The threshold therefore comes 4500 ms before the timeout (3500 vs 8000).
    */
   @Override
   public void stopPairing() {
      this.coreDeviceService.startScan();
      this.searching.postValue(true);
      this.state.postValue(HoldPhase.PreThreshold);
      // once the hold threshold is reached, connect to a device found in the meantime
      Disposable disposable = Single.timer(3500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
         @Override
         public final void accept(Long it) {
            // setValue is allowed because this timer observes on the main thread, and the
            // immediate write lets handleDeviceFound see PostThreshold right away.
            DeviceSearchViewModel.access$getState$p(DeviceSearchViewModel.this).setValue(HoldPhase.PostThreshold);
            HapticDeviceController device = DeviceSearchViewModel.access$getPendingDevice$p(DeviceSearchViewModel.this);
            if (device != null) {
               // startPairing cancels this timer's own subscription and the timeout, so no Timeout
               // follows a connect.
               DeviceSearchViewModel.this.startPairing();
               DeviceSearchViewModel.access$connectDevice(DeviceSearchViewModel.this, device);
            }

         }
      }, SearchErrorLogger.INSTANCE);
      this.searchDisposable = disposable;
      // give up when no device has been found in time
      disposable = Single.timer(8000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
         @Override
         public final void accept(Long it) {
            DeviceSearchViewModel.access$getState$p(DeviceSearchViewModel.this).postValue(HoldPhase.Timeout);
            DeviceSearchViewModel.access$getFailure$p(DeviceSearchViewModel.this).postValue(new ConsumableEvent<>(Unit.INSTANCE));
         }
      }, SearchTimeoutLogger.INSTANCE);
      this.timeoutDisposable = disposable;
   }

   @Override
   @NotNull
   public LiveData<ConsumableEvent<HapticDeviceController>> getDeviceLiveData() {
      return (LiveData)this.foundDevice;
   }

   @Override
   @NotNull
   public LiveData<ConsumableEvent<Unit>> getErrorLiveData() {
      return (LiveData)this.failure;
   }

   @Override
   @NotNull
   public LiveData<Boolean> getConnectedLiveData() {
      // Exposes searching, which is true while the search window is open.
      return (LiveData)this.searching;
   }

   @Override
   @NotNull
   public LiveData<ConsumableEvent<HapticDeviceController>> getPairedDeviceLiveData() {
      // Exposes dfuDevice, the DFU-mode device found by the constructor's status subscription.
      return (LiveData)this.dfuDevice;
   }

   private final void handleDfuDevice(HapticDeviceController device) {
      // Logs the device name and MAC address, then closes the window before handing over, so the
      // timeout cannot fire for a device that was found.
      Timber.w(CommonUtils.startBuilder("Found a device in DFU mode: ").append(device.getDeviceName()).append(" (").append(device.getDevice().getMacAddress()).append(')').toString());
      this.startPairing();
      this.dfuManager.selectDevice(device);
      this.dfuDevice.postValue(new ConsumableEvent<>(device));
   }

   private final void connectAndTriggerLighting(HapticDeviceController device) {
      // On error, applyMode is resubscribed up to 3 more times on the io scheduler. Only after it
      // completes are the lights triggered with argument 0 and the device posted on foundDevice.
      Disposable disposable = this.coreDeviceService.applyMode(device).retry(3L).subscribeOn(Schedulers.io()).subscribe(new Action() {
         @Override
         public final void run() {
            device.triggerLights(0);
            DeviceSearchViewModel.access$getFoundDevice$p(DeviceSearchViewModel.this).postValue(new ConsumableEvent<>(device));
         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable it) {
            Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception connectAndTriggerLighting ", it, "it")));
            // An error that remains after the retries posts the same failure event that the
            // timeout sends.
            DeviceSearchViewModel.access$getFailure$p(DeviceSearchViewModel.this).postValue(new ConsumableEvent<>(Unit.INSTANCE));
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "coreDeviceService.connec…ent(Unit))\n            })");
      DisposableKt.addTo(disposable, this.disposables);
   }

   @Override
   public void onCleared() {
      // Disposes the constructor's subscriptions and any connect still in flight.
      this.disposables.dispose();
      super.onCleared();
   }

   public DeviceSearchViewModel(@NotNull DeviceStateController coreDeviceService, @NotNull DfuController dfuManager) {
      Intrinsics.checkParameterIsNotNull(coreDeviceService, "coreDeviceService");
      Intrinsics.checkParameterIsNotNull(dfuManager, "dfuManager");
      this.coreDeviceService = coreDeviceService;
      this.dfuManager = dfuManager;
      this.disposables = new CompositeDisposable();
      this.foundDevice = new MutableLiveData<>();
      this.dfuDevice = new MutableLiveData<>();
      this.searching = new MutableLiveData<>(Boolean.FALSE);
      this.failure = new MutableLiveData<>();
      this.state = new MutableLiveData<>(HoldPhase.Stopped);
      // take(1) limits each subscription to the first emitted device for the life of this view
      // model; observing on the main thread keeps state reads and writes on one thread.
      Disposable disposable = coreDeviceService.observeDevice().take(1L).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HapticDeviceController>() {
         @Override
         public final void accept(HapticDeviceController it) {
            DeviceSearchViewModel viewModel = DeviceSearchViewModel.this;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            DeviceSearchViewModel.access$onDeviceFound(viewModel, it);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "coreDeviceService\n      …ibe { onDeviceFound(it) }");
      DisposableKt.addTo(disposable, this.disposables);
      disposable = coreDeviceService.observeStatus().take(1L).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HapticDeviceController>() {
         @Override
         public final void accept(HapticDeviceController it) {
            DeviceSearchViewModel viewModel = DeviceSearchViewModel.this;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            DeviceSearchViewModel.access$onDfuDeviceFound(viewModel, it);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "coreDeviceService\n      … { onDfuDeviceFound(it) }");
      DisposableKt.addTo(disposable, this.disposables);
   }

   /**
    * Static accessors that the timer and subscription callbacks use to reach this instance's
    * fields and private methods.
    */
   public static final HapticDeviceController access$getPendingDevice$p(DeviceSearchViewModel viewModel) {
      return viewModel.pendingDevice;
   }

   public static final void access$connectDevice(DeviceSearchViewModel viewModel, HapticDeviceController device) {
      viewModel.connectAndTriggerLighting(device);
   }

   public static final MutableLiveData access$getFoundDevice$p(DeviceSearchViewModel viewModel) {
      return viewModel.foundDevice;
   }

   public static final MutableLiveData access$getState$p(DeviceSearchViewModel viewModel) {
      return viewModel.state;
   }

   public static final void access$onDeviceFound(DeviceSearchViewModel viewModel, HapticDeviceController device) {
      viewModel.handleDeviceFound(device);
   }

   public static final void access$setPendingDevice$p(DeviceSearchViewModel viewModel, HapticDeviceController device) {
      viewModel.pendingDevice = device;
   }

   public static final MutableLiveData access$getFailure$p(DeviceSearchViewModel viewModel) {
      return viewModel.failure;
   }

   public static final void access$onDfuDeviceFound(DeviceSearchViewModel viewModel, HapticDeviceController device) {
      viewModel.handleDfuDevice(device);
   }
}
