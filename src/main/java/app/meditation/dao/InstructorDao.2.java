package app.meditation.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meditation.entity.InstructorEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.List;

/**
 * Data access object for instructors.
 */
@Dao
public interface InstructorDao {

    /**
     * Inserts or replaces all given instructors.
     *
     * @param instructors The list of instructors.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull List<InstructorEntity> instructors);

    /**
     * Gets an instructor.
     *
     * @param id The ID of the instructor.
     */
    @Query("SELECT * FROM instructors WHERE id = :id")
    LiveData<InstructorEntity> observeById(@NotNull String id);

    /**
     * Gets all instructors.
     */
    @Query("SELECT * from instructors")
    LiveData<List<InstructorEntity>> observeAll();

    /**
     * Deletes all instructors by ID.
     *
     * @param ids The list IDs of the instructors to delete.
     */
    @Query("DELETE FROM instructors WHERE id IN (:ids)")
    void deleteByIds(List<String> ids);

    /**
     * Returns all instructors.
     */
    @Nullable
    @Query("SELECT * FROM instructors")
    List<InstructorEntity> getAll() throws IOException;
}
