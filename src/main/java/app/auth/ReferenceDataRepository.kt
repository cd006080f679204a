/*
 * Downloads reference data from the remote API, saves each section into Room through the app
 * content DAO, preloads the listed images into Glide's cache, and exposes the stored rows as
 * LiveData. fetchAllReferenceData and refreshReferenceData each run one request, pass the response
 * through storeResponse, and then store the current time in Store under LAST_REF_DATA_UPDATE_KEY.
 * The refresh request carries that stored time, formatted in UTC. Readers only query Room, so
 * observers get new rows once a store has written them. Group empty state is kept as a Moshi JSON
 * string in a metadata row.
 */
package app.auth

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.meditation.dao.AppContentDao
import app.meditation.entity.BackdropHapticEntity
import app.meditation.entity.DeviceBenefitsEntity
import app.meditation.entity.DeviceHelpTipEntity
import app.meditation.entity.ExperienceEntity
import app.meditation.entity.GoalEntity
import app.meditation.entity.GroupColorSchemeEntity
import app.meditation.entity.InsightImageEntity
import app.meditation.entity.MetadataEntity
import app.network.api.ApiProvider
import app.storage.Store
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixrira.app.infrastructure.coreapi.library.Refresh
import com.ixrira.app.infrastructure.coreapi.referencedata.BackdropHapticsDto
import com.ixrira.app.infrastructure.coreapi.referencedata.DeviceBenefitsCarouselDto
import com.ixrira.app.infrastructure.coreapi.referencedata.DeviceHelpTipsDto
import com.ixrira.app.infrastructure.coreapi.referencedata.ExperienceDto
import com.ixrira.app.infrastructure.coreapi.referencedata.GoalDto
import com.ixrira.app.infrastructure.coreapi.referencedata.GroupColorSchemeDto
import com.ixrira.app.infrastructure.coreapi.referencedata.GroupEmptyState
import com.ixrira.app.infrastructure.coreapi.referencedata.InsightImageDto
import com.ixrira.app.infrastructure.coreapi.referencedata.ReferenceDataResponse
import com.ixrira.app.infrastructure.db.RoomDB
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ReferenceDataRepository(
    private val context: Context,
    private val localStorage: Store,
    private val coreApi: ApiProvider,
    private val roomDB: RoomDB,
    private val moshi: Moshi
) {
    /**
     * Each section is written only when the response includes it, so a null section leaves the
     * rows already in Room as they were. If any save throws, the surrounding map fails, and the
     * timestamp in the fetch methods is not advanced.
     */
    @SuppressLint("CheckResult")
    private fun storeResponse(response: ReferenceDataResponse) {
        response.goals?.let { saveGoals(it) }
        response.experienceLevels?.let { saveExperiences(it) }
        response.backdropHaptics?.let { saveBackdropHaptics(it) }
        response.deviceBenefits?.let { saveDeviceBenefits(it) }
        response.groupColorSchemes?.let { saveGroupColorSchemes(it) }
        response.deviceHelpTips?.let { saveDeviceHelpTips(it) }
        response.groupEmptyState?.let { saveGroupEmptyState(it) }
        response.insightImages?.let { saveInsightImages(it) }
    }

    @SuppressLint("CheckResult")
    private fun saveExperiences(experiences: List<ExperienceDto>) {
        // Each DTO is turned into its entity by the entity's constructor, and the whole list goes
        // to the DAO in a single insert call.
        roomDB.appContentDao.insertExperiences(experiences.map { ExperienceEntity(it) })
    }

    @SuppressLint("CheckResult")
    private fun saveBackdropHaptics(backdropHaptics: List<BackdropHapticsDto>) {
        roomDB.appContentDao.insertBackdropHaptics(backdropHaptics.map { BackdropHapticEntity(it) })
    }

    @SuppressLint("CheckResult")
    private fun saveGoals(goals: List<GoalDto>) {
        roomDB.appContentDao.insertGoals(goals.map { GoalEntity(it) })
    }

    @SuppressLint("CheckResult")
    private fun saveGroupEmptyState(item: GroupEmptyState) {
        // The metadata row holds the whole object as JSON under a fixed key, and
        // getGroupEmptyStateLive parses it back with the same Moshi adapter.
        roomDB.appContentDao.insertMetadata(
            MetadataEntity(
                GROUP_EMPTY_STATE_KEY,
                moshi.adapter(GroupEmptyState::class.java).toJson(item)
            )
        )
        // preload starts an asynchronous load with DiskCacheStrategy.ALL and its result is not
        // kept, so saving does not wait for the image and is not affected by download errors.
        Glide.with(context).load(item.imageUrl).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).preload()
    }

    private fun saveGroupColorSchemes(list: List<GroupColorSchemeDto>) {
        roomDB.appContentDao.insertGroupColorSchemes(list.map { GroupColorSchemeEntity(it) })
    }

    @SuppressLint("CheckResult")
    private fun saveDeviceHelpTips(list: List<DeviceHelpTipsDto>) {
        roomDB.appContentDao.insertDeviceHelpTips(list.map { DeviceHelpTipEntity(it) })
        // mapNotNull drops tips that have no imageURL. The map call is used only to start one
        // preload per remaining URL, and the list it returns is discarded.
        list.mapNotNull { it.imageURL }
            .map { Glide.with(context).load(it).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).preload() }
    }

    @SuppressLint("CheckResult")
    private fun saveDeviceBenefits(list: List<DeviceBenefitsCarouselDto>) {
        roomDB.appContentDao.insertDeviceBenefits(list.map { DeviceBenefitsEntity(it) })
        // The preload pattern is the same as for help tips: entries without an imageURL are stored
        // but not preloaded.
        list.mapNotNull { it.imageURL }
            .map { Glide.with(context).load(it).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).preload() }
    }

    @SuppressLint("CheckResult")
    private fun saveInsightImages(list: List<InsightImageDto>) {
        roomDB.appContentDao.insertInsightImages(list.map { InsightImageEntity(it) })
        list.mapNotNull { it.imageUrl }
        .map { Glide.with(context).load(it).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).preload() }
    }

    // Falls back to the epoch when no update has been stored yet
    private fun getLastRefDataUpdated(): Date {
        return localStorage.get(LAST_REF_DATA_UPDATE_KEY, Date::class.java) ?: Date(0)
    }

    fun getGroupEmptyStateLive(): LiveData<GroupEmptyState> {
        // The LiveData never emits null. A missing metadata row, or JSON that Moshi parses to
        // null, becomes GroupEmptyState("",""), so observers always get an object.
        return roomDB.appContentDao.getMetadataById(GROUP_EMPTY_STATE_KEY).map {
            return@map with(it) {
                if(this != null) {
                    return@with moshi.adapter(GroupEmptyState::class.java).fromJson(this.dataValue)?: GroupEmptyState("","")
                } else {
                    return@with GroupEmptyState("","")
                }
            }
        }
    }

    fun getExperience(id: String): LiveData<ExperienceEntity?> {
        return roomDB.appContentDao.getExperienceById(id)
    }

    fun getAllExperiences(): LiveData<MutableList<ExperienceEntity>> {
        return roomDB.appContentDao.getExperiences()
    }

    fun getGoal(id: String): LiveData<GoalEntity?> {
        return roomDB.appContentDao.getGoalById(id)
    }

    fun getAllGoals(): LiveData<MutableList<GoalEntity>> {
        return roomDB.appContentDao.getGoals()
    }

    fun getBackdropHaptic(id: String): LiveData<BackdropHapticEntity?> {
        return roomDB.appContentDao.getBackdropHapticById(id)
    }

    fun getAllBackdropHaptics(): LiveData<MutableList<BackdropHapticEntity>> {
        return roomDB.appContentDao.getBackdropHaptics()
    }

    fun getDeviceBenefit(id: String): LiveData<DeviceBenefitsEntity?> {
        return roomDB.appContentDao.getDeviceBenefitById(id)
    }

    fun getAllDeviceBenefits(): LiveData<MutableList<DeviceBenefitsEntity>> {
        return roomDB.appContentDao.getDeviceBenefits()
    }

    fun getDeviceHelpTipsByType(forType: String): LiveData<MutableList<app.meditation.entity.DeviceHelpTipEntity>> {
        return roomDB.appContentDao.getDeviceHelpTipsByType(forType)
    }

    /**
     * Looks up a single image by its type string and emits null when no row matches.
     */
    fun getInsightImage(forType: String): LiveData<InsightImageEntity?> {
        return roomDB.appContentDao.getInsightImageByType(forType)
    }

    fun getAllInsightImages(): LiveData<MutableList<InsightImageEntity>> {
        return roomDB.appContentDao.getAllInsightImages()
    }

    fun getGroupColorScheme(): LiveData<app.meditation.entity.GroupColorSchemeEntity?> {
        // Emits whichever row the DAO's getRandomGroupColorScheme query returns, and null when no
        // schemes are stored.
        return roomDB.appContentDao.getRandomGroupColorScheme()
    }

    /**
     * Requests the full data set without sending a timestamp. The response is stored on the thread
     * that handles the emission, the update time is recorded, and the value is then dropped so
     * callers see only completion or an error.
     */
    fun fetchAllReferenceData(): Completable {
        return coreApi.getReferenceDataApi().getReferenceData()
            .subscribeOn(Schedulers.io())
            .map { response -> storeResponse(response) }
            .doOnSuccess{
                // This runs only after storeResponse returns normally and uses the device clock,
                // which the next refreshReferenceData call sends.
                localStorage.put(LAST_REF_DATA_UPDATE_KEY, Calendar.getInstance().time)
            }
            .ignoreElement()
    }

    fun refreshReferenceData(): Completable {
        val location = Locale.US
        // The 'Z' is a literal character and not a zone pattern, so the output is correct only
        // because the formatter's zone is set to GMT below. If no update has been stored, Date(0)
        // formats as 1970-01-01T00:00:00.000Z.
        val face = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        // Time of the last successful update, formatted as a UTC ISO-8601 timestamp
        val dateFormat = SimpleDateFormat(face, location)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        // setCalendar replaces the formatter's calendar together with its time zone, so the new
        // calendar is built with the same GMT zone to keep the setting from the line above.
        dateFormat.calendar = Calendar.getInstance(dateFormat.timeZone, Locale("en_US@calendar=iso8601"))
        val toCheck = dateFormat.format(getLastRefDataUpdated())
        // The request sends the formatted last-update time. The response goes through the same
        // storing and timestamp steps as fetchAllReferenceData.
        return coreApi.getReferenceDataApi().refresh(Refresh(toCheck, null))
            .subscribeOn(Schedulers.io())
            .map { response -> storeResponse(response) }
            .doOnSuccess{
                localStorage.put(LAST_REF_DATA_UPDATE_KEY, Calendar.getInstance().time)
            }
            .ignoreElement()
    }

    companion object
    {
        // This is the Store key for the Date of the last successful fetch or refresh, read by
        // getLastRefDataUpdated.
        const val LAST_REF_DATA_UPDATE_KEY = "LAST_REF_DATA_UPDATE"
        // This is the metadata row id that links saveGroupEmptyState to getGroupEmptyStateLive, so
        // both must use this same value.
        const val GROUP_EMPTY_STATE_KEY = "KEY_GROUP_EMPTY_STATE"

    }
}
