package app.meditation.dao;

import app.meditation.entity.BaselineDataEntity;

import f.b0.a0;
import f.b0.q0;
import f.b0.t_2;

import j.b.k0;

import java.util.List;

/**
 * Baseline rows, read back in startedAt order.
 */
@f.b0.b
public abstract class BaselineDao {
    @a0("DELETE FROM baselines_data")
    public abstract void deleteAll();

    @t_2(onConflict = 1)
    public abstract void insert(@q.c.a.e_2 List<BaselineDataEntity> baselineDataList);

    /**
     * In ascending order SQLite puts NULL startedAt values first.
     */
    @a0("SELECT * FROM baselines_data ORDER BY `startedAt` ASC")
    @q.c.a.e_2
    public abstract k0<List<BaselineDataEntity>> getAll();

    @a0("SELECT COUNT(*) FROM baselines_data")
    public abstract int count();

    /**
     * Deletes before inserting, so the table ends up holding exactly the given list; an empty list
     * leaves it empty.
     */
    @q0
    public void replaceAll(@q.c.a.e_2 List<BaselineDataEntity> baselineDataList) {
        deleteAll();
        insert(baselineDataList);
    }
}
