package app.meditation.dao;

import androidx.lifecycle.LiveData;

import app.meditation.entity.InstructorEntity;

import f.b0.a0;
import f.b0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Instructor rows, observed or read directly.
 */
@f.b0.b
public interface InstructorDao {

    @a0("SELECT * from instructors")
    @q.c.a.e_2
    LiveData<List<InstructorEntity>> observeAll();

    @a0("SELECT * FROM instructors WHERE id = :id")
    @q.c.a.e_2
    LiveData<InstructorEntity> observeById(@q.c.a.e_2 String id);

    @t_2(onConflict = 1)
    void insertAll(@q.c.a.e_2 List<InstructorEntity> instructors);

    /**
     * The query has no ORDER BY, so rows come back in no fixed order.
     */
    @a0("SELECT * FROM instructors")
    @q.c.a.e_2
    List<InstructorEntity> getAll() throws IOException;

    /**
     * Ids that match no row are ignored.
     */
    @a0("DELETE FROM instructors WHERE id IN (:ids)")
    void deleteByIds(@q.c.a.e_2 List<String> ids);
}
