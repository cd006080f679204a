package app.meditation.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.OnConflictStrategy;

import app.meditation.entity.InstructorEntity;

import androidx.room.Query;
import androidx.room.Insert;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.List;

/**
 * Instructor rows, observed or read directly.
 * Data access object for instructors.
 */
@Dao
public interface InstructorDao {

    /**
     * Gets all instructors.
     */
    @Query("SELECT * from instructors")
    @org.jetbrains.annotations.NotNull
    LiveData<List<InstructorEntity>> observeAll();

    /**
     * Gets an instructor.
     *
     * @param id The ID of the instructor.
     */
    @Query("SELECT * FROM instructors WHERE id = :id")
    @org.jetbrains.annotations.NotNull
    LiveData<InstructorEntity> observeById(@org.jetbrains.annotations.NotNull String id);

    /**
     * Inserts or replaces all given instructors.
     *
     * @param instructors The list of instructors.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@org.jetbrains.annotations.NotNull List<InstructorEntity> instructors);

    /**
     * Returns all instructors.
     * The query has no ORDER BY, so rows come back in no fixed order.
     */
    @Nullable
    @Query("SELECT * FROM instructors")
    List<InstructorEntity> getAll() throws IOException;

    /**
     * Deletes all instructors by ID.
     * Ids that match no row are ignored.
     *
     * @param ids The list IDs of the instructors to delete.
     */
    @Query("DELETE FROM instructors WHERE id IN (:ids)")
    void deleteByIds(@NotNull List<String> ids);
}
