/*
 * Stores and reads instructor rows in the instructors table through the RoomDatabase passed to the
 * constructor. All writes go through one insert-or-replace adapter built in the constructor, while
 * deletes build their SQL on each call from the number of ids. Reads come in two shapes:
 * observeAll and observeById return LiveData whose query re-runs whenever the instructors table
 * changes, and getAll runs once on the calling thread. Every read maps the same eight columns to
 * an InstructorEntity. The tags column is turned from a string back into a list with the shared
 * converters field, the same field the adapter uses to write it.
 */
package app.meditation.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.api.converters.MoshiConverters;
import app.meditation.entity.InstructorEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InstructorDaoImpl implements InstructorDao {
  // Used by every method here; the adapter and the LiveData callables also hold it, so all work
  // runs against this one database.
  private final RoomDatabase database;

  // One converter instance handles the tags in both directions: stringListToJson when binding an
  // insert and parseStringList when reading a row. The two must stay a matching pair, or stored
  // tags will not read back as the same list.
  private final MoshiConverters converters = new MoshiConverters();

  // Built once in the constructor and reused for every entity that insertAll passes in.
  private final EntityInsertionAdapter<InstructorEntity> insertionAdapter;

  public InstructorDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<InstructorEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an incoming row that clashes with a stored row on a unique key removes
        // the stored row first, so re-inserting an instructor overwrites it instead of failing.
        // The eight placeholders take values 1 to 8 in the column order listed here, and bind must
        // follow that order.
        return "INSERT OR REPLACE INTO `instructors` (`id`,`firstName`,`lastName`,`fullName`,`bio`,`thumbUrl`,`photoUrl`,`tags`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final InstructorEntity value) {
        // bindString is only ever given a non-null string; each absent field is bound as SQL NULL
        // instead.
        if (value.getIdValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getIdValue());
        }
        if (value.getFirstNameValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstNameValue());
        }
        if (value.getLastNameValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastNameValue());
        }
        if (value.getFullNameValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFullNameValue());
        }
        if (value.getBioValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBioValue());
        }
        if (value.getThumbUrlValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getThumbUrlValue());
        }
        if (value.getPhotoUrlValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPhotoUrlValue());
        }
        // The tags list is turned into a string first. If the converter returns null the column
        // gets NULL; otherwise it gets the string, which reads later pass to parseStringList.
        final String _tmp = converters.stringListToJson(value.getTagsValue());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
      }
    };
  }

  @Override
  public LiveData<List<InstructorEntity>> observeAll() {
    final String _sql = "SELECT * from instructors";
    // The query object comes from Room's pool and is kept for the life of the returned LiveData
    // rather than released after each run; the finalize override below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() whenever the invalidation tracker sees a write to instructors,
    // such as insertAll or deleteByIds here. The false flag means the query runs outside a
    // transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"instructors"}, false, new Callable<List<InstructorEntity>>() {
      @Override
      public List<InstructorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, before the row loop. If the table
          // lacks a column, getColumnIndexOrThrow fails the run instead of reading a wrong
          // position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<InstructorEntity> _result = new ArrayList<InstructorEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InstructorEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags;
            // Tags are the only column that needs conversion; every other column is read directly
            // as a string, and a NULL value stays null.
            _tmpTags = converters.parseStringList(_tmp);
            _item = new InstructorEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpBio,_tmpThumbUrl,_tmpPhotoUrl,_tmpTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected, which can only happen
      // after the LiveData holding it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<InstructorEntity> observeById(final String id) {
    final String _sql = "SELECT * FROM instructors WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once here, so the returned LiveData always tracks that one id; watching
    // another id needs a new call. A null id binds NULL, and because "id = NULL" matches no row in
    // SQL, the LiveData then yields null.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // This still watches the whole instructors table, so any write there re-runs the lookup, even
    // a write that touches only other ids.
    return database.getInvalidationTracker().createLiveData(new String[]{"instructors"}, false, new Callable<InstructorEntity>() {
      @Override
      public InstructorEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final InstructorEntity _result;
          // Only the first row is mapped. With no match the result is null, and the LiveData
          // passes that on to observers, for example after deleteByIds removes this id.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags;
            _tmpTags = converters.parseStringList(_tmp);
            _result = new InstructorEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpBio,_tmpThumbUrl,_tmpPhotoUrl,_tmpTags);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByIds(final List<String> ids) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM instructors WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id, so for the ids a, b and c the SQL reads DELETE FROM instructors
    // WHERE id IN (?,?,?). A null list fails at ids.size() before any SQL runs.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the number of placeholders changes with the list size.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    // _argIndex starts at 1 because SQLite parameters are numbered from 1. The k-th id in
    // iteration order fills the k-th placeholder, and a null id binds NULL, which matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<InstructorEntity> getAll() throws IOException {
    final String _sql = "SELECT * FROM instructors";
    // Unlike the LiveData reads, this query is used once and released in the finally block
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // Same row mapping as observeAll, but run directly on the calling thread.
      final List<InstructorEntity> _result = new ArrayList<InstructorEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InstructorEntity _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        final String _tmpThumbUrl;
        _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        final List<String> _tmpTags;
        _tmpTags = converters.parseStringList(_tmp_1);
        _item_1 = new InstructorEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpBio,_tmpThumbUrl,_tmpPhotoUrl,_tmpTags);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, inside finally, so the pooled query goes back to the
      // pool even when mapping a row threw.
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<InstructorEntity> instructors) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Every row is written inside one transaction. If any insert throws,
      // setTransactionSuccessful is never reached and endTransaction rolls back every row of this
      // call.
      insertionAdapter.insert(instructors);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
