package app.meditation.dao;

import androidx.lifecycle.LiveData;

import app.meditation.entity.GroupEntity;

import f.b0.a0;
import f.b0.q0;
import f.b0.t_2;

import java.util.List;

/**
 * Data Access Object for the groups table.
 */
@f.b0.b
public abstract class GroupDao {

    @a0("SELECT * FROM groups WHERE id = :groupId")
    @q.c.a.e_2
    public abstract LiveData<GroupEntity> observeById(@q.c.a.e_2 String groupId);

    @a0("SELECT * FROM groups WHERE publicId = :publicId")
    @q.c.a.e_2
    public abstract LiveData<GroupEntity> observeByPublicId(@q.c.a.e_2 String publicId);

    @a0("SELECT * FROM groups ORDER BY name ASC")
    @q.c.a.e_2
    public abstract LiveData<List<GroupEntity>> observeAll();

    @t_2(onConflict = 1)
    public abstract void insert(@q.c.a.e_2 GroupEntity group);

    @t_2(onConflict = 1)
    public abstract void insertAll(@q.c.a.e_2 List<GroupEntity> groups);

    /**
     * A groupId with no matching row deletes nothing.
     */
    @a0("DELETE FROM groups WHERE id = :groupId")
    public abstract void deleteById(@q.c.a.e_2 String groupId);

    @a0("DELETE FROM groups")
    public abstract void deleteAll();

    /**
     * Deletes before inserting, so the table ends up holding exactly the given groups; an empty
     * list clears it.
     */
    @q0
    public void replaceAll(@q.c.a.e_2 List<GroupEntity> groups) {
        deleteAll();
        insertAll(groups);
    }
}
