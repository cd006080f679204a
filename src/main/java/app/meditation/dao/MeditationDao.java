package app.meditation.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meditation.entity.Meditation;
import app.meditation.entity.TakenMeditationEntity;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads and writes cached Meditations and their taken markers. Boolean columns such as
 * isSoundscape are tested directly, so any non-zero value counts as true and NULL counts as false.
 * observeAllMeditations, observeCoreBasics, observeSoundscapes and getSoundscapes sort by
 * position. getAllMeditations and getMeditationsByIds return rows in no set order. The Virtual
 * Studio queries list the newest publishedDate first. observeRandomSoundscape picks again on each
 * rerun, so any write to meditations can change the soundscape it emits. Taken state lives in two
 * places: the isTaken flag set by markTakenByIds and the rows in taken_meditations. countTakenById
 * reads only the latter and returns 0 when nothing matches.
 */
@Dao
public interface MeditationDao {

    /**
     * Inserts or replaces all given Meditations.
     *
     * @param meditations The list of Meditations.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMeditations(@NotNull List<Meditation> meditations);

    /**
     * Marks the given Meditations as taken.
     *
     * @param ids The list of IDs of Meditations.
     */
    @Query("UPDATE meditations SET isTaken = 1 WHERE id IN (:ids)")
    void markTakenByIds(@NotNull List<String> ids);

    /**
     * Get the number of cached Meditations.
     */
    @Query("SELECT COUNT(*) FROM meditations")
    int getCount();

    /**
     * Delete the given meditations.
     *
     * @param ids The IDs of Meditations.
     */
    @Query("DELETE FROM meditations WHERE id IN (:ids)")
    void deleteMeditationsByIds(@NotNull List<String> ids);

    /**
     * Get the Meditations with the given ID.
     *
     * @param meditationId The ID of the Meditation.
     */
    @Query("SELECT * FROM meditations WHERE id = :meditationId")
    @NotNull
    Single<Meditation> observeMeditationSingle(@NotNull String meditationId);

    /**
     * Get the Meditationwith the given ID.
     *
     * @param meditationId The ID of the Meditation.
     */
    @Query("SELECT * FROM meditations WHERE id = :meditationId")
    @Nullable
    Meditation getMeditationById(@NotNull String meditationId) throws IOException;

    /**
     * Get all Meditations.
     */
    @NotNull
    @Query("SELECT * FROM meditations ORDER BY position")
    LiveData<List<Meditation>> observeAllMeditations();

    /**
     * Get all Meditations.
     */
    @NotNull
    @Query("SELECT * FROM meditations")
    List<Meditation> getAllMeditations() throws IOException;

    /**
     * Get all Core-Basics Meditations.
     */
    @NotNull
    @Query("SELECT * FROM meditations WHERE isCoreBasics ORDER BY position")
    LiveData<List<Meditation>> observeCoreBasics();

    /**
     * Get all Soundscapes.
     */
    @NotNull
    @Query("SELECT * FROM meditations WHERE isSoundscape ORDER BY position")
    LiveData<List<Meditation>> observeSoundscapes();

    /**
     * Get a random Soundscape.
     */
    @NotNull
    @Query("SELECT * FROM meditations WHERE isSoundscape ORDER BY RANDOM() LIMIT 1")
    LiveData<Meditation> observeRandomSoundscape();

    /**
     * Get all Soundscapes.
     */
    @Nullable
    @Query("SELECT * FROM meditations WHERE isSoundscape ORDER BY position")
    List<Meditation> getSoundscapes() throws IOException;

    /**
     * Get all taken Meditations.
     */
    @NotNull
    @Query("SELECT * FROM taken_meditations")
    LiveData<List<TakenMeditationEntity>> observeTakenMeditations();

    /**
     * Get the Meditations with the given IDs.
     */
    @Nullable
    @Query("SELECT * FROM meditations WHERE id IN (:ids)")
    List<Meditation> getMeditationsByIds(@NotNull Set<String> ids) throws IOException;

    /**
     * Check whether the Meditation is taken.
     */
    @Query("SELECT COUNT(*) FROM taken_meditations WHERE id = :id")
    int countTakenById(@NotNull String id);

    /**
     * Mark as taken.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTakenMeditations(@NotNull List<TakenMeditationEntity> ids);

    /**
     * Returns all Virtual Studio Meditations of an instructor.
     */
    @NotNull
    @Query("SELECT * FROM meditations WHERE isVirtualStudio AND instructorId = :instructorId ORDER BY publishedDate DESC")
    LiveData<List<Meditation>> observeVirtualStudiosByInstructor(@NotNull String instructorId);

    /**
     * Returns all Virtual Studio Meditations.
     */
    @NotNull
    @Query("SELECT * FROM meditations WHERE isVirtualStudio ORDER BY publishedDate DESC")
    LiveData<List<Meditation>> observeVirtualStudios();

}
