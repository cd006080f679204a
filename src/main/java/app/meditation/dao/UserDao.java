/*
 * Room DAO for the user table. Every read uses LIMIT 1, so when several rows are present, the
 * first one SQLite returns stands for the account.
 */
package app.meditation.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meditation.entity.UserProfile;

import java.io.IOException;

/**
 * The signed-in account, one row of the user table.
 */
@Dao
public abstract class UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(UserProfile userProfile);

    @Query("SELECT * FROM user LIMIT 1")
    public abstract LiveData<UserProfile> observe();

    /**
     * Blocking counterpart of observe(); it returns null while the table is empty.
     */
    @Query("SELECT * FROM user LIMIT 1")
    public abstract UserProfile get() throws IOException;

    /**
     * Marks the quick-start tip as shown to the signed-in account: 1 the first time, 0 after.
     */
    @Query("UPDATE user SET quickStartTipShown = 1 WHERE quickStartTipShown IS NOT 1")
    public abstract int markQuickStartTipShown();

    /**
     * The same row as observe(); MeditationRepository reads its lastSeen.
     */
    public LiveData<UserProfile> observeUpdate() {
        // Each call gets whatever observe() returns, which in UserDaoImpl is a new LiveData per
        // call.
        return observe();
    }
}
