/*
 * Keeps a local Room copy of the meditation library (categories, meditations, instructors, quick
 * starts and taken meditations) in step with the remote API, and exposes it as LiveData and RxJava
 * types. Each refresh method fetches on the io scheduler, turns DTOs into entities, writes them to
 * Room and records the sync time in Store under one of the companion keys. refreshLibrary sends
 * those stored times and the stored ids, then applies the deletions and insertions the response
 * carries. Getters read only Room, so they show remote data only after a refresh has stored it.
 * Meditation mapping reads the categories already in Room, so categories stored earlier are the
 * ones attached to meditations.
 */
package app.auth

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.room.EmptyResultSetException
import app.meditation.haptic.ProgramExtensionsKt.applyCategory
import app.network.api.ApiProvider
import app.api.library.RefreshLibraryResponse
import app.meditation.entity.CategoryEntity
import app.meditation.entity.InstructorEntity
import app.meditation.entity.Meditation
import app.meditation.entity.QuickStartMeditationEntity
import app.meditation.entity.SubcategoryCrossRefEntity
import app.meditation.entity.TakenMeditationEntity
import app.data.relation.DynamicSubcategoryPojo
import app.data.relation.SubcategoryPojo
import app.storage.Store
import com.ixrira.app.infrastructure.coreapi.categories.CategoryDto
import com.ixrira.app.infrastructure.coreapi.instructor.InstructorDto
import com.ixrira.app.infrastructure.coreapi.library.Refresh
import com.ixrira.app.infrastructure.coreapi.library.RefreshLibraryBody
import com.ixrira.app.infrastructure.coreapi.meditation.MeditationDto
import com.ixrira.app.infrastructure.coreapi.quickstart.QuickStartMeditationDto
import com.ixrira.app.infrastructure.db.RoomDB
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.ZoneId
import timber.log.Timber
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LibraryRepository(
    private val coreApi: ApiProvider,
    private val localStorage: Store,
    private val roomDB: RoomDB
) {

    /**
     * Each last-update getter reads a Date from Store and falls back to the epoch when nothing is
     * stored yet, so the first sync request formats as "1970-01-01T00:00:00.000Z".
     */
    private val lastInstructorsUpdate: Date
        get() = localStorage.get(INSTRUCTOR_UPDATE_KEY, Date::class.java) ?: Date(0L)

    private val lastMeditationsUpdated: Date
        get() = localStorage.get(MEDITATIONS_UPDATE_KEY, Date::class.java) ?: Date(0L)

    private val lastAccountMeditationsUpdated: Date
        get() = localStorage.get(ACCOUNT_MEDITATIONS_UPDATE_KEY, Date::class.java) ?: Date(0L)

    private val lastCategoryUpdate: Date
        get() = localStorage.get(CATEGORY_UPDATE_KEY, Date::class.java) ?: Date(0L)

    fun getMeditation(meditationId: String): Single<Meditation> {
        // The Room Single signals EmptyResultSetException when no row matches; only that error
        // triggers a full meditation refresh followed by a second query, and any other error is
        // rethrown unchanged.
        val getMeditationLocal = roomDB.meditationDao.observeMeditationSingle(meditationId)
        // When the meditation is not stored yet, refresh the library and query again
        return getMeditationLocal.onErrorResumeNext {
            if (it is EmptyResultSetException) {
                refreshMeditations().andThen(
                    Single.defer {
                        return@defer getMeditationLocal
                    }
                )
            } else {
                throw it
            }
        }
    }

    fun getSubcategoryMeditationId(
        subcategoryId: String,
        meditationId: String
    ): Single<String> {
        // The lookup runs when the Single is subscribed; with no subscribeOn, it runs on the
        // subscribing thread.
        return Single.fromCallable {
            roomDB.categoryDao.getSource(
                subcategoryId,
                meditationId
            )
        }
    }

    @Throws(IOException::class)
    fun findMeditationLocal(id: String): Meditation? {
        return roomDB.meditationDao.getMeditationById(id)
    }

    @Throws(IOException::class)
    fun findMeditationsLocal(ids: Set<String>): List<Meditation>? {
        return roomDB.meditationDao.getMeditationsByIds(ids)
    }

    fun refreshCategories(): Completable {
        // saveCategories, called with isDynamic false, also stamps CATEGORY_UPDATE_KEY; because it
        // runs in doAfterSuccess, the save happens after the subscriber has been notified, so a
        // failing save is not reported through this Completable.
        return coreApi.categoryApi.getCategories()
            .subscribeOn(Schedulers.io())
            .map { it.categories }
            .doAfterSuccess { saveCategories(it, false) }
            .ignoreElement()
    }

    fun getRecommendedMeditations(): LiveData<List<QuickStartMeditationEntity>> {
        // Without stored quick starts, a random soundscape is offered as the recommendation
        return roomDB.quickStartDao.observeQuickStartMeditations().switchMap {
            // A null or empty quick-start list switches to observing one random soundscape,
            // wrapped as a single entry with the literal id "recommended"; when no soundscape
            // exists either, the result is an empty list rather than null.
            if (it.isNullOrEmpty()) roomDB.meditationDao.observeRandomSoundscape()
                .map { meditation ->
                    meditation?.let { listOf(QuickStartMeditationEntity("recommended", it, 0, null)) }
                        ?: emptyList()
                } else MutableLiveData(it)
        }
    }

    fun getInstructor(id: String): LiveData<InstructorEntity> {
        return roomDB.instructorDao.observeById(id)
    }

    fun getInstructors(): LiveData<List<InstructorEntity>> {
        // Only instructors whose tags include INSTRUCTOR_TYPE are emitted; entries with other tags
        // stay in Room but are hidden here.
        return roomDB.instructorDao.observeAll()
            .map { instructors -> instructors.filter { it.tags.contains(INSTRUCTOR_TYPE) } }
    }

    fun refreshAccountMeditations(): Completable {
        // The last account-meditations time is formatted in GMT with millisecond precision and a
        // literal Z, e.g. Date(0L) becomes "1970-01-01T00:00:00.000Z".
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        dateFormat.calendar =
            Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale("en_US@calendar=iso8601"))
        return coreApi.accreditationsApi.refreshMeditations(
            Refresh(
                dateFormat.format(lastAccountMeditationsUpdated),
                null
            )
        ).subscribeOn(Schedulers.io())
            .map { it.meditationIds?.map { id -> TakenMeditationEntity(id) } }
            .doAfterSuccess {
                // A null id list skips the save, but the update time below is still stamped.
                it?.let { saveTakenMeditations(it) }
                localStorage.put(
                    ACCOUNT_MEDITATIONS_UPDATE_KEY,
                    Calendar.getInstance().time
                )
            }
            .ignoreElement()
    }

    fun refreshInstructors(): Completable {
        return coreApi.instructorApi.getInstructors()
            .subscribeOn(Schedulers.io())
            .map { it.instructors }
            .doOnSuccess {
                // An empty deletion list means nothing is removed; every fetched instructor is
                // inserted, and the time is stamped before the subscriber is notified, so a
                // failing insert fails this Completable.
                saveInstructors(emptyList(), it)
                localStorage.put(INSTRUCTOR_UPDATE_KEY, Calendar.getInstance().time)
            }.ignoreElement()
    }

    fun refreshLibrary(): Single<Boolean> {
        Timber.i("Calling service refresh library")

        // The request body is built inside fromCallable so its Room reads run at subscription time
        // on the io thread chosen by the later subscribeOn, which applies to the whole upstream.
        return Single.fromCallable {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            dateFormat.calendar =
                Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale("en_US@calendar=iso8601"))
            RefreshLibraryBody(
                Refresh(
                    dateFormat.format(
                        lastCategoryUpdate
                    ),
                    null
                ), Refresh(
                    dateFormat.format(lastMeditationsUpdated),
                    roomDB.meditationDao.getAllMeditations().map { it.id }
                ),
                Refresh(dateFormat.format(lastInstructorsUpdate), roomDB.instructorDao.getAll()!!.map { it.id })
            )
        }
            .flatMap {
                // The body sends three Refresh values: categories with only a timestamp, and
                // meditations and instructors each with their timestamp plus every stored id.
                coreApi.libraryApi.refreshLibrary(
                    it
                )
            }
            .subscribeOn(Schedulers.io())
            .map { applyRefreshResponse(it) }
            .doAfterSuccess {
                // All three keys are stamped with the current time after any successful response,
                // including one that changed nothing.
                localStorage.put(CATEGORY_UPDATE_KEY, Calendar.getInstance().time)
                localStorage.put(MEDITATIONS_UPDATE_KEY, Calendar.getInstance().time)
                localStorage.put(INSTRUCTOR_UPDATE_KEY, Calendar.getInstance().time)
            }
    }

    fun refreshMeditationsIfEmpty(isRefershAllowed: Boolean): Completable {
        // With the flag false the meditations are refreshed unconditionally; with it true they are
        // fetched only when Room holds none, e.g. a count of 0 refreshes while 5 completes at
        // once.
        return if (!isRefershAllowed) {
            refreshMeditations()
        } else {
            Single.fromCallable {
                roomDB.meditationDao.count
            }.subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    if (it > 0) {
                        Completable.complete()
                    } else {
                        refreshMeditations()
                    }
                }
        }
    }

    fun refreshQuickStarts(isRefershAllowed: Boolean): Completable {
        Timber.i("Calling service quick start meditations")
        val timezoneName = ZoneId.systemDefault().toString()
        // This chain does nothing until subscribed; mapping reads categories and saving writes
        // quick starts on the io thread.
        val remoteMeditations = coreApi.meditationApi
            .getQuickStartMeditations(timezoneName)
            .subscribeOn(Schedulers.io())
            .map { mapQuickStartsToLocal(it.data) }
            .map{saveQuickStarts(it)}
            .ignoreElement()
        return if (!isRefershAllowed) {
            remoteMeditations
        } else {
            // With the flag true, a stored quick-start count above zero skips the network call;
            // this count query has no scheduler of its own, so it runs on the subscribing thread.
            Single.fromCallable {
                roomDB.quickStartDao.countQuickStarts() > 0
            }.flatMapCompletable {
                if (it) Completable.complete() else remoteMeditations
            }
        }

    }

    fun refreshMeditations(): Completable {
        return coreApi.meditationApi
            .getMeditations()
            .subscribeOn(Schedulers.io())
            .map { mapMeditationsToLocal(it.data.meditations) }
            .doOnSuccess {
                // An empty deletion list keeps existing rows, and every valid fetched meditation
                // is inserted; because this is doOnSuccess, a failing save fails the Completable.
                saveMeditations(emptyList(), it)
                localStorage.put(MEDITATIONS_UPDATE_KEY, Calendar.getInstance().time)
            }
            .ignoreElement()
    }

    @SuppressLint("CheckResult")
    fun removeFavorite(meditationId: String) {
        // Fire-and-forget: both subscribe callbacks are empty, so the caller gets no completion or
        // error signal.
        Single.fromCallable {
            roomDB.categoryDao.deleteCrossRef(
                FAVORITES_TYPE,
                meditationId
            )
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }

    fun isRemovable(meditation: Meditation): Boolean {
        // Requires both a user-created meditation and at least one taken record; the count is a
        // synchronous Room query, so the caller must be off the main thread unless the database
        // allows main-thread queries.
        return meditation.isUserCreated &&
                this.roomDB.meditationDao
                    .countTakenById(
                        meditation.id
                    ) > 0
    }

    fun getLocalMeditations(): LiveData<List<Meditation>> {
        return roomDB.meditationDao.observeSoundscapes()
    }

    fun getSubcategory(subcategoryId: String): LiveData<SubcategoryPojo> {
        return roomDB.categoryDao.observeSubcategory(subcategoryId)
    }

    fun getSubcategories(categoryId: String): LiveData<List<SubcategoryPojo>> {
        return roomDB.categoryDao.observeSubcategoriesByCategory(categoryId)
    }

    fun getAllMeditations(): LiveData<List<Meditation>> {
        return roomDB.meditationDao.observeVirtualStudios()
    }

    @SuppressLint("CheckResult")
    fun addFavorite(meditationId: String) {
        Single.fromCallable {
            // The cross reference uses FAVORITES_TYPE for both the first and third arguments, with
            // the meditation id in between.
            roomDB.categoryDao.insertCrossRefs(
                listOf<SubcategoryCrossRefEntity>(
                    SubcategoryCrossRefEntity(
                        FAVORITES_TYPE,
                        meditationId,
                        FAVORITES_TYPE
                    )
                )
            )
        }.subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }

    fun getFavoriteMeditations(): LiveData<List<Meditation>> {
        // Derived from getLocalMeditations, keeping only meditations whose availability reports
        // isAvailable.
        return getLocalMeditations().map { meditations -> meditations.filter { it.availability.isAvailable } }
    }

    @Throws(IOException::class)
    fun getFilteredMeditations(): List<Meditation>? {
        // Returns null when the DAO returns null; otherwise only available soundscapes.
        return this.roomDB.meditationDao.getSoundscapes()?.filter { it.availability.isAvailable }
    }

    fun getCategories(): LiveData<List<CategoryEntity>> {
        return roomDB.categoryDao.observeCategories()
    }


    fun getInstructorMeditations(instructorId: String): LiveData<List<Meditation>> {
        return roomDB.meditationDao.observeVirtualStudiosByInstructor(instructorId)
    }

    fun getCategoryLive(categoryId: String): LiveData<List<DynamicSubcategoryPojo>> {
        return roomDB.categoryDao.observeSubcategoryListByCategory(categoryId)
    }

    fun refreshDynamicPages(): Completable {
        val timezoneName = ZoneId.systemDefault().toString()
        return coreApi.dynamicPageApi
            .getDynamicPages(timezoneName)
            .subscribeOn(Schedulers.io())
            .doAfterSuccess { this.saveCategories(it.pages, true) }
            .ignoreElement()
    }

    fun refreshTakenMeditations(): Completable {
        // Unlike refreshAccountMeditations, no last-update time is sent, yet the same key is
        // stamped afterwards.
        return coreApi.accreditationsApi.getMeditations()
            .subscribeOn(Schedulers.io())
            .map { it.meditationIds?.map { id -> TakenMeditationEntity(id) } }
            .doAfterSuccess {
             it?.let { saveTakenMeditations(it) }
                localStorage.put(
                    ACCOUNT_MEDITATIONS_UPDATE_KEY,
                    Calendar.getInstance().time
                )
            }
            .ignoreElement()
    }

    @Throws(IOException::class)
    fun getQuickStartMeditationsLocal(): List<QuickStartMeditationEntity>? {
        return roomDB.quickStartDao.getQuickStartMeditations()
    }
    /**
     * HELPERS
     */
    private fun mapQuickStartsToLocal(data: List<QuickStartMeditationDto>): List<QuickStartMeditationEntity> {
        // Quick starts whose meditation fails hasValidData are dropped before conversion.
        return data.filter { it.meditation.hasValidData() }
            .map { toRecommendedMeditation(it) }
    }


    private fun mapMeditationsToLocal(dto: List<MeditationDto>): List<Meditation> {
        val categories = roomDB.categoryDao.getCategoryPojos()
        return dto.filter {
            it.hasValidData()
        }.map {
            applyCategory(Meditation(it), categories)
        }
    }

    private fun toRecommendedMeditation(dto: QuickStartMeditationDto): QuickStartMeditationEntity {
        // Category pojos are read once per quick start, so three entries cost three category
        // queries.
        val categories = roomDB.categoryDao.getCategoryPojos()
        val entity = QuickStartMeditationEntity(dto)
        val meditation = Meditation(dto.meditation)
        entity.meditation = applyCategory(meditation, categories)
        return entity
    }

    private fun saveCategories(categories: List<CategoryDto>, isDynamic: Boolean) {
        // Only non-dynamic categories stamp the update time; dynamic pages go through the same
        // replace call with the flag set.
        if (!isDynamic) {
            val cal = Calendar.getInstance()
            this.localStorage.put(CATEGORY_UPDATE_KEY, cal.time)
        }
        this.roomDB.categoryDao.replaceCategories(categories, isDynamic)
    }

    private fun saveInstructors(
        localMeditations: List<String>?,
        remoteMeditations: List<InstructorDto>?
    ) {
        // Deletions by id run before inserts; a null or empty list skips its step.
        if (!localMeditations.isNullOrEmpty()) {
            this.roomDB.instructorDao.deleteByIds(localMeditations)
        }
        if (!remoteMeditations.isNullOrEmpty()) {
            this.roomDB.instructorDao
                .insertAll(remoteMeditations.map { InstructorEntity(it) })
        }
    }

    private fun saveMeditations(
        localMeditations: List<String>?,
        remoteMeditations: List<Meditation>?
    ) {
        // Same delete-then-insert order as saveInstructors; null or empty lists are skipped.
        if (!localMeditations.isNullOrEmpty()) {
            this.roomDB.meditationDao.deleteMeditationsByIds(localMeditations)
        }
        if (!remoteMeditations.isNullOrEmpty()) {
            remoteMeditations.forEach {
                // canVibrate is set from isRemovable for each meditation, so saving n meditations
                // runs n count queries before the insert.
                it.canVibrate = isRemovable(it)
            }
            this.roomDB.meditationDao.insertMeditations(remoteMeditations)
        }
    }

    private fun applyRefreshResponse(responseBody: RefreshLibraryResponse): Boolean {
        var result = false
        responseBody.categoryList.let { if (!it.isNullOrEmpty()) saveCategories(it, false) }
        responseBody.meditationList.let { syncList ->
            if (!(syncList.uuids.isNullOrEmpty() && syncList.meditationDtos.isNullOrEmpty())) {
                saveMeditations(
                    syncList.uuids,
                    syncList.meditationDtos?.let { mapMeditationsToLocal(it) }
                )
                result = true
            }
        }
        responseBody.instructorList.let { syncList ->
            if (!(syncList.uuids.isNullOrEmpty() && syncList.instructorDtos.isNullOrEmpty())) {
                saveInstructors(
                    syncList.uuids,
                    syncList.instructorDtos
                )
                result = true
            }
        }
        return result
    }

    /**
     * Writes the mapped entities through the quick-start DAO; refreshQuickStarts calls it inside
     * map, so that step emits Unit.
     */
    private fun saveQuickStarts(it: List<QuickStartMeditationEntity>) {
        this.roomDB.quickStartDao.insertQuickStartMeditations(it)
    }

    fun saveTakenMeditations(takenMeditations: List<TakenMeditationEntity>) {
        // Rows are inserted first, then meditations with matching keys are marked as taken.
        this.roomDB.meditationDao.insertTakenMeditations(takenMeditations)
        this.roomDB.meditationDao.markTakenByIds(takenMeditations.map { it.key })
    }

    companion object {
        /**
         * The four UPDATE keys name Date values in Store; INSTRUCTOR_TYPE is the tag filter in
         * getInstructors, and FAVORITES_TYPE is the cross-reference id for favorites.
         */
        const val CATEGORY_UPDATE_KEY = "LAST_CATEGORY_UPDATE"
        const val MEDITATIONS_UPDATE_KEY = "LAST_MEDITATIONS_UPDATE"
        const val INSTRUCTOR_UPDATE_KEY = "LAST_INSTRUCTOR_UPDATE"
        const val ACCOUNT_MEDITATIONS_UPDATE_KEY = "LAST_ACCOUNT_MEDITATIONS_UPDATE"
        const val INSTRUCTOR_TYPE = "instructor"
        const val FAVORITES_TYPE = "favorites"
    }
}
