/*
 * Room DAO for the groups table: it observes single groups by id or public id and all groups in
 * name order, inserts with replace and deletes. replaceAll empties the table and inserts a new
 * list in one transaction.
 */
package app.meditation.dao;

import androidx.lifecycle.LiveData;

import app.meditation.entity.GroupEntity;

import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Insert;

import java.util.List;

/**
 * Data Access Object for the groups table.
 */
@androidx.room.Dao
public abstract class GroupDao {

    @Query("SELECT * FROM groups WHERE id = :groupId")
    @org.jetbrains.annotations.NotNull
    public abstract LiveData<GroupEntity> observeById(@org.jetbrains.annotations.NotNull String groupId);

    @Query("SELECT * FROM groups WHERE publicId = :publicId")
    @org.jetbrains.annotations.NotNull
    public abstract LiveData<GroupEntity> observeByPublicId(@org.jetbrains.annotations.NotNull String publicId);

    @Query("SELECT * FROM groups ORDER BY name ASC")
    @org.jetbrains.annotations.NotNull
    public abstract LiveData<List<GroupEntity>> observeAll();

    /**
     * Code 1 is replace, so a group with an existing key overwrites the old row.
     */
    @Insert(onConflict = 1)
    public abstract void insert(@org.jetbrains.annotations.NotNull GroupEntity group);

    @Insert(onConflict = 1)
    public abstract void insertAll(@org.jetbrains.annotations.NotNull List<GroupEntity> groups);

    @Query("DELETE FROM groups WHERE id = :groupId")
    public abstract void deleteById(@org.jetbrains.annotations.NotNull String groupId);

    @Query("DELETE FROM groups")
    public abstract void deleteAll();

    @Transaction
    public void replaceAll(@org.jetbrains.annotations.NotNull List<GroupEntity> groups) {
        deleteAll();
        insertAll(groups);
    }
}
