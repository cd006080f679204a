package app.meditation.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meditation.entity.MeditationEventEntity;
import app.meditation.entity.ReflectionEntity;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Events are soft-deleted through isDeleted. The read queries use IS NOT 1, so rows whose
 * isDeleted is NULL or 0 stay visible, while getDeletedEventUuids matches only the value 1.
 * getMeditationIdsSince has no such filter, so deleted events count, and a meditation taken twice
 * appears twice. Reflections are looked up by the uuid of their event but are removed separately
 * through deleteReflectionsByIds. The unsaved queries compare isSaved = 0, so a row whose isSaved
 * is NULL is not returned. getRecentEvents returns at most limit rows, newest startedAt first.
 */
@Dao
public interface MeditationEventDao {

    /**
     * Get all Meditation events.
     */
    @NotNull
    @Query("SELECT * FROM meditation_events WHERE isDeleted IS NOT 1 ORDER BY startedAt DESC")
    LiveData<List<MeditationEventEntity>> observeEvents();

    /**
     * Get the Meditation event for the given UUID.
     *
     * @param id The MeditationEvent uuid.
     */
    @NotNull
    @Query("SELECT * FROM meditation_events WHERE uuid = :id AND isDeleted IS NOT 1")
    LiveData<MeditationEventEntity> observeEventByUuid(@NotNull String id);

    /**
     * Get the Reflection for the given UUID.
     *
     * @param id The MeditationEvent uuid.
     */
    @NotNull
    @Query("SELECT * FROM reflections WHERE uuid = :id")
    Single<ReflectionEntity> getReflectionByUuid(@NotNull String id);

    /**
     * Get IDs of deleted event
     */
    @Nullable
    @Query("SELECT uuid FROM meditation_events WHERE isDeleted = 1")
    List<String> getDeletedEventUuids();

    /**
     * Get recent Meditation events.
     */
    @NotNull
    @Query("SELECT * FROM meditation_events WHERE isDeleted IS NOT 1 ORDER BY startedAt DESC LIMIT :limit")
    Single<List<MeditationEventEntity>> getRecentEvents(int limit);

    /**
     * Inserts or replaces all given meditation events.
     *
     * @param events The list of meditation events.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEvents(@NotNull List<MeditationEventEntity> events);

    /**
     * Inserts or replaces the given meditation event.
     *
     * @param event The meditation event.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveEvent(@NotNull MeditationEventEntity event);

    /**
     * Inserts or replaces the given reflection.
     *
     * @param event The reflection instance.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReflection(@NotNull ReflectionEntity event);

    /**
     * Deletes the events with the given IDs.
     *
     * @param ids The event IDs.
     */
    @Query("DELETE FROM meditation_events WHERE uuid IN (:ids)")
    void deleteEventsByIds(@NotNull List<String> ids);

    /**
     * Deletes the reflections with the given event IDs.
     *
     * @param ids The event IDs.
     */
    @Query("DELETE FROM reflections WHERE uuid IN (:ids)")
    void deleteReflectionsByIds(@NotNull List<String> ids);

    /**
     * Returns all unsaved events.
     */
    @Nullable
    @Query("SELECT * FROM meditation_events WHERE isSaved = 0")
    List<MeditationEventEntity> getUnsavedEvents() throws IOException;

    /**
     * Returns all unsaved reflections.
     */
    @Nullable
    @Query("SELECT * FROM reflections WHERE isSaved = 0")
    List<ReflectionEntity> getUnsavedReflections();

    /**
     * Get the IDs of meditations since a certain date.
     */
    @Nullable
    @Query("SELECT meditationId FROM meditation_events WHERE startedAt >= :dateMillis")
    List<String> getMeditationIdsSince(long dateMillis);

}
