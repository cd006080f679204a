/*
 * Drives one BLE haptic device through the NUS RX and TX characteristics named in
 * NordicUartConstants. connect() opens the link, stores the connection and subscribes to TX
 * notifications; each incoming packet is routed into LiveData, subjects and the receivedEvents
 * list. Outgoing commands go through writeBytes to the RX characteristic. Every read and write
 * needs the stored connection, and their subscriptions live in disposables, which disconnect() and
 * the connection error handler clear. A meditation survives connection drops: an error during a
 * session marks it pending and starts a 5 second timer, and onReconnected adds the outage time to
 * disconnectedInterval, which stopMeditation turns into sessionResult.
 */
package app.device.readiness;

import android.os.ParcelUuid;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ble.protocol.BatteryUuids;
import app.ble.protocol.BleCommands;
import app.ble.protocol.BleResponse;
import app.ble.protocol.Command;
import app.ble.protocol.GattUuids;
import app.ble.protocol.Measurement;
import app.ble.protocol.NordicUartConstants;
import app.bluetooth.DfuConnectionState;
import app.storage.Store;

import com.ixrira.app.domain.coredevice.DeviceInfo;
import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;
import com.ixrira.app.infrastructure.bluetooth.core.haptic.HapticTransitionType;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import io.reactivex.rxkotlin.SubscribersKt;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Equality and hash code both follow the device MAC address, so two controllers for the same
 * device match in sets and maps.
 */
public final class HapticDeviceController {
   @NotNull
   public final String deviceName;
   @NotNull
   public final RxBleDevice bleDevice;
   @NotNull
   public final Store localStorage;
   /**
    * Posted true once notifications are set up, and false on disconnect or on a connection error.
    */
   public final MutableLiveData<Boolean> connectedState;
   public final MutableLiveData<Boolean> buttonsPressed;
   /**
    * Follows the charger packets from the device; opcode 1 means on the charger.
    */
   public final MutableLiveData<Boolean> chargerState;
   /**
    * Has no value until readBatteryLevel succeeds, then holds 0 to 255.
    */
   public final MutableLiveData<Integer> batteryLevel;
   /**
    * Latest DeviceInfo; loadDeviceInfo prefers it over the stored copy.
    */
   public final MutableLiveData<DeviceInfo> deviceInfo;
   /**
    * Posted true when a session cannot go on: reconnect timeout, reset alert during a meditation,
    * or haptics reported as stopped after a reconnect. stopMeditation posts false.
    */
   public final MutableLiveData<Boolean> meditationAlert;
   /**
    * Nothing in this class sets it back to false once a ready-for-use packet has arrived.
    */
   public final MutableLiveData<Boolean> readyForUseState;
   /**
    * Posted true for every RR interval measurement and never reset here, so observers react to
    * each post; postValue may merge posts that arrive close together.
    */
   public final MutableLiveData<Boolean> pulseTrigger = new MutableLiveData<>(Boolean.FALSE);
   /**
    * Null while disconnected. Set inside connect() once the link is up, and cleared by
    * disconnect() and the error handler. Every read and write checks it first.
    */
   public RxBleConnection connection;
   /**
    * Holds the subscriptions of single reads and writes. It is cleared, not disposed, so the same
    * container can be reused for the next connection.
    */
   public CompositeDisposable disposables;
   @NotNull
   public DfuConnectionState connectionState;
   /**
    * A PublishSubject does not replay, so a late subscriber should read getConnectionState for the
    * current value.
    */
   public PublishSubject<DfuConnectionState> connectionStateSubject;
   public PublishSubject<ButtonEvent> notificationSubject;
   @NotNull
   public final MutableLiveData<Double> progress;
   /**
    * True while a meditation has lost its connection and the outage is not yet resolved. The error
    * handler sets it; a reconnect or stopMeditation clears it.
    */
   @Nullable
   public Boolean meditationPending;
   @Nullable
   public Boolean autoReconnect;
   /**
    * Subscription to the whole connection stream; disposing it ends the BLE connection.
    */
   public Disposable connectSubscription;
   /**
    * Set by markMeditationStart and cleared by clearReceivedEvents; getElapsedSeconds returns 0
    * while it is null.
    */
   @Nullable
   public Date meditationStartTime;
   /**
    * Measurements of the current session in arrival order, without empty and ECG stream entries.
    */
   @Nullable
   public final List<Measurement> receivedEvents;
   public LiveData<Double> elapsedTime;
   public double elapsedSeconds;
   @NotNull
   public Pair<Double, Boolean> sessionResult;
   @Nullable
   public Boolean meditationInProgress;
   /**
    * Milliseconds spent disconnected during the current meditation, summed by onReconnected.
    */
   public double disconnectedInterval;
   /**
    * Holds a wall-clock stamp in milliseconds while waiting to reconnect; onReconnected overwrites
    * it with the milliseconds elapsed since that stamp.
    */
   public double reconnectStartTime;
   /**
    * stopReconnectTimer disposes it but keeps the reference.
    */
   public Disposable reconnectTimer;
   @Nullable
   public Boolean resetReceived;

   /**
    * Starts with no connection, state NOTSTARTED, automatic reconnect on and no meditation.
    * Battery level, device info and progress start without a value.
    */
   public HapticDeviceController(@NotNull String name, @NotNull RxBleDevice device, @NotNull Store localStorage) {
      this.deviceName = name;
      this.bleDevice = device;
      this.localStorage = localStorage;
      this.connectedState = new MutableLiveData<>(Boolean.FALSE);
      this.buttonsPressed = new MutableLiveData<>(Boolean.FALSE);
      this.chargerState = new MutableLiveData<>(Boolean.FALSE);
      this.batteryLevel = new MutableLiveData<>();
      this.deviceInfo = new MutableLiveData<>();
      this.meditationAlert = new MutableLiveData<>(Boolean.FALSE);
      this.readyForUseState = new MutableLiveData<>(Boolean.FALSE);
      this.disposables = new CompositeDisposable();
      this.connectionState = DfuConnectionState.NOTSTARTED;
      this.connectionStateSubject = PublishSubject.create();
      this.notificationSubject = PublishSubject.create();
      this.progress = new MutableLiveData<>();
      this.meditationPending = Boolean.FALSE;
      this.autoReconnect = Boolean.TRUE;
      this.receivedEvents = new ArrayList<>();
      this.sessionResult = new Pair<>(0.0, Boolean.TRUE);
      this.resetReceived = this.meditationInProgress = Boolean.FALSE;
   }

   /**
    * Stores the info under the current-device key and publishes it, so each step of readDeviceInfo
    * updates storage and observers together.
    */
   private final void saveDeviceInfo(DeviceInfo deviceInfo) {
      this.localStorage.put(DeviceInfo.Companion.getCurrentDeviceInfo(), deviceInfo);
      this.deviceInfo.postValue(deviceInfo);
   }

   /**
    * Turns the stamp into elapsed milliseconds: for example, stamp 10,000 and now 13,500 give
    * 3,500. That amount is added to disconnectedInterval only while meditationPending is true.
    */
   private final void onReconnected() {
      this.reconnectStartTime = System.currentTimeMillis() - this.reconnectStartTime;
      Timber.i("Reconnected after " + this.reconnectStartTime + " ms");
      if (Intrinsics.areEqual(this.meditationPending, true)) {
         this.disconnectedInterval += this.reconnectStartTime;
         Timber.i("Disconnected Interval " + this.disconnectedInterval + " ms");
      }

   }

   // Encodes each haptic into bytes padded to at least 8 and groups whole records into chunks of at
   // most 152 bytes; recordCounts receives the number of records in each chunk.
   private final List<List<Byte>> buildHapticPayloads(List<Haptic> hapticsList, List<Integer> recordCounts) {
      // One byte list per chunk; records are appended in input order.
      List<List<Byte>> chunks = new ArrayList<>();
      // Bytes of the chunk being filled; records counts how many records it holds so far.
      List payloadBytes = new ArrayList();
      int records = 0;

      for (Haptic haptic : hapticsList) {
         // Record layout: type ordinal, duration, then each optional field that is present, then
         // the limit byte, then zero padding up to 8 bytes.
         List bytes = new ArrayList();
         bytes.add((byte) haptic.getType().ordinal());
         ByteBuffer bb = ByteBuffer.allocate(4);
         // Seconds become whole milliseconds, truncated. ByteBuffer writes big-endian and the
         // reversal makes the value little-endian: 1.5 gives 1500 = 0x5DC, sent as DC 05 00 00.
         bb.putInt((int) (haptic.getDuration() * (double) 1000));
         byte[] allocatedBytes = bb.array();
         byte[] reversedBytes = ArraysKt.reversedArray(allocatedBytes);
         Collection destination = new ArrayList(reversedBytes.length);

         // Appends the four little-endian duration bytes.
         for (byte reversedByte : reversedBytes) {
            destination.add(bytes.add(reversedByte));
         }

         Number intensity = haptic.getIntensity();
         if (intensity != null) {
            // Intensity is scaled by 1000 and only its low two bytes are kept, little-endian. For
            // example, 0.75 gives 750 = 0x2EE, sent as EE 02; values of 65.536 or more lose their
            // upper bits.
            double scaledIntensity = intensity.doubleValue() * (double) 1000;
            ByteBuffer intensityBuffer = ByteBuffer.allocate(4);
            intensityBuffer.putInt((int) scaledIntensity);
            byte[] intensityBytes = ArraysKt.reversedArray(intensityBuffer.array());

            for (int i = 0; i < 2; i++) {
               bytes.add(intensityBytes[i]);
            }
         }

         Number pulseNumber = haptic.getPulseNumber();
         if (pulseNumber != null) {
            // The pulse count takes one byte after two zero bytes; counts above 255 keep only
            // their low eight bits.
            int pulses = pulseNumber.intValue();
            for (int i = 0; i < 2; i++) {
               bytes.add((byte) 0);
            }

            bytes.add((byte) pulses);
         }

         Number frequency = haptic.getFrequency();
         if (frequency != null) {
            // The frequency takes one byte, truncated to its low eight bits.
            bytes.add((byte) frequency.intValue());
         }

         Number limit = haptic.getLimit();
         Byte limitByte = null;
         if (limit != null) {
            byte rawLimit = (byte) limit.intValue();
            // Read as unsigned, the low byte is clamped to 127. For example, 200 becomes 127 and
            // 10 stays 10.
            limitByte = (rawLimit & 0xff) <= 127 ? rawLimit : (byte) 127;
         }

         Number mode = haptic.getMode();
         if (mode != null) {
            int modeValue = mode.intValue();
            // The high bit is set only when a limit is present and the mode is 1. For example,
            // limit 100 with mode 1 is sent as 128 | 100 = 228.
            if (limitByte != null && modeValue == 1) {
               // Mode 1 sets the high bit of the limit byte
               limitByte = (byte) (128 | limitByte);
            }
         }

         HapticTransitionType transition = haptic.getTransition();
         // The transition ordinal takes one byte after two zero bytes.
         if (transition != null) {
            for (int i = 0; i < 2; i++) {
               bytes.add((byte) 0);
            }

            bytes.add((byte) transition.ordinal());
         }

         Number loopNumber = haptic.getLoopNumber();
         if (loopNumber != null) {
            int loops = loopNumber.intValue();
            // Without an intensity, two zero bytes come before the loop count; with one, the loop
            // count follows directly.
            if (haptic.getIntensity() == null) {
               for (int i = 0; i < 2; i++) {
                  bytes.add((byte) 0);
               }
            }

            bytes.add((byte) loops);
         }

         // The limit byte always comes after the loop count, even though the limit is read
         // earlier.
         if (limitByte != null) {
            bytes.add(limitByte);
         }

         // Only short records get padding. For example, type, duration and intensity make 7 bytes
         // and get one zero; longer records stay as they are.
         int padding = 8 - bytes.size();
         if (padding > 0) {
            for (int i = 0; i < padding; i++) {
               bytes.add((byte) 0);
            }
         }

         // A record is never split. If it would push a non-empty chunk past 152 bytes, the chunk
         // is closed first, so with 8-byte records the 20th record opens a second chunk.
         if (!payloadBytes.isEmpty() && payloadBytes.size() + bytes.size() > 152) {
            chunks.add(payloadBytes);
            recordCounts.add(records);
            payloadBytes = new ArrayList();
            records = 0;
         }

         Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(bytes, 10));
         Iterator iterator = bytes.iterator();

         // Copies the record into the current chunk.
         while (iterator.hasNext()) {
            mapped.add(payloadBytes.add((Byte) iterator.next()));
         }
         records++;
      }

      // Flushes the last chunk. An empty input list yields no chunks and no counts.
      if (!payloadBytes.isEmpty()) {
         chunks.add(payloadBytes);
         recordCounts.add(records);
      }
      return chunks;
   }

   /**
    * Falls back from the live value to the stored copy, then to a new DeviceInfo with the device
    * name (or an empty string) and empty fields. The result is not saved here.
    */
   private final DeviceInfo loadDeviceInfo() {
      DeviceInfo info = this.deviceInfo.getValue();
      if (info == null) {
         info = this.localStorage.get(DeviceInfo.Companion.getCurrentDeviceInfo(), DeviceInfo.class);
      }

      if (info == null) {
         String name = this.bleDevice.getName();
         info = new DeviceInfo(name == null ? "" : name, "", "", "", "");
      }

      return info;
   }

   /**
    * The reply comes back as a notification with the haptics-running status code and is handled in
    * connect's packet handler.
    */
   private final void checkHapticsRunning() {
      Timber.i("Check if haptics running");
      this.writeBytes(Command.IS_HAPTICS_RUNNING.getCommandBytes());
   }

   /**
    * Each write is its own subscription held in disposables, so disconnect() cancels writes still
    * in flight. Success is ignored, failures go to WriteErrorLogger, and without a connection the
    * message is dropped after the log.
    */
   private final void writeBytes(byte[] message) {
      RxBleConnection connection = this.connection;
      if (connection != null) {
         ParcelUuid rxUuid = NordicUartConstants.Companion.getNusRxUuid();
         Single write = connection.writeCharacteristic(rxUuid.getUuid(), message);
         if (write != null) {
            Disposable subscription = SubscribersKt.subscribeBy(write, WriteErrorLogger.INSTANCE, written -> Unit.INSTANCE);
            if (subscription != null) {
               this.disposables.add(subscription);
               return;
            }
         }
      }

      Timber.e("Device is not connected via BLE!");
   }

   // The first chunk goes into the command packet, every further chunk is sent as its own packet.
   private final void sendHaptics(List<Haptic> hapticsList) {
      List<Integer> recordCounts = new ArrayList<>();
      List<List<Byte>> payloadBytes = this.buildHapticPayloads(hapticsList, recordCounts);
      // Example: 25 records of 8 bytes split into 19 and 6 records. The first packet is then 154
      // bytes (35, 19 and 152 payload bytes) and the second 50 bytes (36, 6 and 48 bytes). An
      // empty list sends the single byte 35.
      byte[] commandBytes = new byte[]{35};
      List burstBytes = CollectionsKt.emptyList();
      int payloadCount = payloadBytes.size();

      for (int index = 0; index < payloadCount; index++) {
         byte[] payload = CollectionsKt.toByteArray(payloadBytes.get(index));
         byte[] payloadCopy = Arrays.copyOf(payload, payload.length);
         // Record count for this chunk, e.g. 19 records of 8 bytes fill 152 bytes.
         int length = recordCounts.get(index);
         if (index == 0) {
            // Records take at least 8 bytes and chunks at most 152, so a count never exceeds 19
            // and fits in the byte.
            commandBytes = ArraysKt.plus(commandBytes, (byte) length);

            for (byte payloadByte : payloadCopy) {
               commandBytes = ArraysKt.plus(commandBytes, payloadByte);
            }
         } else {
            byte[] burst = ArraysKt.plus(new byte[]{36}, (byte) length);

            for (byte payloadByte : payloadCopy) {
               burst = ArraysKt.plus(burst, payloadByte);
            }

            if (burstBytes == null) {
               burstBytes = CollectionsKt.listOf(burst);
            } else {
               burstBytes = CollectionsKt.plus(burstBytes, burst);
            }
         }
      }

      // The command packet is written first, then the bursts in chunk order.
      this.writeBytes(commandBytes);
      if (burstBytes != null) {
         for (byte[] burst : (List<byte[]>) burstBytes) {
            this.writeBytes(burst);
         }
      }

   }

   /**
    * Called only with 5000 ms, from connect's error handler. When the timer fires, automatic
    * reconnect is turned off. If the meditation is still pending, the user is alerted, the time
    * since the start stamp is added to disconnectedInterval and the stamp is restarted;
    * meditationPending stays true.
    */
   private final void startReconnectTimer(long timeout) {
      Timber.i("Starting reconnect observer");
      // onReconnected later turns this stamp into the outage duration.
      this.reconnectStartTime = (double) System.currentTimeMillis();
      // The timer runs on its own thread, so the callback uses postValue; its errors are swallowed
      // by NoOpErrorHandler.
      this.reconnectTimer = Single.timer(timeout, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).subscribe(new Consumer<Long>() {
         public final void accept(Long elapsed) {
            HapticDeviceController.this.setAutoReconnect(false);
            if (Intrinsics.areEqual(HapticDeviceController.this.getMeditationPending(), true)) {
               Timber.i("Couldn't connect within 5 seconds, stopping the meditation");
               HapticDeviceController.this.meditationAlert.postValue(true);
               HapticDeviceController.this.onReconnected();
               // Restamped, so a later reconnect adds only the time since this point.
               HapticDeviceController.this.reconnectStartTime = (double) System.currentTimeMillis();
               HapticDeviceController.this.stopReconnectTimer();
            }

         }
      }, NoOpErrorHandler.INSTANCE);
   }

   /**
    * Disposing cancels a timer that has not fired; after it fired, or with no timer, nothing
    * happens.
    */
   private final void stopReconnectTimer() {
      Timber.i("Stopping Reconnection Timer");
      if (this.reconnectTimer != null) {
         Disposable timer = this.reconnectTimer;
         if (timer != null) {
            timer.dispose();
         }
      }

   }

   @NotNull
   public final Observable<DfuConnectionState> getConnectionStates() {
      return connectionStateSubject;
   }

   @NotNull
   public final LiveData<DeviceInfo> getDeviceInfoLive() {
      return deviceInfo;
   }

   @NotNull
   public final LiveData<Boolean> getReadyForUse() {
      return readyForUseState;
   }

   /**
    * Disposing the connect subscription ends the stream without calling its error handler, so no
    * reconnect timer starts and the meditation flags stay unchanged.
    */
   public final void disconnect() {
      if (this.connectSubscription != null) {
         Disposable subscription = this.connectSubscription;
         if (subscription != null) {
            subscription.dispose();
         }
      }

      this.connectSubscription = (Disposable) null;
      this.connection = (RxBleConnection) null;
      this.disposables.clear();
      this.connectedState.postValue(false);
      this.setConnectionState(DfuConnectionState.DISCONNECTED_MANUALLY);
   }

   /**
    * Like every command, this needs an active connection.
    */
   public final void enableDfu() {
      this.writeBytes(Command.ENABLE_DFU.getCommandBytes());
   }

   @NotNull
   public final Pair<Double, Boolean> getSessionResult() {
      return sessionResult;
   }

   @NotNull
   public final RxBleDevice getDevice() {
      return bleDevice;
   }

   @NotNull
   /**
    * True while a connection is being set up (connected, notifications not yet ready).
    */
   public final Boolean isDiscoveringServices() {
      return this.connectionState == DfuConnectionState.CONNECTING;
   }

   public final DfuConnectionState getConnectionState() {
      return connectionState;
   }

   /**
    * Reads four characteristics in a row: hardware revision, firmware revision, serial number and
    * model number. Each step loads the current DeviceInfo, sets one UTF-8 field and saves it
    * before the next read, so fields read before a failure stay saved. Errors end the chain in
    * ModelErrorLogger.
    */
   public final void readDeviceInfo() {
      Timber.d("Reading device info");
      if (this.connection != null) {
         RxBleConnection connection = this.connection;
         Single hardwareRead = connection.readCharacteristic(GattUuids.Companion.getHardwareRevision().getUuid());
         if (hardwareRead != null) {
            Single firmwareRead = hardwareRead.flatMap(new Function<byte[], Single<byte[]>>() {
               @Nullable
               public final Single<byte[]> apply(@NotNull byte[] hardwareRevisionBytes) {
                  DeviceInfo info = HapticDeviceController.this.loadDeviceInfo();
                  info.setHardware(new String(hardwareRevisionBytes, Charsets.UTF_8));
                  HapticDeviceController.this.saveDeviceInfo(info);
                  RxBleConnection current = HapticDeviceController.this.connection;
                  return current != null ? current.readCharacteristic(GattUuids.Companion.getFirmwareRevision().getUuid()) : null;
               }
            });
            if (firmwareRead != null) {
               Single serialNumberRead = firmwareRead.flatMap(new Function<byte[], Single<byte[]>>() {
                  @Nullable
                  public final Single<byte[]> apply(@NotNull byte[] firmwareRevisionBytes) {
                     DeviceInfo info = HapticDeviceController.this.loadDeviceInfo();
                     info.setFirmware(new String(firmwareRevisionBytes, Charsets.UTF_8));
                     HapticDeviceController.this.saveDeviceInfo(info);
                     RxBleConnection current = HapticDeviceController.this.connection;
                     return current != null ? current.readCharacteristic(GattUuids.Companion.getSerialNumber().getUuid()) : null;
                  }
               });
               if (serialNumberRead != null) {
                  Single modelNumberRead = serialNumberRead.flatMap(new Function<byte[], Single<byte[]>>() {
                     @Nullable
                     public final Single<byte[]> apply(@NotNull byte[] serialNumberBytes) {
                        DeviceInfo info = HapticDeviceController.this.loadDeviceInfo();
                        info.setSerialNumber(new String(serialNumberBytes, Charsets.UTF_8));
                        HapticDeviceController.this.saveDeviceInfo(info);
                        RxBleConnection current = HapticDeviceController.this.connection;
                        return current != null ? current.readCharacteristic(GattUuids.Companion.getModelNumber().getUuid()) : null;
                     }
                  });
                  if (modelNumberRead != null) {
                     Function1 onModelNumber = new Function1() {
                        public Object invoke(Object modelNumber) {
                           this.invoke((byte[]) modelNumber);
                           return Unit.INSTANCE;
                        }

                        public final void invoke(byte[] modelNumberBytes) {
                           DeviceInfo info = HapticDeviceController.this.loadDeviceInfo();
                           info.setModel(new String(modelNumberBytes, Charsets.UTF_8));
                           HapticDeviceController.this.saveDeviceInfo(info);
                        }
                     };
                     Disposable subscription = SubscribersKt.subscribeBy(modelNumberRead, ModelErrorLogger.INSTANCE, onModelNumber);
                     if (subscription != null) {
                        this.disposables.add(subscription);
                        return;
                     }
                  }
               }
            }
         }
      }

      Timber.e("Device is not connected via BLE!");
   }

   public final double getDisconnectedInterval() {
      return this.disconnectedInterval;
   }

   @NotNull
   public final Store getLocalStorage() {
      return this.localStorage;
   }

   @Nullable
   public final Boolean getMeditationInProgress() {
      return this.meditationInProgress;
   }

   @Nullable
   public final List<Measurement> getReceivedEvents() {
      return this.receivedEvents;
   }

   @Nullable
   public final Date getMeditationStartTime() {
      return this.meditationStartTime;
   }

   @NotNull
   public final String getDeviceName() {
      return this.deviceName;
   }

   @NotNull
   public final MutableLiveData<Double> getProgress() {
      return this.progress;
   }

   public final double getReconnectStartTime() {
      return this.reconnectStartTime;
   }

   @Nullable
   public final Boolean getResetReceived() {
      return this.resetReceived;
   }

   /**
    * Seconds since markMeditationStart: for example, 90,500 ms gives 90.5, and the result is 0.0
    * with no start time. Incoming packets use it as the time base for their measurements. The
    * elapsedSeconds field is not consulted.
    */
   public final double getElapsedSeconds() {
      Date startTime = this.meditationStartTime;
      return startTime != null ? (double) (System.currentTimeMillis() - startTime.getTime()) / 1000 : 0.0D;
   }

   @Nullable
   public final Boolean getAutoReconnect() {
      return this.autoReconnect;
   }

   @NotNull
   public final LiveData<Boolean> getConnectedStateLive() {
      return connectedState;
   }

   @NotNull
   public final LiveData<Boolean> getChargerStateLive() {
      return chargerState;
   }

   @Nullable
   public final Boolean getMeditationPending() {
      return this.meditationPending;
   }

   public final void sendHapticsList(@NotNull List<Haptic> haptics) {
      Timber.i("Send Haptics");
      this.sendHaptics(haptics);
   }

   public final void requestLogs() {
      Timber.i("Requesting Logs from Core");
      this.writeBytes(Command.REQUEST_LOGS.getCommandBytes());
   }

   /**
    * Marks the reset and turns off automatic reconnect. It alerts only if a meditation is running,
    * then disconnects; the reset flag stays set until the next connection setup.
    */
   public final void onResetAlert() {
      Timber.i("Reset Alert Received");
      this.resetReceived = true;
      this.autoReconnect = false;
      if (Intrinsics.areEqual(this.meditationInProgress, true)) {
         Timber.i("Meditation is in progress");
         this.meditationAlert.postValue(true);
      }

      this.disconnect();
   }

   /**
    * The message is the RESET_TIME checksum byte, then year modulo 2000, month as Calendar numbers
    * it (from 0), day of month, hour, minute and second, with an optional hundredths byte.
    */
   public final void sendTime() {
      byte[] message = new byte[]{Command.RESET_TIME.getChecksum()};
      message = ArraysKt.plus(message, (byte) (Calendar.getInstance().get(1) % 2000));
      message = ArraysKt.plus(message, (byte) Calendar.getInstance().get(2));
      message = ArraysKt.plus(message, (byte) Calendar.getInstance().get(5));
      // Calendar.HOUR_OF_DAY, 0 to 23.
      message = ArraysKt.plus(message, (byte) Calendar.getInstance().get(11));
      message = ArraysKt.plus(message, (byte) Calendar.getInstance().get(12));
      message = ArraysKt.plus(message, (byte) Calendar.getInstance().get(13));
      int millis = Calendar.getInstance().get(14);
      if (millis > 0) {
         // For example, 457 ms gives 45, while 0 to 9 ms give 0 and no byte is appended, so the
         // message is 7 or 8 bytes.
         int hundredths = millis / 10;
         if (hundredths > 0) {
            message = ArraysKt.plus(message, (byte) hundredths);
         }
      }

      this.writeBytes(message);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      String macAddress = this.bleDevice.getMacAddress();
      String otherMacAddress;
      if (other instanceof HapticDeviceController) {
         HapticDeviceController otherController = (HapticDeviceController) other;
         RxBleDevice otherDevice = otherController.bleDevice;
         if (otherDevice != null) {
            otherMacAddress = otherDevice.getMacAddress();
            return Intrinsics.areEqual(macAddress, otherMacAddress);
         }
      }

      otherMacAddress = null;
      return Intrinsics.areEqual(macAddress, otherMacAddress);
   }

   public final void setSessionResult(@NotNull Pair<Double, Boolean> sessionResult) {
      this.sessionResult = sessionResult;
   }

   /**
    * Every state change goes through here, so the field and the subject never disagree.
    */
   public final void setConnectionState(@NotNull DfuConnectionState value) {
      this.connectionState = value;
      this.connectionStateSubject.onNext(value);
      Timber.i("Device Connected State Updated -> " + value);
   }

   @Override
   public int hashCode() {
      return this.bleDevice.getMacAddress().hashCode();
   }

   public final void setMeditationPending(@Nullable Boolean meditationPending) {
      this.meditationPending = meditationPending;
   }

   public final void setDisconnectedInterval(double disconnectedInterval) {
      this.disconnectedInterval = disconnectedInterval;
   }

   public final void setMeditationInProgress(@Nullable Boolean meditationInProgress) {
      this.meditationInProgress = meditationInProgress;
   }

   public final void setMeditationStartTime(@Nullable Date meditationStartTime) {
      this.meditationStartTime = meditationStartTime;
   }

   public final void setReconnectStartTime(double reconnectStartTime) {
      this.reconnectStartTime = reconnectStartTime;
   }

   public final void setResetReceived(@Nullable Boolean resetReceived) {
      this.resetReceived = resetReceived;
   }

   /**
    * A later startMeditation clears this start time again through clearReceivedEvents, so this
    * call must come after it.
    */
   public final void markMeditationStart() {
      Calendar cal = Calendar.getInstance();
      this.meditationStartTime = cal.getTime();
      if (this.meditationStartTime == null) {
         this.meditationStartTime = new Date();
      }

   }

   public final void setElapsedSeconds(double elapsedSeconds) {
      this.elapsedSeconds = elapsedSeconds;
   }

   public final void setAutoReconnect(@Nullable Boolean autoReconnect) {
      this.autoReconnect = autoReconnect;
   }

   public final void startEcgStream() {
      Timber.i("Start ECG Stream");
      this.writeBytes(Command.START_ECG_STREAM.getCommandBytes());
   }

   /**
    * Resets the session: clears events and start time, marks the meditation running, zeroes the
    * outage total and sends START_SESSION.
    */
   public final void startMeditation(@NotNull LiveData<Double> timeElapsed) {
      Timber.i("Start Meditation");
      this.elapsedTime = timeElapsed;
      this.clearReceivedEvents();
      this.meditationInProgress = true;
      this.disconnectedInterval = 0.0;
      this.writeBytes(Command.START_SESSION.getCommandBytes());
   }

   @NotNull
   public final LiveData<Boolean> getButtonsPressedLive() {
      return buttonsPressed;
   }

   @NotNull
   public final LiveData<Integer> getBatteryLevelLive() {
      return batteryLevel;
   }

   @NotNull
   public final Observable<ButtonEvent> getNotificationSubjectLive() {
      return notificationSubject;
   }

   @NotNull
   public final LiveData<Boolean> getPulseTriggerLive() {
      return this.pulseTrigger;
   }

   public final LiveData<Boolean> getMeditationAlertLive() {
      return meditationAlert;
   }

   /**
    * Also clears meditationStartTime, so getElapsedSeconds returns 0 until markMeditationStart
    * runs again.
    */
   public final void clearReceivedEvents() {
      List<Measurement> events = this.receivedEvents;
      if (events != null) {
         events.clear();
      }

      this.meditationStartTime = (Date) null;
   }

   /**
    * Two-byte message: the TRIGGER_LIGHTS checksum byte, then the ordinal truncated to one byte.
    */
   public final void triggerLights(int colorOrdinal) {
      byte[] message = new byte[]{Command.TRIGGER_LIGHTS.getChecksum(), (byte) colorOrdinal};
      this.writeBytes(message);
   }

   public final void stopEcgStream() {
      Timber.i("Stop ECG Stream");
      this.writeBytes(Command.STOP_ECG_STREAM.getCommandBytes());
   }

   /**
    * sessionResult is built before the reset. Milliseconds become seconds, for example 7,500 gives
    * 7.5, and the flag is true only when meditationPending is exactly false.
    */
   public final void stopMeditation() {
      Timber.i("Stop Meditation");
      this.meditationAlert.postValue(false);
      this.meditationInProgress = false;
      this.sessionResult = new Pair<>(this.disconnectedInterval / (double) 1000, Intrinsics.areEqual(this.meditationPending, false));
      this.meditationPending = false;
      this.disconnectedInterval = 0.0;
      this.writeBytes(Command.STOP_SESSION.getCommandBytes());
   }

   /**
    * Two-byte message: the TRIGGER_MOTOR_ACTIONS checksum byte, then the ordinal truncated to one
    * byte.
    */
   public final void triggerMotorActions(int actionOrdinal) {
      byte[] message = new byte[]{Command.TRIGGER_MOTOR_ACTIONS.getChecksum(), (byte) actionOrdinal};
      this.writeBytes(message);
   }

   /**
    * Replaces any earlier connect subscription. Once notifications are ready it marks the device
    * ready, resumes an interrupted meditation and sends the time; after that each notification
    * packet reaches onIncomingBytes. Errors tear the link down and may start the reconnect timer.
    */
   public final void connect() {
      Timber.i("Starting connection Process");
      this.setConnectionState(DfuConnectionState.CONNECTING);
      Disposable previous = this.connectSubscription;
      if (previous != null) {
         previous.dispose();
      }

      // establishConnection(false) asks for a direct connection rather than background
      // auto-connect.
      Observable connectObservable = this.bleDevice.establishConnection(false).doOnNext(new Consumer<RxBleConnection>() {
         public final void accept(RxBleConnection established) {
            Timber.i("Connected to " + HapticDeviceController.this.getDevice().getName());
         }
      }).flatMap(new Function<RxBleConnection, Observable<Observable<byte[]>>>() {
         public final Observable<Observable<byte[]>> apply(@NotNull RxBleConnection connection) {
            // Stored before notifications are set up, so sendTime in the next step can write.
            HapticDeviceController.this.connection = connection;
            ParcelUuid txUuid = NordicUartConstants.Companion.getNusTxUuid();
            return connection.setupNotification(txUuid.getUuid());
         }
      }).doOnNext(new Consumer<Observable<byte[]>>() {
         public final void accept(Observable<byte[]> notifications) {
            Timber.i("Connection setup complete for " + HapticDeviceController.this.getDevice().getName());
            HapticDeviceController.this.connectedState.postValue(true);
            HapticDeviceController.this.setResetReceived(false);
            HapticDeviceController.this.setConnectionState(DfuConnectionState.READYFORUSE);
            // A connection made during a meditation is a reconnect: the outage time is added and
            // the timer stops. If the outage was still pending, the device is asked whether
            // haptics are running.
            if (Intrinsics.areEqual(HapticDeviceController.this.getMeditationInProgress(), true)) {
               Timber.i("Connected while meditation is in progress");
               HapticDeviceController.this.onReconnected();
               HapticDeviceController.this.stopReconnectTimer();
               if (Intrinsics.areEqual(HapticDeviceController.this.getMeditationPending(), true)) {
                  HapticDeviceController.this.checkHapticsRunning();
                  HapticDeviceController.this.setMeditationPending(false);
               }
            } else {
               // Outside a meditation, progress restarts at 0.
               HapticDeviceController.this.getProgress().postValue(0.0);
            }

            // The time is sent on every successful connection setup.
            HapticDeviceController.this.sendTime();
         }
      }).flatMap(ObservableIdentity.INSTANCE);
      Function1 onError = new Function1() {
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         // Clears the connection like disconnect() but turns automatic reconnect back on. A
         // BleDisconnectedException maps to DISCONNECTED and any other error to CONNECTIONFAILED.
         public final void invoke(@NotNull Throwable error) {
            Timber.e(error);
            if (HapticDeviceController.this.connectSubscription != null) {
               Disposable subscription = HapticDeviceController.this.connectSubscription;
               if (subscription != null) {
                  subscription.dispose();
               }
            }

            HapticDeviceController.this.connectSubscription = (Disposable) null;
            HapticDeviceController.this.connection = (RxBleConnection) null;
            HapticDeviceController.this.disposables.clear();
            HapticDeviceController.this.setAutoReconnect(true);
            HapticDeviceController.this.connectedState.postValue(false);
            DfuConnectionState state = error instanceof com.polidea.rxandroidble2.exceptions.BleDisconnectedException ? DfuConnectionState.DISCONNECTED : DfuConnectionState.CONNECTIONFAILED;
            HapticDeviceController.this.setConnectionState(state);
            // Intrinsics.areEqual compares the Boolean fields null-safely, so null counts as
            // neither true nor false. The timer starts only on the first drop of a running
            // meditation not caused by a reset; while it is pending, further errors do not restart
            // it.
            if (Intrinsics.areEqual(HapticDeviceController.this.getResetReceived(), false) && Intrinsics.areEqual(HapticDeviceController.this.getMeditationInProgress(), true) && Intrinsics.areEqual(HapticDeviceController.this.getMeditationPending(), false)) {
               HapticDeviceController.this.setMeditationPending(true);
               HapticDeviceController.this.getProgress().postValue(0.0);
               HapticDeviceController.this.startReconnectTimer(5000L);
            }

         }
      };
      Function1 onIncomingBytes = new Function1() {
         public Object invoke(Object incoming) {
            this.invoke((byte[]) incoming);
            return Unit.INSTANCE;
         }

         public final void invoke(byte[] incomingBytes) {
            // Packets under two bytes are not parsed; a one-byte packet equal to the reset alert
            // code calls onResetAlert.
            if (incomingBytes.length < 2) {
               Timber.e("Unexpected incoming bytes of size " + incomingBytes.length);
               if (incomingBytes[0] == NordicUartConstants.Companion.getResetAlertCode()) {
                  HapticDeviceController.this.onResetAlert();
               }

               return;
            }

            BleResponse response = new BleResponse(incomingBytes);
            // Read once, so every measurement from this packet shares the same time base.
            double elapsedSeconds = HapticDeviceController.this.getElapsedSeconds();
            // Ready-for-use is signalled by a status code equal to the first byte of the
            // ready-for-use command.
            if (response.getStatusCode() == BleCommands.Companion.getReadyForUseCommand()[0]) {
               HapticDeviceController.this.readyForUseState.postValue(true);
            }

            for (Measurement measurement : response.buildSubscriptionStates(elapsedSeconds)) {
               // Empty measurements and ECG stream samples are not recorded
               if (measurement instanceof Measurement.EmptyMeasurement || measurement instanceof Measurement.ECGStream) {
                  continue;
               }

               // each RR interval is one heartbeat: the player pulses its orb with it
               if (measurement instanceof Measurement.RRPoint) {
                  HapticDeviceController.this.pulseTrigger.postValue(true);
               }

               List<Measurement> events = HapticDeviceController.this.getReceivedEvents();
               if (events != null) {
                  events.add(measurement);
               }
            }

            // In buttons and charger packets, opcode 1 means on and any other value means off.
            int statusCode = response.getStatusCode();
            boolean isOn;
            if (statusCode == NordicUartConstants.Companion.getButtonsCode()) {
               isOn = response.getOpcode() == 1;
               HapticDeviceController.this.buttonsPressed.postValue(isOn);
               HapticDeviceController.this.notificationSubject.onNext(isOn ? ButtonEvent.BUTTONS_PRESSED : ButtonEvent.BUTTONS_RELEASED);
               Timber.i("Buttons pressed: " + isOn);
            } else if (response.getStatusCode() == NordicUartConstants.Companion.getChargerCode()) {
               isOn = response.getOpcode() == 1;
               HapticDeviceController.this.chargerState.postValue(isOn);
               Timber.i("Device on charger: " + isOn);
            } else if (response.getStatusCode() == BleCommands.Companion.getLogsCommand()[0]) {
               String logs = new String(response.getPayload(), Charsets.UTF_8);
               Timber.i("Anchor logs: " + logs);
            } else if (response.getStatusCode() == NordicUartConstants.Companion.getHapticsRunningCode()) {
               // This is the reply to checkHapticsRunning after a reconnect. If haptics still run
               // the ECG stream restarts; otherwise the user is alerted.
               boolean hapticsRunning = response.getOpcode() == 1;
               Timber.i("Haptics Running Response " + hapticsRunning);
               if (hapticsRunning) {
                  Timber.d("Restart ECG Stream");
                  HapticDeviceController.this.startEcgStream();
               } else {
                  HapticDeviceController.this.meditationAlert.postValue(true);
               }

               Timber.i("Haptics Running: " + hapticsRunning);
            }

         }
      };
      // Completion is ignored. The subscription is kept so that disconnect(), the error handler or
      // the next connect() can dispose it.
      this.connectSubscription = SubscribersKt.subscribeBy(connectObservable, onError, () -> Unit.INSTANCE, onIncomingBytes);
   }

   /**
    * Reads the battery characteristic once and posts its first byte as unsigned: for example, 0xFF
    * gives 255 and 0x5A gives 90. Failures go to BatteryErrorLogger.
    */
   public final void readBatteryLevel() {
      if (this.connection != null) {
         RxBleConnection connection = this.connection;
         Single batteryRead = connection.readCharacteristic(BatteryUuids.Companion.getBatteryLevelUuid().getUuid());
         if (batteryRead != null) {
            Function1 onBatteryLevel = new Function1() {
               public Object invoke(Object levelBytes) {
                  this.invoke((byte[]) levelBytes);
                  return Unit.INSTANCE;
               }

               public final void invoke(byte[] levelBytes) {
                  MutableLiveData level = HapticDeviceController.this.batteryLevel;
                  level.postValue(levelBytes[0] & 0xFF);
               }
            };
            Disposable subscription = SubscribersKt.subscribeBy(batteryRead, BatteryErrorLogger.INSTANCE, onBatteryLevel);
            if (subscription != null) {
               this.disposables.add(subscription);
               return;
            }
         }
      }

      Timber.e("Device is not connected via BLE!");
   }
}
