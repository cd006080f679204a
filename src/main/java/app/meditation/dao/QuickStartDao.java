package app.meditation.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import app.meditation.entity.QuickStartMeditationEntity;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is an abstract class rather than an interface so that insertQuickStartMeditations can carry a body, which
 * Room runs inside a transaction.
 */
@Dao
public abstract class QuickStartDao {

    /**
     * Deletes all Quick start Meditations.
     */
    @Query("DELETE FROM quick_start_meditations")
    public abstract void deleteAll();

    /**
     * Get the number of Quick start Meditations.
     */
    @Query("SELECT COUNT(*) FROM quick_start_meditations")
    public abstract int countQuickStarts();

    /**
     * Inserts or replaces all given Quick start meditations.
     *
     * @param quickStartMeditations The list of Quick start meditations.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(@NotNull List<QuickStartMeditationEntity> quickStartMeditations);

    /**
     * Get Quick start Meditations.
     */
    @NotNull
    @Query("SELECT * FROM quick_start_meditations ORDER BY `order` ASC")
    public abstract LiveData<List<QuickStartMeditationEntity>> observeQuickStartMeditations();

    /**
     * Get Quick start Meditations.
     */
    @Nullable
    @Query("SELECT * FROM quick_start_meditations")
    public abstract List<QuickStartMeditationEntity> getQuickStartMeditations() throws IOException;

    /**
     * Replaces the entire dataset atomically.
     *
     * @param quickStartMeditations The list of quick start meditations.
     */
    @Transaction
    public void insertQuickStartMeditations(@NotNull List<QuickStartMeditationEntity> quickStartMeditations) {
        // Deleting first drops rows that the new list would not replace. @Transaction makes the
        // delete and the insert one unit, so an empty list leaves the table empty and a failure
        // keeps the old rows.
        deleteAll();
        insertAll(quickStartMeditations);
    }

}
