/*
 * Room DAO over the reference-data tables: each insert writes a whole list or one entity, and each
 * read returns LiveData that Room re-queries whenever its table changes. Readers therefore see
 * newly inserted content without asking again, and a single-row read emits null while no row
 * matches.
 */
package app.meditation.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meditation.entity.BackdropHapticEntity;
import app.meditation.entity.DeviceBenefitsEntity;
import app.meditation.entity.DeviceHelpTipEntity;
import app.meditation.entity.ExperienceEntity;
import app.meditation.entity.GoalEntity;
import app.meditation.entity.GroupColorSchemeEntity;
import app.meditation.entity.InsightImageEntity;
import app.meditation.entity.MetadataEntity;

import java.util.List;

/**
 * Reference data (goals, experiences, backdrop haptics, device tips and benefits, group colour
 * schemes, metadata, insight images). ContentDaoImpl implements it.
 */
@Dao
public interface AppContentDao {

    /**
     * REPLACE deletes any stored row whose key conflicts and writes the new one, so re-inserting
     * the same content refreshes it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMetadata(MetadataEntity entity);

    /**
     * Each list is written in one call; rows with the same key within a list leave the last one
     * stored, and an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBackdropHaptics(List<BackdropHapticEntity> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDeviceHelpTips(List<DeviceHelpTipEntity> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInsightImages(List<InsightImageEntity> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertExperiences(List<ExperienceEntity> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDeviceBenefits(List<DeviceBenefitsEntity> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGoals(List<GoalEntity> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGroupColorSchemes(List<GroupColorSchemeEntity> items);

    @Query("SELECT * FROM backdrop_haptics")
    LiveData<List<BackdropHapticEntity>> getBackdropHaptics();

    @Query("SELECT * FROM backdrop_haptics WHERE id = :id")
    LiveData<BackdropHapticEntity> getBackdropHapticById(String id);

    @Query("SELECT * FROM device_benefits")
    LiveData<List<DeviceBenefitsEntity>> getDeviceBenefits();

    @Query("SELECT * FROM device_benefits WHERE id = :id")
    LiveData<DeviceBenefitsEntity> getDeviceBenefitById(String id);

    /**
     * Returns only the rows of one type, in ascending order of the sort column, so tips appear in
     * their stored sort order.
     */
    @Query("SELECT * FROM device_help_tips WHERE type = :type ORDER BY `sort`")
    LiveData<List<DeviceHelpTipEntity>> getDeviceHelpTipsByType(String type);

    @Query("SELECT * FROM experiences WHERE id = :id")
    LiveData<ExperienceEntity> getExperienceById(String id);

    @Query("SELECT * FROM experiences")
    LiveData<List<ExperienceEntity>> getExperiences();

    /**
     * Returns a single entity even though type is not shown to be unique; when several rows match,
     * only the first row the query returns is kept.
     */
    @Query("SELECT * FROM insight_images WHERE type = :type")
    LiveData<InsightImageEntity> getInsightImageByType(String type);

    @Query("SELECT * FROM insight_images")
    LiveData<List<InsightImageEntity>> getAllInsightImages();

    @Query("SELECT * FROM goals WHERE id = :id")
    LiveData<GoalEntity> getGoalById(String id);

    @Query("SELECT * FROM goals")
    LiveData<List<GoalEntity>> getGoals();

    @Query("SELECT * FROM metadata WHERE id = :id")
    LiveData<MetadataEntity> getMetadataById(String id);

    /**
     * RANDOM() runs again on every re-query, so each change to group_color_schemes can emit a
     * different scheme; an empty table emits null.
     */
    @Query("SELECT * FROM group_color_schemes ORDER BY RANDOM() LIMIT 1")
    LiveData<GroupColorSchemeEntity> getRandomGroupColorScheme();
}
