/*
 * Room DAO for baselines_data that clears, inserts, counts and reads rows in start order.
 * saveBaselines swaps the whole table for a new list in one transaction.
 */
package app.meditation.dao;

import app.meditation.entity.BaselineDataEntity;

import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Insert;

import io.reactivex.Single;

import java.util.List;

@androidx.room.Dao
public abstract class BaselineDao {
    @Query("DELETE FROM baselines_data")
    public abstract void deleteAll();

    /**
     * Conflict code 1 is replace, so a row with an existing key overwrites the old one.
     */
    @Insert(onConflict = 1)
    public abstract void insert(@org.jetbrains.annotations.NotNull List<BaselineDataEntity> baselineDataList);

    @Query("SELECT * FROM baselines_data ORDER BY `startedAt` ASC")
    @org.jetbrains.annotations.NotNull
    public abstract Single<List<BaselineDataEntity>> getBaselines();

    @Query("SELECT COUNT(*) FROM baselines_data")
    public abstract int count();

    @Transaction
    public void saveBaselines(@org.jetbrains.annotations.NotNull List<BaselineDataEntity> baselineDataList) {
        deleteAll();
        insert(baselineDataList);
    }
}
