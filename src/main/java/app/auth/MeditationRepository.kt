package app.auth

import android.util.Log

import androidx.lifecycle.LiveData

import app.di.AnalyticsEvent.MeditationEventAddProcessingTime
import app.meditation.haptic.MeditationHistory.toDto
import app.network.api.ApiProvider
import app.meditation.entity.BaselineDataEntity
import app.meditation.entity.MeditationEventEntity
import app.meditation.entity.ReflectionEntity
import app.storage.Store
import app.meditation.util.DateUtils

import com.ixrira.app.domain.model.Reflection
import com.ixrira.app.infrastructure.coreapi.baselines.BaselineDataDto
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDeleteRequest
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDto
import com.ixrira.app.infrastructure.coreapi.offline.CoreOfflineQueue
import com.ixrira.app.infrastructure.coreapi.reflection.ReflectionResponse
import com.ixrira.app.infrastructure.db.RoomDB

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Single entry point for meditation data (events, reflections, baselines) backed by Room and the core API.
 */
class MeditationRepository(
    private val coreApi: ApiProvider,
    private val localStorage: Store,
    private val roomDB: RoomDB
) {

    /**
     * Timestamp of the last API sync from older events
     */
    private var lastSyncDate: Date? = null

    /**
     * Completes when syncing of older events has finished; shared by concurrent callers
     */
    private var pendingFirstSync: Completable? = null

    /**
     * Start time of the event upload, reported once the backend answers
     */
    var timerStartMillis: Double? = null

    /**
     * Formats dates as ISO-8601 in GMT for the backend
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        // GMT matches the literal 'Z' in the pattern, so formatted times are true UTC.
        timeZone = TimeZone.getTimeZone("GMT")
    }

    init {
        // Observed without a lifecycle owner, so lastSyncDate follows the stored lastSeen for the
        // repository's whole lifetime. It becomes null whenever the observed row is null.
        roomDB.userDao.observeUpdate()
            .observeForever { firstEventUpdate -> lastSyncDate = firstEventUpdate?.lastSeen }
    }

    /**
     * Observe a locally stored event.
     */
    fun observeEvent(id: String): LiveData<MeditationEventEntity?> {
        return roomDB.meditationEventDao.observeEventByUuid(id)
    }

    /**
     * All locally stored events.
     */
    fun observeEvents(): LiveData<List<MeditationEventEntity>> {
        return roomDB.meditationEventDao.observeEvents()
    }

    /**
     * Latest events from local storage, default limit of 10
     */
    fun getRecentEvents(limit: Int = 10): Single<List<MeditationEventEntity>> {
        return roomDB.meditationEventDao.getRecentEvents(limit)
    }

    fun refreshSessionHistory(): Completable {
        Timber.i("Calling service refresh session history")
        // If no refresh has ever completed, the stored date defaults to now, so the interval
        // starts at the current time.
        val intervalStart = readStoredDate(LAST_EVENTS_KEY)
        val intervalEnd = Date()
        return getMeditationEvents(intervalStart, intervalEnd)
            .doOnComplete { localStorage.put(LAST_EVENTS_KEY, intervalEnd) }
    }

    /**
     * Fetch a range of events from backend and store them locally
     */
    private fun getMeditationEvents(startDate: Date, endDate: Date): Completable {
        var startTime: Long = 0
        return coreApi.meditationEventsApi
            .getMeditationEventsHistory(
                dateFormat.format(startDate),
                dateFormat.format(endDate)
            )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { startTime = System.currentTimeMillis() }
            .doOnSuccess { Log.e("TIMER", "get meds raw: ${System.currentTimeMillis() - startTime}") }
            .doOnSuccess { mern ->
                saveFetchedEvents(mern.meditationEvents)
                Log.e(
                    "TIMER",
                    "get meds processed: ${System.currentTimeMillis() - startTime}"
                )
            }
            .ignoreElement()
    }

    /**
     * Read a date stored in local storage
     */
    private fun readStoredDate(key: String): Date {
        return localStorage.get(key, Date::class.java) ?: Date()
    }

    fun getEventIdsSince(date: Date): List<String>? {
        return roomDB.meditationEventDao.getMeditationIdsSince(date.time)
    }

    /**
     * Fetches events backwards from [from] in batches of [BATCH_SIZE] days until the last sync
     * date is reached, storing the start of each fetched batch.
     */
    private fun getHistorySince(from: Date): Completable {
        // lastSyncDate stays null until the Room observer set up in init has emitted. Until then,
        // no backward sync runs and the call completes at once.
        if (lastSyncDate == null) {
            return Completable.complete()
        }

        // Ends the recursion once a batch start reaches or passes the last seen date. Each call
        // therefore ends with at most one batch that overlaps already synced data.
        if (DateUtils.isBeforeDay(from, lastSyncDate!!) || DateUtils.isSameDay(from, lastSyncDate!!)) {
            return Completable.complete()
        }

        val calendar = Calendar.getInstance()
        calendar.time = from
        // Each batch spans BATCH_SIZE days ending at from. For example, from = 1 July gives toDate
        // = 2 January, and the next call starts from 2 January.
        calendar.add(Calendar.DAY_OF_YEAR, -BATCH_SIZE)
        val toDate = calendar.time

        // FIRST_EVENTS_KEY advances only after a batch succeeds, so a later syncEvents resumes
        // from the oldest fetched batch. The next batch starts only after this one completes, and
        // an error stops the chain.
        return getMeditationEvents(toDate, from)
            .doOnComplete { localStorage.put(FIRST_EVENTS_KEY, toDate) }
            .andThen(
                getHistorySince(
                    toDate
                )
            )
    }

    /**
     * Uploads locally stored events, reflections and deletions not yet sent to backend
     */
    fun uploadOfflineQueue(): Completable {
        // The three queries run at subscription time, not when the Completable is built, so each
        // upload sees the current unsent rows.
        return Single.fromCallable {
            Triple(
                roomDB.meditationEventDao.getUnsavedEvents(),
                roomDB.meditationEventDao.getUnsavedReflections(),
                roomDB.meditationEventDao.getDeletedEventUuids()
            )
        }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { (events, reflections, deleted) ->
                val offlineQueue = CoreOfflineQueue(null, null, null)

                // Empty lists leave the field null, so hasValidData can tell whether there is
                // anything to send.
                if (events != null && events.size > 0) {
                    offlineQueue.meditationEvents = events.map { entity -> toDto(entity) }
                }

                if (reflections != null && reflections.size > 0) {
                    offlineQueue.reflections = reflections.map { reflection ->
                        com.ixrira.app.domain.model.Reflection(
                            reflection.uuid,
                            reflection.title
                        )
                    }
                }

                if (deleted != null && deleted.size > 0) {
                    offlineQueue.deletedEvents = deleted
                }

                // With nothing queued, no network call is made.
                if (offlineQueue.hasValidData()) {
                    Timber.i("Calling upload failed queue")
                    coreApi.meditationUploadApi.uploadOfflineQueue(offlineQueue)
                        .subscribeOn(Schedulers.io())
                        // Marked before completion, so the stored rows and dates are final once it completes.
                        .doOnSuccess {
                            if (events != null && events.size > 0) {
                                markEventsSynced(events)
                            }
                            if (reflections != null && reflections.size > 0) {
                                markReflectionsSynced(reflections)
                            }
                            deleted?.let {
                                removeLocalEvents(it)
                            }
                        }
                        .ignoreElement()
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * Store the event locally, upload it and store the version returned by backend
     */
    fun createEvent(event: MeditationEventEntity): Completable {
        // Saved before the upload so the event is stored locally even if the request fails. It is
        // saved again from the backend response on success.
        saveEvents(listOf(event))
        val eventDto = toDto(event)
        return coreApi.meditationEventsApi.addMeditationEvent(eventDto)
            .subscribeOn(Schedulers.io())
            .map { dto ->
                timerStartMillis?.let {
                    // The start time is a Double, so the result is fractional seconds. For
                    // example, 2500 ms gives 2.5.
                    MeditationEventAddProcessingTime((System.currentTimeMillis() - it).div(1000))
                        .report()
                }
                // Cleared so one start time is reported at most once.
                timerStartMillis = null
                toEventEntity(dto)
            }
            .map { entity -> saveEvents(listOf(entity)) }
            .ignoreElement()
    }

    /**
     * Upload a reflection and store the result locally
     */
    fun createReflection(reflection: Reflection): Single<ReflectionEntity> {
        return coreApi.reflectionApi.addReflection(reflection)
            .subscribeOn(Schedulers.io())
            .map { response -> saveReflection(reflection.uuid, response) }
    }

    /**
     * Syncs older events from the stored first sync date backwards.
     * Concurrent callers share the same running sync.
     */
    fun syncEvents(): Completable {
        // replay().autoConnect() makes every caller subscribe to one upstream run. doFinally
        // clears the field when that run terminates, so the next call after that starts a fresh
        // sync.
        if (pendingFirstSync == null) {
            pendingFirstSync =
                getHistorySince(readStoredDate(FIRST_EVENTS_KEY))
                    .doFinally { pendingFirstSync = null }
                    .toObservable<Unit>()
                    .replay()
                    .autoConnect()
                    .ignoreElements()
        }

        return pendingFirstSync!!
    }

    /**
     * Get the full details for an event and store them locally
     */
    fun fetchEvent(eventId: String): Single<MeditationEventEntity> {
        return coreApi.meditationEventsApi.getMeditationEvent(eventId)
            .subscribeOn(Schedulers.io())
            .map(this::toEventEntity)
            .map(this::markEventDirty)
    }

    /**
     * Get the baseline data for user
     * Map it with baseline model class
     * Store in roomDB
     */
    fun fetchBaselines(): Completable {
        return coreApi.meditationEventsApi.baselinesData
            .subscribeOn(Schedulers.io())
            .map { response -> toBaselineModels(response.baselines) }
            .map { baselines -> saveBaselines(baselines) }
            .ignoreElement()
    }

    /**
     * Delete an event on backend, then remove it and its reflections from local storage
     */
    fun deleteEvent(eventId: String): Completable {
        val eventDeleteRequest = MeditationEventDeleteRequest(eventId)
        return coreApi.meditationEventsApi.deleteMeditationEvent(eventId)
            .subscribeOn(Schedulers.io())
            .map { removeLocalEvents(listOf(eventId)) }
            .ignoreElement()
    }

    /**
     * Baselines stored locally
     */
    fun observeBaselines(): Single<List<BaselineDataEntity>> {
        return roomDB.baselinesDao.getBaselines()
    }

    /**
     * Map the baselines response from API with baseline Data Entity
     * @param response is object of baseline
     */
    private fun toBaselineModels(response: List<BaselineDataDto>): List<BaselineDataEntity> =
        response.map { BaselineDataEntity(it) }

    /**
     * Remove events and their reflections from local storage
     */
    private fun removeLocalEvents(eventIds: List<String>) {
        // Reflections are removed by the same event ids, so no reflection outlives its event
        // locally.
        deleteEventRows(eventIds)
        deleteReflectionRows(eventIds)
    }

    /**
     * Remove locally stored events
     * @param eventIds are ids of event that has to be deleted
     */
    private fun deleteEventRows(eventIds: List<String>) {
        roomDB.meditationEventDao.deleteEventsByIds(eventIds)
    }

    /**
     * Remove locally stored reflections which are related to specific events
     * @param eventIds are ids of events for which reflections have to be deleted
     */
    private fun deleteReflectionRows(eventIds: List<String>) {
        roomDB.meditationEventDao.deleteReflectionsByIds(eventIds)
    }

    /**
     * Create/ Update events in local storage and mark them as saved on backend
     */
    private fun markEventsSynced(events: List<MeditationEventEntity>) {
        // The same instances are flagged and written back. The last-events date also moves to now,
        // because these events now exist on the backend.
        for (entity in events) {
            entity.isSaved = true
        }
        saveEvents(events)
        val now = Calendar.getInstance()
        localStorage.put(LAST_EVENTS_KEY, now.time)
    }

    /**
     * Mark reflections as shared in local storage
     */
    private fun markReflectionsSynced(reflections: List<ReflectionEntity>) {
        for (reflection in reflections) {
            updateReflectionSync(reflection, true)
        }
    }

    /**
     * Mark the event as having its details loaded and store it
     */
    private fun markEventDirty(entity: MeditationEventEntity): MeditationEventEntity {
        // Flags the entity so it is known to hold full details, then stores it before returning it
        // to the caller.
        entity.loadedDetails = true
        roomDB.meditationEventDao.saveEvent(entity)
        return entity
    }

    fun updateEventSeen(event: MeditationEventEntity, isSeen: Boolean) {
        event.isSeen = isSeen
        saveEvents(listOf(event))
    }

    /**
     * Mark the event deleted locally; the offline queue sends the deletion later
     */
    fun updateEvent(event: MeditationEventEntity, isDeleted: Boolean) {
        event.isDeleted = isDeleted
        saveEvents(listOf(event))
    }

    fun updateEventSaved(event: MeditationEventEntity, isSaved: Boolean) {
        event.isSaved = isSaved
        saveEvents(listOf(event))
    }

    /**
     * Change synced status in local DB
     */
    fun updateReflectionSync(reflection: ReflectionEntity, isSharedOnline: Boolean) {
        reflection.isShared = isSharedOnline
        roomDB.meditationEventDao.saveReflection(reflection)
    }

    fun saveEvent(event: MeditationEventEntity) {
        saveEvents(listOf(event))
    }

    private fun saveEvents(meditationEvents: List<MeditationEventEntity>) {
        roomDB.meditationEventDao.insertEvents(meditationEvents)
    }

    /**
     * Store the reflection returned by backend for an event
     */
    private fun saveReflection(eventId: String, reflectionDto: ReflectionResponse?): ReflectionEntity {
        // The event id is the reflection's key. A null response still stores a row, with null
        // title and date.
        val reflectionEntity =
            ReflectionEntity(eventId, reflectionDto?.reflection?.title, reflectionDto?.reflection?.date)
        roomDB.meditationEventDao.saveReflection(reflectionEntity)
        return reflectionEntity
    }

    private fun toEventEntity(meditationEventDto: MeditationEventDto): MeditationEventEntity {
        // Results are processed before the entity is returned or stored, so callers and Room see
        // processed data.
        return MeditationEventEntity(meditationEventDto).apply { meditationResults.process() }
    }

    /**
     * Fetch a reflection from API and store it locally,
     * falling back to the locally stored reflection on error
     */
    fun getReflection(id: String): Single<ReflectionEntity> {
        // Any API error falls back to the locally stored reflection for this id.
        return coreApi.reflectionApi.getReflection(id)
            .subscribeOn(Schedulers.io())
            .map { meditationReflectionResponse ->
                saveReflection(
                    id,
                    meditationReflectionResponse
                )
            }
            .onErrorResumeNext(roomDB.meditationEventDao.getReflectionByUuid(id))
    }

    private fun saveFetchedEvents(
        events: List<MeditationEventDto>,
    ) {
        // Events failing isValid are dropped without error, and only the rest are stored.
        val healthyEvents = ArrayList<MeditationEventDto>()
        for (m in events) {
            if (m.isValid()) {
                healthyEvents.add(m)
            }
        }

        val entities = healthyEvents.map { meditationEventDto ->
            toEventEntity(meditationEventDto)
        }

        saveEvents(entities)
    }

    private fun saveBaselines(baselineDataResponse: List<BaselineDataEntity>) {
        roomDB.baselinesDao.saveBaselines(baselineDataResponse)
    }

    companion object {
        const val LAST_EVENTS_KEY = "LAST_EVENTS_UPDATED"
        const val FIRST_EVENTS_KEY = "FIRST_EVENTS_UPDATED"

        /**
         * Amount of days between interval start and end
         */
        const val BATCH_SIZE = 180
    }
}
