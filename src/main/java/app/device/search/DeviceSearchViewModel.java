package app.device.search;

import androidx.lifecycle.LiveData;

import app.device.readiness.DeviceStateController;
import app.device.readiness.HapticDeviceController;
import app.device.readiness.ReadinessRequirement;
import app.di.ConsumableEvent;
import app.dfu.DfuController;
import app.util.CommonUtils;

import f.u.h0;
import f.u.u0;

import j.b.k0;
import j.b.x0.g_2;

import java.util.concurrent.TimeUnit;

import l.h2;
import l.z2.u.j0;

import q.c.a.e_2;

/**
 * Search flow keyed on HoldPhase: stopPairing opens a timed window, startPairing closes it and
 * scans again. Found devices connect only after the threshold.
 */
public final class DeviceSearchViewModel extends u0 implements PairingFlow {
   public final DeviceStateController coreDeviceService;
   public final DfuController dfuManager;
   public j.b.u0.b disposables;
   public final h0<ConsumableEvent<HapticDeviceController>> foundDevice;
   public final h0<ConsumableEvent<HapticDeviceController>> dfuDevice;
   public final h0<Boolean> searching;
   public final h0<ConsumableEvent<h2>> failure;
   public final h0<HoldPhase> state;
   /**
    * Threshold timer (3500 ms). startPairing disposes and clears it.
    */
   public j.b.u0.c searchDisposable;
   /**
    * Timeout timer (8000 ms). startPairing disposes and clears it, so a connect or a DFU find
    * cancels the timeout.
    */
   public j.b.u0.c timeoutDisposable;
   /**
    * Latest device seen before PostThreshold; a later find replaces an earlier one. Read when the
    * threshold timer fires.
    */
   public HapticDeviceController pendingDevice;

   @Override
   @e_2
   public h0<HoldPhase> getHoldPhase() {
      return this.state;
   }

   @Override
   public void startHold() {
      this.coreDeviceService.disconnect();
   }

   @Override
   @e_2
   public ReadinessRequirement getDevice() {
      return this.coreDeviceService.getRequirement();
   }

   /**
    * After the threshold a found device is connected at once. Before it, the device waits in
    * pendingDevice for the 3500 ms timer.
    */
   private final void handleDeviceFound(HapticDeviceController device) {
      if (this.state.e() == HoldPhase.PostThreshold) {
         // Timers are stopped before connecting, so the 8000 ms timeout cannot report failure
         // during the connect.
         this.startPairing();
         this.connectAndTriggerLighting(device);
      } else {
         this.pendingDevice = device;
      }

   }

   /**
    * Ends the timed window: state Stopped, searching false, both timers cancelled, then scanning
    * restarts. Timers that are already null are skipped.
    */
   @Override
   public void startPairing() {
      this.state.m(HoldPhase.Stopped);
      this.searching.m(false);
      j.b.u0.c disposable = this.searchDisposable;
      if (disposable != null) {
         disposable.r();
      }

      this.searchDisposable = null;
      disposable = this.timeoutDisposable;
      if (disposable != null) {
         disposable.r();
      }

      this.timeoutDisposable = null;
      this.coreDeviceService.startScan();
   }

   /**
    * Opens the timed window: scanning stops, searching turns true, and two timers start together.
    * The threshold therefore comes 4500 ms before the timeout (3500 vs 8000).
    */
   @Override
   public void stopPairing() {
      this.coreDeviceService.stopScan();
      this.searching.m(true);
      this.state.m(HoldPhase.PreThreshold);
      // once the hold threshold is reached, connect to a device found in the meantime
      j.b.u0.c disposable = k0.r1(3500L, TimeUnit.MILLISECONDS).K0(j.b.s0.d.a.c()).d1(new g_2<Long>() {
         @Override
         public final void e(Long it) {
            // From here on, handleDeviceFound connects new finds directly.
            DeviceSearchViewModel.access$getState$p(DeviceSearchViewModel.this).p(HoldPhase.PostThreshold);
            HapticDeviceController device = DeviceSearchViewModel.access$getPendingDevice$p(DeviceSearchViewModel.this);
            if (device != null) {
               DeviceSearchViewModel.this.startPairing();
               DeviceSearchViewModel.access$connectDevice(DeviceSearchViewModel.this, device);
            }

         }
      }, SearchErrorLogger.INSTANCE);
      this.searchDisposable = disposable;
      // give up when no device has been found in time
      disposable = k0.r1(8000L, TimeUnit.MILLISECONDS).d1(new g_2<Long>() {
         @Override
         public final void e(Long it) {
            // Reached only if startPairing has not cancelled this timer within 8000 ms.
            DeviceSearchViewModel.access$getState$p(DeviceSearchViewModel.this).m(HoldPhase.Timeout);
            DeviceSearchViewModel.access$getFailure$p(DeviceSearchViewModel.this).m(new ConsumableEvent<>(h2.a));
         }
      }, SearchTimeoutLogger.INSTANCE);
      this.timeoutDisposable = disposable;
   }

   @Override
   @e_2
   public LiveData<ConsumableEvent<HapticDeviceController>> getDeviceLiveData() {
      return (LiveData)this.foundDevice;
   }

   @Override
   @e_2
   public LiveData<ConsumableEvent<h2>> getErrorLiveData() {
      return (LiveData)this.failure;
   }

   @Override
   @e_2
   public LiveData<Boolean> getConnectedLiveData() {
      return (LiveData)this.searching;
   }

   @Override
   @e_2
   public LiveData<ConsumableEvent<HapticDeviceController>> getPairedDeviceLiveData() {
      return (LiveData)this.dfuDevice;
   }

   /**
    * A device in DFU mode ends the search and goes to dfuManager instead of the normal connect
    * path.
    */
   private final void handleDfuDevice(HapticDeviceController device) {
      t.a.b.x(CommonUtils.startBuilder("Found a device in DFU mode: ").append(device.getDeviceName()).append(" (").append(device.getDevice().e()).append(')').toString());
      // Timers are cancelled before the handoff, so neither can start a connect or report a
      // timeout for this search.
      this.startPairing();
      this.dfuManager.handleDevice(device);
      this.dfuDevice.m(new ConsumableEvent<>(device));
   }

   private final void connectAndTriggerLighting(HapticDeviceController device) {
      // On completion the lights are triggered and the device is published. On error a failure
      // event is sent. The 3 passed here equals DEVICE_EVENT_LIMIT.
      j.b.u0.c disposable = this.coreDeviceService.applyMode(device).A0(3L).M0(j.b.f1.b.d()).K0(new j.b.x0.a() {
         @Override
         public final void run() {
            device.triggerLights(0);
            DeviceSearchViewModel.access$getFoundDevice$p(DeviceSearchViewModel.this).m(new ConsumableEvent<>(device));
         }
      }, new g_2<Throwable>() {
         @Override
         public final void e(Throwable it) {
            t.a.b.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception connectAndTriggerLighting ", it, "it")));
            DeviceSearchViewModel.access$getFailure$p(DeviceSearchViewModel.this).m(new ConsumableEvent<>(h2.a));
         }
      });
      j0.h(disposable, "coreDeviceService.connec…ent(Unit))\n            })");
      // Held in disposables so n() also cancels a connect still in progress.
      j.b.e1.c.a(disposable, this.disposables);
   }

   @Override
   public void n() {
      // Cancels the observer and connect subscriptions before the base cleanup.
      this.disposables.r();
      super.n();
   }

   public DeviceSearchViewModel(@e_2 DeviceStateController coreDeviceService, @e_2 DfuController dfuManager) {
      j0.q(coreDeviceService, "coreDeviceService");
      j0.q(dfuManager, "dfuManager");
      this.coreDeviceService = coreDeviceService;
      this.dfuManager = dfuManager;
      this.disposables = new j.b.u0.b();
      this.foundDevice = new h0<>();
      this.dfuDevice = new h0<>();
      this.searching = new h0<>(Boolean.FALSE);
      this.failure = new h0<>();
      this.state = new h0<>(HoldPhase.Stopped);
      // Each device reported by observeDevice goes through handleDeviceFound.
      j.b.u0.c disposable = coreDeviceService.observeDevice().h6(1L).i4(j.b.s0.d.a.c()).L5(new g_2<HapticDeviceController>() {
         @Override
         public final void e(HapticDeviceController it) {
            DeviceSearchViewModel viewModel = DeviceSearchViewModel.this;
            j0.h(it, "it");
            DeviceSearchViewModel.access$onDeviceFound(viewModel, it);
         }
      });
      j0.h(disposable, "coreDeviceService\n      …ibe { onDeviceFound(it) }");
      j.b.e1.c.a(disposable, this.disposables);
      // Devices from observeStatus take the DFU path.
      disposable = coreDeviceService.observeStatus().h6(1L).i4(j.b.s0.d.a.c()).L5(new g_2<HapticDeviceController>() {
         @Override
         public final void e(HapticDeviceController it) {
            DeviceSearchViewModel viewModel = DeviceSearchViewModel.this;
            j0.h(it, "it");
            DeviceSearchViewModel.access$onDfuDeviceFound(viewModel, it);
         }
      });
      j0.h(disposable, "coreDeviceService\n      … { onDfuDeviceFound(it) }");
      j.b.e1.c.a(disposable, this.disposables);
   }

   /**
    * Static bridges that let the anonymous callbacks reach private members.
    */
   public static final HapticDeviceController access$getPendingDevice$p(DeviceSearchViewModel viewModel) {
      return viewModel.pendingDevice;
   }

   public static final void access$connectDevice(DeviceSearchViewModel viewModel, HapticDeviceController device) {
      viewModel.connectAndTriggerLighting(device);
   }

   public static final h0 access$getFoundDevice$p(DeviceSearchViewModel viewModel) {
      return viewModel.foundDevice;
   }

   public static final h0 access$getState$p(DeviceSearchViewModel viewModel) {
      return viewModel.state;
   }

   public static final void access$onDeviceFound(DeviceSearchViewModel viewModel, HapticDeviceController device) {
      viewModel.handleDeviceFound(device);
   }

   public static final void access$setPendingDevice$p(DeviceSearchViewModel viewModel, HapticDeviceController device) {
      viewModel.pendingDevice = device;
   }

   public static final h0 access$getFailure$p(DeviceSearchViewModel viewModel) {
      return viewModel.failure;
   }

   public static final void access$onDfuDeviceFound(DeviceSearchViewModel viewModel, HapticDeviceController device) {
      viewModel.handleDfuDevice(device);
   }
}
