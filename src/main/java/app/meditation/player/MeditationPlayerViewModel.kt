/*
 * Drives a meditation player screen: it loads a meditation by id, then its audio, its stored
 * configuration, a backdrop meditation's audio and the matching vibration pattern, and exposes
 * combined state to the UI through LiveData mediators. A start runs a three-second countdown.
 * startMeditation then gives the backdrop player, the planned length, the meditation's audio and
 * built haptics to the foreground service, and the model follows the service's elapsed-time and
 * completion LiveData. stopMeditation takes the player back, unbinds and reports analytics. For a
 * completed session, saveMeditationEvents gathers sensor readings, runs the analyzer against the
 * user's baselines and stores the event.
 */
package app.meditation.player

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.ixrira.app.domain.model.TimeOfDay
import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic
import com.ixrira.app.infrastructure.coreapi.events.CoreMeditationAnalyzedResult
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventAlgoData
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDetailedResults
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventSensorResults
import com.ixrira.app.infrastructure.coreapi.events.MeditationInsight
import com.ixrira.app.infrastructure.coreapi.events.SensorContactEvent
import com.ixrira.app.infrastructure.coreapi.events.ValueReading
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults
import com.ixrira.app.infrastructure.meditations.MeditationConfiguration
import com.ixrira.app.infrastructure.services.MeditationForegroundService
import app.di.AnalyticsEvent
import app.di.AppConfigStore
import app.di.ConsumableEvent
import app.di.ObserverState as MeditationOutcome
import app.di.SessionManager
import app.heartrate.AnalysisException
import app.heartrate.MeditationAnalyzer
import app.meditation.entity.InstructorEntity
import app.meditation.entity.Meditation
import app.meditation.entity.MeditationEventEntity
import app.meditation.entity.TakenMeditationEntity
import app.meditation.entity.BackdropHapticEntity as VibrationPattern
import app.player.PlayerControls
import app.player.PlayerFactory
import app.meditation.length.Duration as MeditationDuration
import app.ble.protocol.Measurement as SensorReading
import app.meditation.util.TimeProvider
import app.meditation.util.MiscUtils.randomUuid as generateEventId
import app.auth.AccountRepository
import app.auth.AudioCache
import app.auth.LibraryRepository
import app.auth.MeditationRepository
import app.auth.ReferenceDataRepository
import app.device.readiness.HapticDeviceController
import app.meditation.entity.UserProfile
import app.meditation.haptic.HapticMode
import app.meditation.haptic.HapticPatternsKt.fillingNonAlignedCycles
import app.meditation.haptic.HapticPatternsKt.adjustedForNonIntro
import app.meditation.haptic.HapticPatternsKt.adjustedForDuration
import app.group.feed.ConnectionQuality as SignalQuality
import app.meditation.client.services.quality.SignalQualityDetails
import app.home.meditation.player.MeditationDetailsAdapter
import app.ui.extensions.RxTimersKt.countdownFrom as countdown
import app.hrv.BaselineFeatures
import app.hrv.HeartRateRange
import app.hrv.TrendDirection
import app.hrv.InsightTextKt.trendForHeartRate as compareHeartRate
import app.hrv.InsightTextKt.trendForNewHRV as compareHrv
import app.hrv.InsightTextKt.HRVInsightText
import app.hrv.InsightTextKt.heartRateInsightText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * An empty meditationId loads nothing in init, and the screen supplies the meditation through
 * setHomeMeditation instead. source feeds analyticsSource and onboarding reporting, subcategoryId
 * feeds the event source lookup, and locationName is passed to the start and completion analytics.
 */
class MeditationPlayerViewModel(
    val meditationId: String,
    val source: Screen,
    val subcategoryId: String,
    val locationName: String,

    private val context: Context,
    private val libraryService: LibraryRepository,
    private val contentService: AudioCache,
    private val referenceService: ReferenceDataRepository,
    private val appSession: SessionManager,
    private val appConfig: AppConfigStore,
    private val coreHRVAnalyzerManager: MeditationAnalyzer,

    private val dateUtils: TimeProvider,
    private val meditationEventsService: MeditationRepository,
    val accountService: AccountRepository,
    private val audioPlayerFactory: PlayerFactory,
) : ViewModel(), MeditationDetailsAdapter.ShareClickListener {

    companion object {

        /**
         * Key in appConfig for the stored mute flag; applyMuteSetting reads it and setMuted writes
         * it.
         */
        private const val PREF_MUTE = "app_config_mute"

        // Backdrop volume while the meditation's own audio is playing
        private const val LOW_VOLUME = 0.5f

        /**
         * Length of the pre-start countdown; startCountdown seeds elapsedTimeData with it before
         * the first tick arrives.
         */
        private const val COUNTDOWN_SECONDS = 3L
    }

    // region Properties

    private var timerDisposable: Disposable? = null
    /**
     * Set by resume and cleared by pause; prepareBackdropAudio starts a backdrop meditation's
     * player at once only while this is true.
     */
    private var isResumed = false
    /**
     * A var because resetState disposes it and puts a fresh one in its place; RxJava disposes
     * anything added to an already disposed CompositeDisposable right away.
     */
    private var disposables = CompositeDisposable()
    /**
     * Interval subscription from startBatteryCheck; disposed when the level is sufficient, on
     * pause and in onCleared.
     */
    private var batteryCheckDisposable: Disposable? = null
    /**
     * Kept current by deviceStatusObserver; handed to the service at start, and read at stop and
     * save for received sensor events, sessionResult, device name and start time.
     */
    private var currentSession: HapticDeviceController? = null
    /**
     * Filled by loadMeditationList; left blank, it makes saveMeditationEvents fall back to the
     * meditation's own source.
     */
    private var sourceId: String = ""
    /**
     * Passed unchanged to the MeditationStarted and MeditationCompleted analytics events.
     */
    var referrer: String? = null
    /**
     * Per-meditation settings: either loaded from appConfig or created in applyMeditation. It is
     * null before a meditation is applied and after resetState. setBackdropEnabled, setDuration,
     * applyVibrationConfig and the analytics calls dereference it, so they need a meditation
     * applied first.
     */
    private var configuration: MeditationConfiguration? = null
    /**
     * The backdrop player this model owns. startMeditation hands it to the service and drops the
     * reference, and stopMeditation takes it back from the service's backgroundAudioPlayer.
     */
    private var audioPlayer: PlayerControls? = null
    /**
     * Set in the startAndBind callbacks and cleared in detachForegroundService; null while no
     * meditation runs through this model.
     */
    private var foregroundService: MeditationForegroundService? = null

    // endregion

    // region LiveData

    private val meditationData = MutableLiveData<Meditation>()
    /**
     * The meditation's own audio; its uri goes to the service only when playsMeditationAudio is
     * true.
     */
    private val audioData = MutableLiveData<AudioCache.AudioLocal?>()
    /**
     * The meditation whose audio plays as backdrop, which is the meditation itself for a backdrop
     * meditation. Every change runs updateBackdropAudio through the observer in init.
     */
    private var backdropMeditation = MutableLiveData<Meditation?>()
    /**
     * Audio loaded for the backdrop player; cleared whenever that player is released.
     */
    private val selectedAudio = MutableLiveData<AudioCache.AudioLocal?>()
    /**
     * Starts as true, but applyMuteSetting overwrites it for each meditation applied.
     */
    private var mutedData = MutableLiveData<Boolean>(true)
    /**
     * Exposed as selectedPatternId. It is posted with the default match from
     * applyVibrationForMeditation or the id from setCustomVibrationPattern.
     */
    private var vibrationPatternId = MutableLiveData<String?>(null)
    /**
     * Set only by setCustomVibrationPattern when the id is found; buildHaptics reads it for
     * backdrop meditations with a custom pattern enabled.
     */
    private var selectedVibrationPattern = MutableLiveData<VibrationPattern>()
    /**
     * Raised when fetching a meditation or its audio fails, and reset to false by resetState.
     */
    private val audioLoadError = MutableLiveData<Boolean>()
    /**
     * Posted from the account: true only while the user's subscription is active, false with no
     * user.
     */
    private val isSubscribedState = MutableLiveData<Boolean>()
    /**
     * Holds the account's preview flag. It becomes the service's isPreviewUser, and when false,
     * saveMeditationEvents stores the device name suffix with the event.
     */
    val subscribedFlag = MutableLiveData<Boolean>(false)
    /**
     * True from the end of the countdown, or from binding to an already running service, until
     * stopMeditation.
     */
    private val timerRunningData = MutableLiveData<Boolean>()
    /**
     * True while the countdown runs; cleared both when it completes and when it is disposed.
     */
    private val countdownRunningData = MutableLiveData<Boolean>()
    /**
     * The lambda lets the mediator evaluate shouldPlayBackdrop at the time it computes, not once
     * at construction.
     */
    val viewState: LiveData<SessionState> = SessionStateMediator(
        appSession.deviceDataHelperAccess.readinessState,
        meditationData,
        audioData,
        selectedAudio,
        { shouldPlayBackdrop() },
        isSubscribedState,
        audioLoadError,
        timerRunningData,
        countdownRunningData,
        subscribedFlag
    )
    /**
     * Combines device readiness, audio load failure, the meditation and the two account flags into
     * the error the screen shows.
     */
    val backdropState: LiveData<ReadinessError> = ErrorStateMediator(
        appSession.deviceDataHelperAccess.readinessState, audioLoadError, meditationData,
        isSubscribedState, subscribedFlag)
    /**
     * Last list from buildHaptics, reused in the analytics events; empty until the first start.
     */
    private var haptics: List<Haptic> = emptyList()
    /**
     * Copy of the latest vibrationPatterns value. Pattern matching finds nothing until it arrives,
     * and the init observer then reapplies the pattern.
     */
    private var availablePatterns: List<VibrationPattern> = emptyList()
    private val elapsedTimeData = MutableLiveData<Double>()
    /**
     * Planned length in seconds, -1.0 until known; progress treats any value of zero or below as
     * no progress.
     */
    private var totalDuration = -1.0
    /**
     * Completion from the service counts the session as completed but passes stopService false, so
     * the service's stopMeditation is not called again from here.
     */
    private val serviceStopObserver = Observer<ConsumableEvent<Unit>> {
        stopMeditation(true, false)
    }
    /**
     * postValue lets the service report ticks from any thread.
     */
    private val serviceTickObserver = Observer<Double> { elapsed ->
        elapsedTimeData.postValue(elapsed)
    }
    // The session's LiveData outlive this model; onCleared removes these observers from them.
    private val account = appSession.accountLiveData
    /**
     * A null user sets both flags false.
     */
    private val accountObserver = Observer<UserProfile?> { user ->
        isSubscribedState.postValue(user?.subscription?.isActive ?: false)
        subscribedFlag.postValue(user?.preview ?: false)
    }
    /**
     * Replaces the controller used for sensor events and session results whenever the device
     * status changes, including to null.
     */
    private val deviceStatusObserver = Observer<HapticDeviceController?> { session ->
        currentSession = session
    }
    /**
     * switchMap follows whichever controller is current; with no controller the alert is a
     * constant false.
     */
    private val meditationAlert = appSession.deviceStatus.switchMap { it?.meditationAlertLive ?: MutableLiveData(false) }
    /**
     * Runs with the default arguments, so an alert ends the session as cancelled and also stops
     * the service.
     */
    private val meditationAlertObserver = Observer<Boolean> { shouldEnd ->
        if (shouldEnd && MeditationForegroundService.isRunning) {
            stopMeditation()
        }
    }
    /**
     * Fraction derived from the planned length: with totalDuration 600 and an elapsed value of 150
     * it gives (600 − 150) / 600 = 0.75. An elapsed value of 0, or a totalDuration of −1.0 for a
     * meditation with no end, gives 0.
     */
    val progress: LiveData<Float> = elapsedTimeData.map { elapsed ->
        if (elapsed == 0.0 || totalDuration <= 0) {
            0.0f
        } else {
            ((totalDuration - elapsed) / totalDuration).toFloat()
        }
    }
    /**
     * The finished event after analysis, posted by saveMeditationEvents and reset by
     * clearEventResult.
     */
    private val eventResultData = MutableLiveData<MeditationEventEntity?>()

    // endregion

    init {
        // With an empty id nothing is fetched here and sourceId stays blank.
        if (meditationId.isNotEmpty()) {
            prepareMeditationStart()
            loadMeditationList()
        }

        // Each non-null meditation, whether fetched or set through setHomeMeditation, first gets
        // its configuration and then its audio. prepareMeditationAudio writes into the
        // configuration that applyMeditation creates, so the order matters.
        meditationData.observeForever { meditation ->
            if (meditation != null) {
                applyMeditation(meditation)
                prepareMeditationAudio()
            }
        }

        // Any backdrop change, including to null, either starts loading its audio or releases the
        // current player.
        backdropMeditation.observeForever {
            updateBackdropAudio()
        }

        // Patterns may arrive before or after the meditation; when they come later, the default
        // pattern is matched again here.
        vibrationPatterns.observeForever { patterns ->
            availablePatterns = patterns
            val meditation = meditationData.value
            if (meditation != null) {
                applyVibrationForMeditation(meditation)
            }
        }

        // These session LiveData outlive the model, so the observers are kept as fields and
        // removed in onCleared.
        account.observeForever(accountObserver)

        appSession.deviceStatus.observeForever(deviceStatusObserver)

        meditationAlert.observeForever(meditationAlertObserver)

        // Reopening the screen while the service runs rebinds to it, so progress and completion
        // keep arriving here.
        connectToServiceIfRunning()
    }

    /**
     * Tears down what init and the starts set up; the observers on the service's LiveData are
     * removed without stopping the service.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels pending meditation, audio and analysis subscriptions.
        disposables.dispose()
        // A closed screen starts no meditation and polls no battery. A meditation that the
        // service runs on reaches the next player screen, which binds to it again.
        stopTimer()
        stopBatteryCheck()
        account.removeObserver(accountObserver)
        appSession.deviceStatus.removeObserver(deviceStatusObserver)
        meditationAlert.removeObserver(meditationAlertObserver)
        // Only observers are removed, so the service keeps running when the screen closes
        // mid-session.
        foregroundService?.timeElapsedMeditation?.removeObserver(serviceTickObserver)
        foregroundService?.meditationCompleted?.removeObserver(serviceStopObserver)
        // Releases a backdrop player still held here; one handed to the service is no longer
        // referenced by this model.
        audioPlayer?.release(true)
    }

    /**
     * Loads the meditation named in the constructor, marks two flags on it and publishes it, which
     * drives the init observer.
     */
    private fun prepareMeditationStart() {
        Timber.i("prepareMeditation Meditation Start")
        fetchMeditation(meditationId, { meditation ->
            Timber.i("prepareMeditation Meditation Success")
            // Quick starts are the suggested meditations; audio already in the cache is downloaded.
            // Either one offers the length choices (Meditation.reminderIntervals).
            meditation.isSuggested = libraryService.getQuickStartMeditationsLocal().orEmpty().any { it.meditation.id == meditation.id }
            // fetchMeditation calls back on the io scheduler, so the result is published with
            // postValue.
            meditation.isDownloaded = contentService.isCached(meditation.audio)
            meditationData.postValue(meditation)
        }, {
            Timber.i("prepareMeditation Meditation Data Error!! ")
        })
    }

    /**
     * Looks up the subcategory's entry for this meditation and keeps it as sourceId; a blank
     * subcategory or a failed lookup leaves it blank.
     */
    private fun loadMeditationList() {
        if (!subcategoryId.isBlank()) {
            libraryService.getSubcategoryMeditationId(subcategoryId, meditationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ name -> sourceId = name ?: "" }, {})
                .addTo(disposables)
        }
    }

    /**
     * Fetches on the io scheduler with no observeOn, so both callbacks run off the main thread. A
     * failure raises audioLoadError before onError runs, and the subscription sits in disposables,
     * so resetState and onCleared cancel it.
     */
    private fun fetchMeditation(
        id: String,
        onSuccess: (Meditation) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        libraryService
            .getMeditation(id)
            .subscribeOn(Schedulers.io())
            .doOnDispose { Timber.i("Meditation Loading Dispose") }
            .subscribe({ meditation ->
                onSuccess(meditation)
            }, { throwable ->
                Timber.e(throwable)
                audioLoadError.postValue(true)
                onError(throwable)
            })
            .addTo(disposables)
    }

    /**
     * Called from the main-thread observer, and loadAudio calls back either synchronously or on
     * the main thread, so plain value assignment is used.
     */
    private fun prepareMeditationAudio() {
        Timber.i("prepareMeditation Meditation Getting Audio...")
        loadAudio(meditationData.value!!, { audio ->
            Timber.i("prepareMeditation Meditation Got Audio")
            audioData.value = audio
            // A backdrop meditation plays itself as backdrop: its id becomes the configured
            // backdrop id, and setting backdropMeditation triggers updateBackdropAudio.
            if (meditationData.value!!.isBackdrop) {
                configuration?.backgroundAudioMeditationId = meditationData.value!!.id
                backdropMeditation.value = meditationData.value
            }
        }, {
            Timber.i("loadAudioTrack Meditation Data Error!! ")
        })
    }

    /**
     * A cached track calls onSuccess at once on the caller's thread. Otherwise the track is
     * downloaded and the result is delivered on the main thread, and a failure raises
     * audioLoadError.
     */
    private fun loadAudio(
        meditation: Meditation,
        onSuccess: (AudioCache.AudioLocal) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        val cached = contentService.getCachedTrack(meditation.audio)
        if (cached != null) {
            onSuccess(cached)
        } else {
            contentService.getAudioTrack(meditation.audio)
                .doOnDispose { Timber.i("Audio Loading Dispose") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ audio ->
                    onSuccess(audio)
                }, { throwable ->
                    Timber.e(throwable)
                    audioLoadError.postValue(true)
                    onError(throwable)
                })
                .addTo(disposables)
        }
    }

    /**
     * Fetches the meditation whose id is configured as backdrop and posts it to
     * backdropMeditation; a failure is only logged.
     */
    private fun prepareVibrationPatternFromId() {
        fetchMeditation(configMeditationId(), { meditation ->
            backdropMeditation.postValue(meditation)
        }, { throwable ->
            Timber.e("Exception while getting meditation in setBackdropAudioMeditationID ${throwable.message}")
        })
    }

    /**
     * Uses the stored configuration for this meditation if there is one, otherwise a new one whose
     * duration comes from MeditationDuration.create.
     */
    private fun applyMeditation(meditation: Meditation) {
        applyMuteSetting(meditation)
        val config = appConfig.getMeditation(meditation.id)
            ?: MeditationConfiguration(meditation.id, null)
                .also {
                    it.meditationDuration = MeditationDuration.create(meditation)
                }
        configuration = config
        // For a regular meditation the stored backdrop id is applied again, which refetches that
        // backdrop and persists the configuration.
        if (!meditation.isBackdrop) {
            applyVibrationConfig(configMeditationId())
        }
        applyVibrationForMeditation(meditation)
    }

    /**
     * Needs a configuration. Clearing backdropMeditation first stops the current player through
     * the init observer. An empty id leaves the backdrop cleared; any other id is fetched and
     * posted later.
     */
    fun applyVibrationConfig(id: String) {
        configuration!!.backgroundAudioMeditationId = id
        backdropMeditation.postValue(null)
        if (id.isNotEmpty()) {
            prepareVibrationPatternFromId()
        }
        applyVibrationForMeditationConfig()
    }

    /**
     * Only backdrop meditations honour the stored flag. For example, a stored true gives muted for
     * a backdrop meditation and unmuted for any other; a missing or non-Boolean value gives
     * unmuted.
     */
    fun applyMuteSetting(meditation: Meditation) {
        val stored = appConfig.getValue(PREF_MUTE)
        mutedData.value = if (stored != null) {
            (if (meditation.isBackdrop) stored as? Boolean else false) ?: false
        } else {
            false
        }
    }

    /**
     * An empty string means no backdrop is configured; shouldPlayBackdrop and applyVibrationConfig
     * test for it.
     */
    fun configMeditationId(): String {
        return configuration?.backgroundAudioMeditationId ?: ""
    }

    /**
     * Persists the configuration under the current meditation's id. Nothing is stored without a
     * meditation, and any exception, including a missing configuration, is logged and swallowed.
     */
    private fun applyVibrationForMeditationConfig() {
        try {
            val meditation = meditationData.value
            if (meditation != null) {
                appConfig.putMeditation(configuration!!, meditation.id)
            }
        } catch (e: Throwable) {
            Timber.e("Exception ${e.message}")
        }
    }

    /**
     * An enabled custom pattern takes precedence. Otherwise the first pattern whose headline
     * equals the vibration type's name exactly is chosen. With no match nothing is posted, and the
     * previous id stays.
     */
    fun applyVibrationForMeditation(meditation: Meditation?) {
        val config = configuration
        if (config != null && config.customVibrationPatternEnabled) {
            setCustomVibrationPattern(config.customVibrationPatternId)
            return
        }
        if (meditation != null) {
            val type = meditation.vibrationPattern
            val matches = availablePatterns.filter { type.name == it.headline }
            if (matches.size > 0) {
                val pattern = matches.first()
                vibrationPatternId.postValue(pattern.identifier)
            }
        }
    }

    /**
     * Chooses between loading and releasing the backdrop from the current meditation and
     * configuration.
     */
    private fun updateBackdropAudio() {
        if (shouldPlayBackdrop()) {
            prepareBackdropAudio()
        } else {
            releaseBackdropAudio()
        }
    }

    /**
     * Creates a backdrop player only when none exists yet, then persists the new duration.
     */
    private fun onDurationChanged() {
        if (shouldPlayBackdrop() && audioPlayer == null) {
            prepareBackdropAudio()
        }
        applyVibrationForMeditationConfig()
    }

    // True when the meditation's own audio plays alongside the backdrop
    private fun playsMeditationAudio(): Boolean {
        // A backdrop meditation's audio already plays through the backdrop player, so it never
        // counts as separate meditation audio.
        if (meditationData.value!!.isBackdrop) {
            return false
        }
        // Unlimited and Counted durations play the meditation's audio; Seconds and Unspecified do
        // not.
        val duration = selectedDuration
        if (duration is MeditationDuration.Unlimited) {
            return true
        }
        if (duration is MeditationDuration.Counted) {
            return true
        }
        return false
    }

    /**
     * Releasing first keeps at most one player held here. While the service runs, the audio is
     * loaded but no player is created here. A backdrop meditation starts playing at once while
     * resumed; other meditations start their backdrop in startMeditation.
     */
    private fun prepareBackdropAudio() {
        releaseBackdropAudio()
        val meditation = backdropMeditation.value
        if (meditation != null) {
            loadAudio(meditation, { audio ->
                selectedAudio.value = audio
                if (!MeditationForegroundService.isRunning) {
                    audioPlayer = audioPlayerFactory.createPlayerFromSource(audio)
                    audioPlayer?.setMuted(mutedData.value ?: false)
                    val current = meditationData.value
                    if (current != null && current.isBackdrop && isResumed) {
                        audioPlayer?.start()
                    }
                }
            }, { throwable ->
                Timber.e("Backdrop Meditation Error : $throwable")
            })
        }
    }

    /**
     * stop(false) is used here, while stopAudio uses stop(true); both go to the PlayerControls
     * player.
     */
    private fun releaseBackdropAudio() {
        selectedAudio.value = null
        audioPlayer?.stop(false)
        audioPlayer = null
    }

    /**
     * Cancels every pending load and clears audio, configuration and backdrop before another
     * meditation is set. meditationData is not cleared here; setHomeMeditation sets it right
     * after.
     */
    private fun resetState() {
        disposables.dispose()
        disposables = CompositeDisposable()
        audioData.value = null
        selectedAudio.value = null
        audioLoadError.value = false
        configuration = null
        backdropMeditation.value = null
    }

    /**
     * Marks the session as running and suppresses reloads before the bind completes; the planned
     * length comes from the service, or −1.0 if it has none.
     */
    private fun connectToServiceIfRunning() {
        if (MeditationForegroundService.isRunning) {
            appSession.setReloadSuppressed(true)
            timerRunningData.postValue(true)
            MeditationForegroundService.startAndBind(context) { service ->
                foregroundService = service
                totalDuration = foregroundService?.durationInSeconds ?: -1.0
                attachServiceObservers()
            }
        }
    }

    /**
     * Both observers are kept as fields so detachForegroundService and onCleared can remove
     * exactly these.
     */
    private fun attachServiceObservers() {
        val service = foregroundService
        if (service != null) {
            service.timeElapsedMeditation.observeForever(serviceTickObserver)
            service.meditationCompleted.observeForever(serviceStopObserver)
        }
    }

    /**
     * Stops the player first, then removes the observers so no late tick or completion reaches
     * this model.
     */
    private fun detachForegroundService() {
        stopAudio()
        val service = foregroundService
        if (service != null) {
            service.timeElapsedMeditation.removeObserver(serviceTickObserver)
            service.meditationCompleted.removeObserver(serviceStopObserver)
        }
        foregroundService = null
    }

    private fun resumeAudio() {
        audioPlayer?.start()
    }

    /**
     * A backdrop meditation's player is left running here; it is paused and resumed with the
     * screen instead.
     */
    private fun stopAudio() {
        val meditation = meditationData.value
        if (meditation != null && meditation.isBackdrop) {
            return
        }
        audioPlayer?.stop(true)
    }

    /**
     * Disposing the countdown runs its doOnDispose, which clears countdownRunningData, and skips
     * startMeditation.
     */
    fun stopTimer() {
        Timber.i("Stopped the timer")
        timerDisposable?.dispose()
    }

    fun stopBatteryCheck() {
        batteryCheckDisposable?.dispose()
    }

    /**
     * Polls every five seconds on the main thread until checkBatteryLevel finds the battery above
     * the threshold.
     */
    fun startBatteryCheck() {
        Timber.i("startBatteryCheck : Device is LOW_BATTERY")
        batteryCheckDisposable = Observable.interval(5L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                checkBatteryLevel()
            }
    }

    /**
     * Requests a fresh reading, then ends the polling once the level is above the threshold.
     */
    private fun checkBatteryLevel() {
        refreshBatteryLevel()
        Timber.i("updateBatteryLevel :  LOW_BATTERY Checking ")
        if (appSession.deviceDataHelperAccess.isBatteryAboveThreshold()) {
            Timber.i("updateBatteryLevel : BATTERY batteryIsSufficient")
            stopBatteryCheck()
        }
    }

    fun refreshBatteryLevel() {
        appSession.deviceDataHelperAccess.refresh()
    }

    fun reconnect() {
        Timber.i("Try Reconnect")
        appSession.deviceDataHelperAccess.tryReconnect(true)
    }

    /**
     * The result is not kept and failures are only logged; the subscription is not added to
     * disposables.
     */
    @SuppressLint("CheckResult")
    fun refreshAccount() {
        accountService.fetchAccount().subscribe({}, { throwable ->
            Timber.e("Exception while refreshing account in Meditation Player View Model ${throwable.message}")
        })
    }

    /**
     * Only a backdrop meditation's player is restarted with the screen; other players are left to
     * the service.
     */
    fun resume() {
        isResumed = true
        val meditation = meditationData.value
        if (meditation != null && meditation.isBackdrop) {
            audioPlayer?.start()
        }
        appSession.deviceDataHelperAccess.refresh()
    }

    /**
     * Pausing the screen also ends battery polling.
     */
    fun pause() {
        isResumed = false
        val meditation = meditationData.value
        if (meditation != null && meditation.isBackdrop) {
            audioPlayer?.pause()
        }
        stopBatteryCheck()
    }

    /**
     * Replacing an existing meditation first clears its pending loads and audio; the assignment
     * then runs the init observer. It must be called on the main thread.
     */
    fun setHomeMeditation(homeMeditation: Meditation) {
        if (meditationData.value != null) {
            resetState()
        }
        meditationData.value = homeMeditation
    }

    /**
     * The player is always updated, but the value is published and stored only when it changes.
     */
    fun setMuted(muted: Boolean) {
        audioPlayer?.setMuted(muted)
        if (muted != mutedData.value) {
            mutedData.postValue(muted)
            appConfig.putSetting(PREF_MUTE, muted)
        }
    }

    /**
     * Needs a configuration; the change is persisted before the player is started or released to
     * match it.
     */
    fun setBackdropEnabled(enabled: Boolean) {
        configuration!!.backgroundAudioEnabled = enabled
        applyVibrationForMeditationConfig()
        updateBackdropAudio()
    }

    /**
     * A null id only persists the configuration. Any other id is published even when it is not
     * among availablePatterns; selectedVibrationPattern changes only when the id is found.
     */
    fun setCustomVibrationPattern(id: String?) {
        if (id != null) {
            configuration?.customVibrationPatternEnabled = true
            configuration?.customVibrationPatternId = id
            vibrationPatternId.postValue(id)
            Timber.i("customVibrationPattern id to $id")
            val matches = availablePatterns.filter { it.identifier == id }
            if (matches.size > 0) {
                Timber.i("customVibrationPattern set to $id")
                selectedVibrationPattern.postValue(matches.first())
            }
        }
        applyVibrationForMeditationConfig()
    }

    /**
     * Needs a configuration; the new length is used by durationSeconds, playsMeditationAudio and
     * buildHaptics at the next start.
     */
    fun setDuration(duration: MeditationDuration) {
        configuration!!.meditationDuration = duration
        onDurationChanged()
    }

    override fun onShareClick(meditation: Meditation) {
        Toast.makeText(context, "onShareClick", Toast.LENGTH_SHORT).show()
    }

    /**
     * Only sessions opened from onboarding report their outcome to the account state.
     */
    fun reportOnboardingResult(completed: MeditationOutcome) {
        if (source == Screen.Onboarding) {
            appSession.setAccountState(completed)
        }
    }

    fun clearEventResult() {
        eventResultData.postValue(null)
    }

    /**
     * A backdrop meditation always plays backdrop audio and a single-use one never does. Any other
     * needs both a configured backdrop id and backdrop enabled.
     */
    private fun shouldPlayBackdrop(): Boolean {
        val meditation = meditationData.value
        if (meditation != null && meditation.isBackdrop) {
            return true
        }
        val current = meditationData.value
        if (current != null && current.isSingleUse) {
            return false
        }
        return configMeditationId().isNotEmpty() && isBackdropEnabled()
    }

    fun isBackdropEnabled(): Boolean {
        return configuration?.backgroundAudioEnabled ?: false
    }

    /**
     * False when no service is bound, even if one is running.
     */
    fun isServiceActive(): Boolean {
        return foregroundService?.let { MeditationForegroundService.isRunning } ?: false
    }

    // True once the running session is long enough to be saved
    fun canSave(): Boolean {
        return foregroundService?.hasMetMinimunSessionRequirements ?: false
    }

    /**
     * Unlimited is the default while no configuration or duration exists.
     */
    val selectedDuration: MeditationDuration
        get() = configuration?.meditationDuration ?: MeditationDuration.Unlimited()

    // Planned length in seconds, -1.0 when the meditation has no end
    fun durationSeconds(): Double {
        // Needs a meditation. For example, Seconds(600) gives 600.0, Counted(5) gives 5.0 from the
        // count itself, Unlimited gives the meditation's own duration, and Unspecified gives −1.0.
        val meditation = meditationData.value!!
        return when (selectedDuration) {
            is MeditationDuration.Unlimited -> meditation.duration.toDouble()
            is MeditationDuration.Seconds -> (selectedDuration as MeditationDuration.Seconds).seconds.toDouble()
            is MeditationDuration.Counted -> (selectedDuration as MeditationDuration.Counted).count.toDouble()
            is MeditationDuration.Unspecified -> -1.0
        }
    }

    /**
     * Builds the haptic list for the service and keeps it in haptics for analytics. A length of
     * −1.0 is replaced by a 3600-second window; for example, Unspecified shapes the patterns over
     * 3600 seconds.
     */
    private fun buildHaptics(): List<Haptic> {
        var seconds = durationSeconds()
        if (seconds == -1.0) {
            seconds = 3600.0
        }
        val meditation = meditationData.value!!
        val result: List<Haptic>
        // Fixed-haptic and single-use meditations keep their haptics unchanged.
        if (!meditation.hasFixedHaptics && !meditation.isSingleUse) {
            if (meditation.isBackdrop) {
                var patternHaptics = meditation.haptics
                // A backdrop meditation with a custom pattern enabled uses that pattern's haptics,
                // when it has any, in place of its own.
                if (configuration?.customVibrationPatternEnabled ?: false) {
                    val pattern = selectedVibrationPattern.value
                    if (pattern != null) {
                        Timber.i("customVibrationPattern haptics set to ${pattern.headline}")
                        pattern.haptics?.let { patternHaptics = it }
                    }
                }
                result = adjustedForNonIntro(patternHaptics, seconds)
            } else if (meditation.isScalable && selectedDuration !is MeditationDuration.Unlimited) {
                result = adjustedForDuration(meditation.haptics, seconds)
            } else {
                result = meditation.haptics
            }
        } else {
            result = meditation.haptics
        }
        // Every branch passes through fillingNonAlignedCycles in PURR mode before the list is
        // stored and returned.
        haptics = fillingNonAlignedCycles(result, HapticMode.PURR)
        return haptics
    }

    /**
     * Ticks are posted to elapsedTimeData. doOnComplete marks the session as running before the
     * subscriber's completion calls startMeditation, and stopTimer cancels both.
     */
    fun startCountdown() {
        elapsedTimeData.value = COUNTDOWN_SECONDS.toDouble()
        countdownRunningData.value = true
        timerDisposable = countdown(COUNTDOWN_SECONDS)
            .doOnDispose {
                countdownRunningData.postValue(false)
            }
            .doOnComplete {
                appSession.setReloadSuppressed(true)
                timerRunningData.postValue(true)
                countdownRunningData.postValue(false)
            }
            .subscribe({ tick ->
                elapsedTimeData.postValue(tick.toDouble())
            }, { throwable ->
                Timber.e(throwable)
            }, {
                startMeditation()
            })
    }

    /**
     * Does nothing without a meditation. The backdrop player is started before it is handed over,
     * and totalDuration is set before the bind so the progress map can use it.
     */
    fun startMeditation() {
        val meditation = meditationData.value ?: return
        if (shouldPlayBackdrop()) {
            if (!meditation.isBackdrop) {
                // Beside the meditation's own audio the backdrop plays at 0.5; otherwise it plays
                // at full volume.
                audioPlayer?.setVolume(if (playsMeditationAudio()) LOW_VOLUME else 1.0f)
            }
            resumeAudio()
        }
        totalDuration = durationSeconds()
        MeditationForegroundService.startAndBind(context) { service ->
            foregroundService = service
            foregroundService?.isPreviewUser = subscribedFlag.value ?: false
            // The service receives the meditation's audio uri only when playsMeditationAudio is
            // true. buildHaptics runs here inside the bind callback.
            foregroundService?.startMeditation(
                currentSession,
                meditation,
                totalDuration,
                if (playsMeditationAudio()) audioData.value!!.uri else null,
                audioPlayer,
                buildHaptics()
            )
            // The service now holds the player; stopMeditation takes it back from
            // backgroundAudioPlayer.
            audioPlayer = null
            attachServiceObservers()
        }
        // These flags and the analytics event are set at once, without waiting for the bind
        // callback.
        appSession.setReloadSuppressed(true)
        timerRunningData.postValue(true)
        AnalyticsEvent.MeditationStarted(
            configuration!!,
            meditation,
            analyticsSource(source),
            haptics,
            meditation.isPremium,
            currentVibrationPatternId() ?: "",
            currentVibrationPatternName() ?: "",
            subscribedFlag.value == false,
            locationName,
            appSession.accountSync.isFavorite(meditation),
            referrer
        ).report()
    }

    /**
     * Computes how much of the plan was used. For a finite plan, duration is seconds − elapsed:
     * with 600 seconds and an elapsed value of 100 it is 500, and 500 / 600 ≈ 0.83 < 0.95, so a
     * completed session ends as EndedEarly. An open-ended plan uses 10000 seconds and the elapsed
     * value itself.
     */
    fun stopMeditation(completed: Boolean = false, stopService: Boolean = true) {
        var endState = MeditationEndState.Cancelled
        reportOnboardingResult(if (completed) MeditationOutcome.Completes else MeditationOutcome.Cancels)
        val meditation = meditationData.value
        var seconds = durationSeconds()
        val isInfinite: Boolean
        if (seconds == -1.0) {
            seconds = 10000.0
            isInfinite = true
        } else {
            isInfinite = false
        }
        val elapsed = elapsedTimeData.value ?: 0.0
        val duration = if (isInfinite) elapsed else seconds - elapsed
        Timber.i("stopMeditation isInfinite $isInfinite - elaspsed $elapsed - duration $duration")
        val endedEarly = duration / seconds < 0.95
        // The player is taken back before the service stops. detachForegroundService then stops it
        // through stopAudio, unless the meditation is a backdrop one.
        audioPlayer = foregroundService?.backgroundAudioPlayer
        if (stopService) {
            foregroundService?.stopMeditation(completed)
        }
        detachForegroundService()
        if (completed) {
            // timerStartMillis is set before saving; a failed save sets it back to null.
            meditationEventsService.timerStartMillis = System.currentTimeMillis().toDouble()
            saveMeditationEvents()
            endState = if (endedEarly) MeditationEndState.EndedEarly else MeditationEndState.Completed
        }
        // Allows reloads again and ends the running state for cancelled and completed sessions
        // alike.
        appSession.setReloadSuppressed(false)
        timerRunningData.postValue(false)
        AnalyticsEvent.MeditationCompleted(
            configuration!!,
            meditation,
            endState,
            duration,
            analyticsSource(source),
            haptics,
            meditation?.isPremium ?: false,
            currentVibrationPatternId() ?: "",
            currentVibrationPatternName() ?: "",
            subscribedFlag.value == false,
            locationName,
            appSession.accountSync.isFavorite(meditation!!),
            referrer
        ).report()
        // A positive first value of sessionResult is reported as a disconnect;
        // saveMeditationEvents stores the same value as disconnectedTime.
        val signalScore = currentSession?.sessionResult?.first
        if (signalScore != null && signalScore > 0.0) {
            AnalyticsEvent.BluetoothDisconnected(signalScore).report()
        }
    }

    private fun timeOfDay(date: Date): String {
        return TimeOfDay.fromDate(date).asString()
    }

    /**
     * Splits the controller's received events into heart-rate, variability and contact lists,
     * dropping any other type. The events are cleared after reading so the next session starts
     * empty. Values are truncated to Int in the result.
     */
    private fun collectSensorResults(): MeditationEventSensorResults {
        val readings = currentSession?.receivedEvents
        val heartRates = ArrayList<ValueReading>()
        val variabilities = ArrayList<ValueReading>()
        val contacts = ArrayList<SensorContactEvent>()
        if (readings != null) {
            for (reading in readings) {
                if (reading is SensorReading.HRPoint) {
                    heartRates.add(ValueReading(reading.point.toDouble(), reading.timeElapsed))
                } else if (reading is SensorReading.RRPoint) {
                    variabilities.add(ValueReading(reading.point.toDouble(), reading.timeElapsed))
                } else if (reading is SensorReading.LeadOn) {
                    contacts.add(SensorContactEvent(reading.leadsOn, reading.timeElapsed))
                }
            }
        }
        currentSession?.clearReceivedEvents()
        // The results are positional: heart-rate times, variability times, heart-rate values,
        // variability values, contact times, then contact flags.
        return MeditationEventSensorResults(
            heartRates.map { it.time },
            variabilities.map { it.time },
            heartRates.map { it.value.toInt() },
            variabilities.map { it.value.toInt() },
            contacts.map { it.time },
            contacts.map { it.inContact }
        )
    }

    /**
     * Sums the lengths of the analysis gaps against the session length. For example, a 600-second
     * session with 60 seconds of gaps is 10 percent, above 8, so POOR. A 150-second session with
     * 50 seconds of gaps leaves 100 clean seconds, under 110, so NODATA. No gap list gives GOOD
     * with no details.
     */
    private fun signalQuality(
        event: MeditationEventEntity,
        result: CoreMeditationAnalyzedResult,
    ): Pair<SignalQuality, SignalQualityDetails?> {
        var quality = SignalQuality.GOOD
        val artifacts = result.gaps
        if (artifacts != null) {
            var artifactSeconds = 0.0
            for (interval in artifacts) {
                artifactSeconds += interval.totalTime
            }
            val totalSeconds = event.meditationResults.durationSeconds
            val artifactPercent = 100 * artifactSeconds / totalSeconds
            if (totalSeconds - artifactSeconds < 110.0) {
                quality = SignalQuality.NODATA
            } else if (artifactPercent > 8.0) {
                quality = SignalQuality.POOR
            }
            val readingCount = event.sensorResults?.heartValues?.size ?: 0
            val details = SignalQualityDetails(true, readingCount, artifacts.size, artifactSeconds, totalSeconds)
            return Pair(quality, details)
        }
        return Pair(quality, null)
    }

    // The user's baseline as the trends and insight texts read it, null without one
    private fun baselineFeatures(result: CoreMeditationAnalyzedResult): BaselineFeatures? {
        val baselines = result.baselines ?: return null
        var range: HeartRateRange? = null
        val heartRateRange = baselines.heartRateTypical
        if (heartRateRange != null) {
            val min = heartRateRange.min
            if (min != 0) {
                range = HeartRateRange(min, heartRateRange.max)
            }
        }
        return BaselineFeatures(
            null, null, result.heartRateToday.toDouble(), baselines.hrv, range, baselines.errorText)
    }

    // Trend codes against the user's baseline: 2 above, 1 below, 0 otherwise
    private fun heartRateTrends(result: CoreMeditationAnalyzedResult): Pair<Int, Int> {
        var heartRateTrend = 0
        var hrvTrend = 0
        val features = baselineFeatures(result)
        if (features != null) {
            val heartRateDirection = compareHeartRate(features, result.heartRateToday)
            val hrvDirection = compareHrv(features, result.hrvToday)
            heartRateTrend = when (heartRateDirection) {
                TrendDirection.negative -> 2
                TrendDirection.positive -> 1
                else -> 0
            }
            hrvTrend = when (hrvDirection) {
                TrendDirection.positive -> 2
                TrendDirection.negative -> 1
                else -> 0
            }
        }
        return Pair(heartRateTrend, hrvTrend)
    }

    // Heart rate and HRV against the user's baseline, listed on great work; the ids are the types
    // of the reference data's insight images
    private fun baselineInsights(result: CoreMeditationAnalyzedResult): List<MeditationInsight>? {
        // Gives null without a baseline; otherwise gives two insights, heart rate first, numbered
        // 0 and 1.
        val features = baselineFeatures(result) ?: return null
        return listOf(
            MeditationInsight("heart_rate", heartRateInsightText(features, result.heartRateToday), null, null, 0),
            MeditationInsight("hrv", HRVInsightText(features, result.hrvToday), null, null, 1))
    }

    /**
     * Builds the event for a completed session, analyzes it and stores it. The duration is
     * computed as in stopMeditation, and the start date falls back to now when the controller has
     * none.
     */
    private fun saveMeditationEvents() {
        val meditation = meditationData.value
        val elapsed = elapsedTimeData.value ?: 0.0
        val seconds = durationSeconds()
        val duration = if (seconds == -1.0) elapsed else seconds - elapsed
        val deviceSuffix = currentSession?.deviceName?.takeLast(4) ?: "unknown"
        val startDate = currentSession?.meditationStartTime ?: Date()
        val eventId = generateEventId()
        // Only when the preview flag is false does the event keep the device name, and then only
        // its last four characters, or "unknown" without a controller.
        val deviceName = if (subscribedFlag.value == false) deviceSuffix else null

        // The scores start at zero and are filled in from the analysis result below.
        val results = MeditationEventResults(
            meditation?.title, timeOfDay(startDate), duration, "", 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0, 0, 0, 0, deviceName, 0.0f, 0.0f, 0, 0)
        val sensorResults = collectSensorResults()
        val detailedResults = MeditationEventDetailedResults()
        val event = MeditationEventEntity(
            eventId,
            startDate,
            dateUtils.zoneId(),
            meditation?.id,
            subscribedFlag.value,
            null,
            meditation?.imageUrl,
            meditation?.techniques ?: emptyList(),
            meditation?.reflectionPrompt,
            meditation?.source,
            results,
            detailedResults = detailedResults,
            sensorResults = sensorResults,
            algoData = null
        )
        detailedResults.uninterruptedMeditation = currentSession?.sessionResult?.second
        detailedResults.disconnectedTime = currentSession?.sessionResult?.first ?: 0.0
        event.meditationResults = results
        // The event already carries the sensor results from its constructor; with fewer than three
        // heart values only a log line is written.
        if ((sensorResults.heartValues?.size ?: 0) > 2) {
            event.sensorResults = sensorResults
        } else {
            Timber.d("Insufficient data generated for a meditation.")
        }

        // Loads recent baselines, then analyzes the event against them. There is no observeOn, so
        // the callback runs on the io thread, hence postValue below.
        meditationEventsService.observeBaselines()
            .flatMap { recent -> coreHRVAnalyzerManager.analyzeEvent(event, recent) }
            // A failed baseline load or analysis stores and shows the event as one with no analysis.
            .onErrorReturn { Pair(null, AnalysisException.FAILED_ANALYSIS) }
            .subscribeOn(Schedulers.io())
            .subscribe({ (result, error) ->
                if (error != null) {
                    Timber.e("Returned error from processing layer: $error")
                }
                // A result fills the device algorithm data, baselines, session heart-rate figures,
                // interval lists, scores, trends and insights.
                if (result != null) {
                    val info = appSession.deviceStatus.value?.deviceInfoLive?.value
                    if (info != null) {
                        event.algoData = MeditationEventAlgoData(
                            result.algoVersionString ?: "", "android", "2.2.10",
                            info.firmware, info.hardware, info.serialNumber)
                    }
                    val baselines = result.baselines
                    if (baselines != null) {
                        detailedResults.baselineHRRangeMax = baselines.heartRateTypical?.max
                        detailedResults.baselineHrRangeMin = baselines.heartRateTypical?.min
                        detailedResults.baselineHRV = baselines.hrv
                        detailedResults.errorText = baselines.errorText
                    }
                    val heartRateInfo = result.heartRateInfo
                    if (heartRateInfo != null) {
                        detailedResults.sessionHRAvg = heartRateInfo.todayHeartRate
                        detailedResults.sessionHRMin = heartRateInfo.range.min
                        detailedResults.sessionHRMax = heartRateInfo.range.max
                        detailedResults.hrGraphValues = heartRateInfo.plotValues
                        detailedResults.hrGraphMaxLocation = heartRateInfo.maximumRange
                        detailedResults.hrGraphMinLocation = heartRateInfo.minimumRange
                    }
                    detailedResults.calmIntervals = result.calmIntervals.map { listOf(it.start, it.end) }
                    detailedResults.focusIntervals = result.focusIntervals.map { listOf(it.start, it.end) }
                    detailedResults.gaps = result.gaps?.map { listOf(it.start, it.end) }
                    event.detailedResults = detailedResults
                    // The analysis has calm (coherent) and focus (elevated) intervals; it has no
                    // coherence score, breathing rate or neutral share, which keep their zeros.
                    event.meditationResults.heartRate = result.heartRateToday.toDouble()
                    event.meditationResults.hrv = result.hrvToday.toDouble()
                    event.meditationResults.maxHeartRate = result.heartRateInfo.range.max
                    event.meditationResults.minHeartRate = result.heartRateInfo.range.min
                    event.meditationResults.calmPercent = result.calmPercentage.toDouble()
                    event.meditationResults.calmTime = result.calmTime
                    event.meditationResults.focusTotalPercentage = result.focusPercentage.toDouble()
                    event.meditationResults.focusTime = result.focusTime
                    event.meditationResults.calmOnlyPercentage = result.calmOnlyPercentage.toDouble()
                    event.meditationResults.focusOnlyPercentage = result.focusOnlyPercentage.toDouble()
                    val quality = signalQuality(event, result)
                    // The quality is stored as the lowercase enum name, as in "poor".
                    event.meditationResults.connectionQuality = quality.first.toString().toLowerCase()
                    val trends = heartRateTrends(result)
                    event.meditationResults.heartRateTrend = trends.first
                    event.meditationResults.hrvTrend = trends.second
                    event.insights = baselineInsights(result)
                    // NODATA and POOR sessions report their gap details as an interruption.
                    if (quality.first == SignalQuality.NODATA || quality.first == SignalQuality.POOR) {
                        val details = quality.second
                        if (details != null) {
                            AnalyticsEvent.MeditationInterrupted(details).report()
                        }
                    }
                } else {
                    event.detailedResults = detailedResults
                    event.meditationResults.connectionQuality = SignalQuality.NODATA.toString().toLowerCase()
                    event.meditationResults.hrvTrend = 0
                    event.meditationResults.heartRateTrend = 0
                    AnalyticsEvent.MeditationInterrupted(SignalQualityDetails(false, 0, 0, 0.0, 0.0)).report()
                }
                // The event is posted before its source is set and before it is saved; observers
                // receive the same object, which is mutated afterwards.
                eventResultData.postValue(event)
                if (meditation != null) {
                    if (meditation.isSingleUse) {
                        // Single-use meditations are recorded as taken once their event is
                        // processed.
                        libraryService.saveTakenMeditations(listOf(TakenMeditationEntity(meditation.id)))
                    }
                    // The subcategory entry from loadMeditationList wins over the meditation's own
                    // source.
                    val eventSource = if (!sourceId.isBlank()) sourceId else meditation.source
                    Timber.i("Source \"$eventSource\" set for event ${event.uuid}")
                    event.source = eventSource.toString()
                }
                // The event is created, then read back by uuid. On failure a network error is
                // reported, timerStartMillis is cleared and the event is marked unsaved.
                event.isSaved = false
                meditationEventsService.createEvent(event)
                    .subscribeOn(Schedulers.io())
                    .andThen(meditationEventsService.fetchEvent(event.uuid))
                    .doFinally { }
                    .subscribe({
                        Timber.i("Successfully saved new meditation event to Disk. ID: ${event.uuid}")
                    }, { throwable ->
                        if (throwable is UnknownHostException) {
                            AnalyticsEvent.AddMeditationEventNetworkIssue.report()
                        }
                        meditationEventsService.timerStartMillis = null
                        Timber.e("Error saving new meditation event!! ${throwable.message}")
                        meditationEventsService.updateEventSaved(event, false)
                    })
            }, { throwable ->
                Timber.e("Exception while getting most recent meditations ${throwable.message}")
            })
            .addTo(disposables)
    }

    /**
     * Onboarding, Home, GroupActivityFeed and GroupInviteNotification report as themselves; every
     * other screen reports as Library.
     */
    fun analyticsSource(source: Screen): String {
        if (source != Screen.Onboarding && source != Screen.Home && source != Screen.GroupActivityFeed
            && source != Screen.GroupInviteNotification) {
            return Screen.Library.toString()
        }
        return source.toString()
    }

    /**
     * Matches the vibration type's name to a pattern headline ignoring case, unlike
     * applyVibrationForMeditation.
     */
    fun defaultVibrationPattern(): VibrationPattern? {
        val name = meditationData.value?.vibrationPattern?.name
        if (name != null) {
            val matches = availablePatterns.filter { name.toLowerCase() == it.headline?.toLowerCase() }
            if (matches.size > 0) {
                return matches.first()
            }
        }
        return null
    }

    /**
     * The published pattern id wins; otherwise the default pattern's id, or null.
     */
    fun currentVibrationPatternId(): String? {
        return selectedPatternId.value ?: defaultVibrationPattern()?.identifier
    }

    fun currentVibrationPatternName(): String? {
        // The name comes from the selected pattern (as the id does), else the default pattern, or
        // from the vibration type when no pattern matches.
        val pattern = availablePatterns.firstOrNull { it.identifier == selectedPatternId.value } ?: defaultVibrationPattern()
        if (pattern != null) {
            return pattern.headline
        }
        return meditationData.value?.vibrationPattern?.name
    }

    // region Getters

    val meditation: LiveData<Meditation>
        get() = meditationData

    /**
     * Read-only views of the private MutableLiveData for the screen.
     */
    val backdropMeditationState: LiveData<Meditation?>
        get() = backdropMeditation

    val selectedPatternId: LiveData<String?>
        get() = vibrationPatternId

    val selectedPattern: LiveData<VibrationPattern>
        get() = selectedVibrationPattern

    /**
     * Each read calls getAllBackdropHaptics again; init observes the LiveData returned by its
     * single read.
     */
    val vibrationPatterns: LiveData<MutableList<VibrationPattern>>
        get() = referenceService.getAllBackdropHaptics()

    val elapsedTime: LiveData<Double>
        get() = elapsedTimeData

    val eventResult: LiveData<MeditationEventEntity?>
        get() = eventResultData

    /**
     * Each call builds a new switchMap; a meditation without an instructor name yields null.
     */
    fun instructor(): LiveData<InstructorEntity?> {
        return meditation.switchMap { current ->
            current.instructorName?.let { libraryService.getInstructor(it) as LiveData<InstructorEntity?> } ?: MutableLiveData(null)
        }
    }

    fun muteState(): LiveData<Boolean> {
        return mutedData
    }

    // endregion
}
