package app.meditation.dao;

import androidx.lifecycle.LiveData;

import app.meditation.entity.InstructorEntity;

import androidx.room.Query;
import androidx.room.Insert;

import java.io.IOException;
import java.util.List;

/**
 * Instructor rows, observed or read directly.
 */
@androidx.room.Dao
public interface InstructorDao {

    @Query("SELECT * from instructors")
    @org.jetbrains.annotations.NotNull
    LiveData<List<InstructorEntity>> observeAll();

    @Query("SELECT * FROM instructors WHERE id = :id")
    @org.jetbrains.annotations.NotNull
    LiveData<InstructorEntity> observeById(@org.jetbrains.annotations.NotNull String id);

    @Insert(onConflict = 1)
    void insertAll(@org.jetbrains.annotations.NotNull List<InstructorEntity> instructors);

    /**
     * The query has no ORDER BY, so rows come back in no fixed order.
     */
    @Query("SELECT * FROM instructors")
    @org.jetbrains.annotations.NotNull
    List<InstructorEntity> getAll() throws IOException;

    /**
     * Ids that match no row are ignored.
     */
    @Query("DELETE FROM instructors WHERE id IN (:ids)")
    void deleteByIds(@org.jetbrains.annotations.NotNull List<String> ids);
}
