/*
 * Runs a timed meditation session as an Android service that is both started and bound.
 * startAndBind starts the service, and onStartCommand then puts it in the foreground and sets
 * isRunning. It then binds only long enough to pass the instance to a callback, which drives it
 * through startMeditation and, later, stopMeditation. startMeditation connects the haptic device,
 * optional audio and an Rx timer whose ticks feed timeElapsedMeditation; when the timer completes,
 * stopMeditation runs and meditationCompleted is posted. stopMeditation calls stopSelf, and
 * onDestroy releases the timer and audio, so startMeditation must come first because it registers
 * the receiver that stopMeditation unregisters.
 */
package com.ixrira.app.infrastructure.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.media.AudioManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData

import com.ixrira.app.R
import app.di.ConsumableEvent as Event
import app.device.readiness.HapticDeviceController as CoreDevice
import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic
import app.meditation.entity.Meditation as MeditationEntity
import app.player.PlayerControls as IAudioPlayer
import app.player.PlayerFactory as IAudioPlayerFactory
import app.ui.extensions.RxTimersKt.countdownFrom
import app.ui.extensions.RxTimersKt.secondsTicker

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import org.koin.android.ext.android.inject

import timber.log.Timber

class MeditationForegroundService : Service() {
    private val binder = LocalBinder()
    private var coreDevice: CoreDevice? = null
    private var audioPlayer: IAudioPlayer? = null

    var backgroundAudioPlayer: IAudioPlayer? = null
        private set

    private var elapsedTimeSubscription: Disposable? = null
    /**
     * Set by startMeditation; the value -1.0 selects the count-up timer and the open-ended branch
     * of hasMetMinimunSessionRequirements.
     */
    var durationInSeconds: Double = 0.0

    private val audioPlayerFactory: IAudioPlayerFactory by inject()

    private val intentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    private val noisyAudioStreamReceiver = BecomingNoisyReceiver()

    var isPreviewUser: Boolean = false

    val timeElapsedMeditation: MutableLiveData<Double> = MutableLiveData()
    val meditationCompleted: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * Returns false until a value has been posted. With durationInSeconds 600 and a posted value
     * of 450, 600 - 450 = 150 > 120 gives true, while 500 gives 100 and false. For -1.0 the posted
     * value itself must exceed 120, so 130 gives true.
     */
    val hasMetMinimunSessionRequirements: Boolean
        get() =
            timeElapsedMeditation.value?.let { elapsedTime ->
                when (durationInSeconds) {
                    -1.0 -> elapsedTime > MIN_SESSION_DURATION_SECONDS
                    else -> (durationInSeconds - elapsedTime) > MIN_SESSION_DURATION_SECONDS
                }
            } ?: false

    inner class LocalBinder : Binder() {
        val service: MeditationForegroundService
            get() = this@MeditationForegroundService
    }

    companion object {
        const val MEDITATION_NOTIF_CHANNEL_ID = "com.ixrira.app.meditation_notif_channel"
        /**
         * Set true in onStartCommand and false in onDestroy, so it follows the started lifetime,
         * not the session.
         */
        var isRunning = false
            private set
        var currentMeditationId: String? = null

        /**
         * Binds with BIND_AUTO_CREATE after startService, then unbinds inside onServiceConnected
         * once the callback has run. The service stays alive because it was started, and the
         * callback keeps a direct reference to it after unbinding.
         */
        fun startAndBind(context: Context, bindListener: (MeditationForegroundService) -> Unit) {
            Intent(context, MeditationForegroundService::class.java).also { serviceIntent ->
                context.startService(serviceIntent)
                context.bindService(serviceIntent, object : ServiceConnection {
                    override fun onServiceConnected(className: ComponentName, service: IBinder) {
                        val binder = service as LocalBinder
                        bindListener(binder.service)
                        context.unbindService(this)
                    }

                    override fun onServiceDisconnected(className: ComponentName) {
                    }
                }, Context.BIND_AUTO_CREATE)
            }
        }

        /**
         * Compared with a strict greater-than, so exactly 120 seconds does not qualify.
         */
        const val MIN_SESSION_DURATION_SECONDS = 120L
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()

        isRunning = false
        currentMeditationId = null

        // Passing true also removes the foreground notification.
        stopForeground(true)
        elapsedTimeSubscription?.dispose()
        audioPlayer?.stop(false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleStartForeground()
        isRunning = true
        // The system will not recreate the service after killing it, since session state lives
        // only in memory.
        return START_NOT_STICKY
    }

    /**
     * Device calls are skipped for preview users; only the timer and the optional audio run. The
     * haptics list is sent before the device session starts. backgroundAudioPlayer is only stored
     * here.
     */
    fun startMeditation(
            coreDevice: CoreDevice?,
            meditation: MeditationEntity,
            durationInSeconds: Double,
            meditationAudioUri: Uri?,
            backgroundAudioPlayer: IAudioPlayer?,
            adjustedHaptics: List<Haptic>
    ) {
        Timber.i("Ready to Start Meditation ${meditation.descriptionText}")

        this.coreDevice = coreDevice
        this.backgroundAudioPlayer = backgroundAudioPlayer

        this.durationInSeconds = durationInSeconds
        currentMeditationId = meditation.id

        if (!isPreviewUser) {
            coreDevice?.sendHapticsList(adjustedHaptics)
            coreDevice?.startMeditation(timeElapsedMeditation)
        }

        meditationAudioUri?.let {
            audioPlayer = audioPlayerFactory.createPlayerFromUri(it).also {
                it.prepare()
                it.start()
            }
        }

        // Resets observers to zero before the first tick; postValue delivers asynchronously on the
        // main thread.
        timeElapsedMeditation.postValue(0.0)
        // Both branches start the same timer; for non-preview users it starts after the ECG stream
        // and before the start mark.
        if (!isPreviewUser) {
            coreDevice?.startEcgStream()
            startElapsedTimeObserver(durationInSeconds)
            coreDevice?.markMeditationStart()
        } else {
            startElapsedTimeObserver(durationInSeconds)
        }
        // Registered last; stopMeditation unregisters it, and Android throws if it was never
        // registered.
        registerReceiver(noisyAudioStreamReceiver, intentFilter)
    }

    /**
     * stopSelf leads to onDestroy, which disposes the timer and stops the meditation audio. The
     * shouldSave argument is not read.
     */
    fun stopMeditation(shouldSave: Boolean) {
        Timber.i("Ready to Stop Meditation")
        if (!isPreviewUser) {
            coreDevice?.stopEcgStream()
            coreDevice?.stopMeditation()
            coreDevice?.requestLogs()
        }
        currentMeditationId = null
        unregisterReceiver(noisyAudioStreamReceiver)
        stopSelf()
    }

    /**
     * Runs from the timer's completion action, so the event is posted after teardown has been
     * requested.
     */
    private fun onMeditationCompleted() {
        stopMeditation(true)
        meditationCompleted.postValue(Event(Unit))
    }

    private fun createNotifChannel() {
        // Notification channels exist only from API 26, so older versions skip creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notif_channel_name)
            // Low importance shows the notification without sound.
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(MEDITATION_NOTIF_CHANNEL_ID, name, importance)
            mChannel.description = getString(R.string.notif_channel_name)
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Must run from onStartCommand so the started service enters the foreground. The notification
     * ID comes from the clock, so it differs between starts.
     */
    private fun handleStartForeground() {
        createNotifChannel()

        // Create notification for foreground service
        val notification: Notification =
                NotificationCompat.Builder(this, MEDITATION_NOTIF_CHANNEL_ID)
                        .setContentTitle(getText(R.string.app_name))
                        .setPriority(0)
                        .build()

        // Notification ID cannot be 0
        startForeground(System.currentTimeMillis().toInt(), notification)
    }

    /**
     * Only logs; an Rx error ends the stream without running the completion action, so
     * onMeditationCompleted is not called.
     */
    private class StopwatchErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    /**
     * Truncates toward zero, so 90.7 becomes 90 and -1.0 becomes -1.
     */
    private fun startElapsedTimeObserver(seconds: Double) {
        val durationLong = seconds.toLong()

        var countdownSubscription: Observable<Long>
        val errorLogger: Consumer<Throwable>
        val completeCode: Action

        // A duration of -1 means an open-ended session that counts up instead of down
        if (seconds == -1.0) {
            countdownSubscription = secondsTicker(durationLong)
            errorLogger = StopwatchErrorLogger()
            completeCode = Action { onMeditationCompleted() }
        } else {
            countdownSubscription = countdownFrom(durationLong)
            errorLogger = CountdownErrorLogger()
            completeCode = Action { onMeditationCompleted() }
        }

        // The disposable is kept so that onDestroy can end the timer early.
        elapsedTimeSubscription =
                countdownSubscription.subscribe(
                        Consumer { timeElapsedMeditation.postValue(it.toDouble()) },
                        errorLogger,
                        completeCode
                )
    }

    private class CountdownErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    /**
     * Registered only while a session runs; on the becoming-noisy broadcast it switches the audio
     * mode to normal, ends Bluetooth SCO and turns the speakerphone on.
     */
    inner class BecomingNoisyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).apply {
                    mode = AudioManager.MODE_NORMAL
                    stopBluetoothSco()
                    isBluetoothScoOn = false
                    isSpeakerphoneOn = true
                }
            }
        }
    }
}
