/*
 * Room implementation of GroupDao that runs each abstract call as SQL on the shared RoomDatabase.
 * Writes bind GroupEntity fields onto one INSERT OR REPLACE statement, turning the color scheme
 * and member list into JSON text through MoshiConverters and the admin flag into 0 or 1. Deletes
 * reuse two shared compiled statements. Each observe method returns LiveData whose Callable
 * re-runs its query when the groups table is invalidated, decoding rows through the same
 * converters. Every write runs in a transaction, and replaceAll nests its delete and insert inside
 * an outer one.
 */
package app.meditation.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.api.converters.MoshiConverters;
import app.meditation.entity.GroupEntity;

import com.ixrira.app.infrastructure.coreapi.group.ColorScheme;
import com.ixrira.app.infrastructure.coreapi.group.GroupMember;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDaoImpl extends GroupDao {
  // The database that every statement, transaction and invalidation-tracked LiveData in this class
  // runs against.
  public final RoomDatabase __db;

  // Shared by bind and the read Callables, so the JSON written for colorScheme and members is
  // parsed by matching methods.
  public final MoshiConverters __moshiConverters = new MoshiConverters();

  // Compiled from createQuery and reused by both insert and insertAll.
  public final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holds one ? placeholder that deleteById binds to the group id before each run.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // All three prepared helpers are built here from the same database before any method can use
  // them.
  public GroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 11 in bind below, so adding or reordering
        // a column means changing both.
        return "INSERT OR REPLACE INTO `groups` (`id`,`publicId`,`name`,`topic`,`memberCount`,`totalMinutes`,`totalSessions`,`colorScheme`,`customPhotoUrl`,`members`,`isAdmin`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupEntity value) {
        if (value.getIdValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdValue());
        }
        if (value.getPublicIdValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPublicIdValue());
        }
        if (value.getNameValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameValue());
        }
        if (value.getTopicValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicValue());
        }
        // memberCount, totalMinutes and totalSessions are primitive ints widened to long, so they
        // need no null check.
        stmt.bindLong(5, value.getMemberCountValue());
        stmt.bindLong(6, value.getTotalMinutesValue());
        stmt.bindLong(7, value.getTotalSessionsValue());
        // colorScheme is stored as JSON text. A null from the converter becomes NULL, and the read
        // side passes that NULL back to parseColorScheme.
        final String _tmp = __moshiConverters.colorSchemeToJson(value.getColorSchemeValue());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getCustomPhotoUrlValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomPhotoUrlValue());
        }
        // The member list is likewise kept as one JSON text column rather than as separate rows.
        final String _tmp_1 = __moshiConverters.groupMembersToJson(value.getMembersValue());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // SQLite has no boolean type, so isAdmin is stored as 1 for true and 0 for false; the
        // reads turn any nonzero value back into true.
        final int _tmp_2 = value.isAdminValue() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
      }
    };
    // Shared statement for deleteAll; acquire and release let repeated calls reuse one compiled
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groups";
        return _query;
      }
    };
    // If this shared statement is already in use, acquire compiles a fresh one instead of waiting.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groups WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // endTransaction in finally always closes the transaction, and the statement is released even
    // when the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id is bound as NULL; since id = NULL is never true in SQL, such a call deletes
    // nothing.
    if (groupId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupId);
    }
    // __db.endTransaction() sits in finally, so it runs even when the delete throws; __db.setTransactionSuccessful() is reached only
    // after success.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // __db.setTransactionSuccessful() follows only a successful i(group); __db.endTransaction() runs either way.
  @Override
  public void insert(final GroupEntity group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupEntity.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GroupEntity> groups) {
    // The whole list goes in one transaction: if any row fails, none of the list is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupEntity.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<GroupEntity> observeById(final String groupId) {
    final String _sql = "SELECT * FROM groups WHERE id = ?";
    // One bind argument; the id is bound once here and reused each time the LiveData re-runs the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (groupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupId);
    }
    // createLiveData re-runs the Callable on a background executor whenever the groups table
    // changes while the LiveData is observed; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"groups"}, false, new Callable<GroupEntity>() {
      @Override
      public GroupEntity call() throws Exception {
        // The cursor is closed in finally even if decoding a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name on each run, so the mapping does not depend on the
          // table's column order; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfTotalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinutes");
          final int _cursorIndexOfTotalSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSessions");
          final int _cursorIndexOfColorScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorScheme");
          final int _cursorIndexOfCustomPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customPhotoUrl");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final GroupEntity _result;
          // Only the first row is read; with no match the LiveData emits null, so observers must
          // handle a missing group.
          if(_cursor.moveToFirst()) {
            final String _tmpIdValue;
            _tmpIdValue = _cursor.getString(_cursorIndexOfId);
            final String _tmpPublicIdValue;
            _tmpPublicIdValue = _cursor.getString(_cursorIndexOfPublicId);
            final String _tmpNameValue;
            _tmpNameValue = _cursor.getString(_cursorIndexOfName);
            final String _tmpTopicValue;
            _tmpTopicValue = _cursor.getString(_cursorIndexOfTopic);
            final int _tmpMemberCountValue;
            _tmpMemberCountValue = _cursor.getInt(_cursorIndexOfMemberCount);
            final int _tmpTotalMinutesValue;
            _tmpTotalMinutesValue = _cursor.getInt(_cursorIndexOfTotalMinutes);
            final int _tmpTotalSessionsValue;
            _tmpTotalSessionsValue = _cursor.getInt(_cursorIndexOfTotalSessions);
            final ColorScheme _tmpColorSchemeValue;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColorScheme);
            _tmpColorSchemeValue = __moshiConverters.parseColorScheme(_tmp);
            final String _tmpCustomPhotoUrlValue;
            _tmpCustomPhotoUrlValue = _cursor.getString(_cursorIndexOfCustomPhotoUrl);
            final List<GroupMember> _tmpMembersValue;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembersValue = __moshiConverters.parseGroupMembers(_tmp_1);
            final boolean _tmpIsAdminValue;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdminValue = _tmp_2 != 0;
            _result = new GroupEntity(_tmpIdValue,_tmpPublicIdValue,_tmpNameValue,_tmpTopicValue,_tmpMemberCountValue,_tmpTotalMinutesValue,_tmpTotalSessionsValue,_tmpColorSchemeValue,_tmpCustomPhotoUrlValue,_tmpMembersValue,_tmpIsAdminValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage-collected, since the
      // LiveData may re-run it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GroupEntity> observeByPublicId(final String publicId) {
    // Same mapping as observeById but keyed on publicId; if several rows share a publicId, only
    // the first one the cursor returns is emitted.
    final String _sql = "SELECT * FROM groups WHERE publicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (publicId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, publicId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"groups"}, false, new Callable<GroupEntity>() {
      @Override
      public GroupEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfTotalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinutes");
          final int _cursorIndexOfTotalSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSessions");
          final int _cursorIndexOfColorScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorScheme");
          final int _cursorIndexOfCustomPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customPhotoUrl");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final GroupEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpIdValue;
            _tmpIdValue = _cursor.getString(_cursorIndexOfId);
            final String _tmpPublicIdValue;
            _tmpPublicIdValue = _cursor.getString(_cursorIndexOfPublicId);
            final String _tmpNameValue;
            _tmpNameValue = _cursor.getString(_cursorIndexOfName);
            final String _tmpTopicValue;
            _tmpTopicValue = _cursor.getString(_cursorIndexOfTopic);
            final int _tmpMemberCountValue;
            _tmpMemberCountValue = _cursor.getInt(_cursorIndexOfMemberCount);
            final int _tmpTotalMinutesValue;
            _tmpTotalMinutesValue = _cursor.getInt(_cursorIndexOfTotalMinutes);
            final int _tmpTotalSessionsValue;
            _tmpTotalSessionsValue = _cursor.getInt(_cursorIndexOfTotalSessions);
            final ColorScheme _tmpColorSchemeValue;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColorScheme);
            _tmpColorSchemeValue = __moshiConverters.parseColorScheme(_tmp);
            final String _tmpCustomPhotoUrlValue;
            _tmpCustomPhotoUrlValue = _cursor.getString(_cursorIndexOfCustomPhotoUrl);
            final List<GroupMember> _tmpMembersValue;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembersValue = __moshiConverters.parseGroupMembers(_tmp_1);
            final boolean _tmpIsAdminValue;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdminValue = _tmp_2 != 0;
            _result = new GroupEntity(_tmpIdValue,_tmpPublicIdValue,_tmpNameValue,_tmpTopicValue,_tmpMemberCountValue,_tmpTotalMinutesValue,_tmpTotalSessionsValue,_tmpColorSchemeValue,_tmpCustomPhotoUrlValue,_tmpMembersValue,_tmpIsAdminValue);
          } else {
            // No group with this publicId yields null rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GroupEntity>> observeAll() {
    // Names sort ascending under SQLite's default binary collation, so uppercase names come before
    // lowercase ones and NULL names come first.
    final String _sql = "SELECT * FROM groups ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any insert, replace or delete on groups, including replaceAll, triggers a fresh sorted list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"groups"}, false, new Callable<List<GroupEntity>>() {
      @Override
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfTotalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinutes");
          final int _cursorIndexOfTotalSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSessions");
          final int _cursorIndexOfColorScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorScheme");
          final int _cursorIndexOfCustomPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customPhotoUrl");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupEntity _item;
            final String _tmpIdValue;
            _tmpIdValue = _cursor.getString(_cursorIndexOfId);
            final String _tmpPublicIdValue;
            _tmpPublicIdValue = _cursor.getString(_cursorIndexOfPublicId);
            final String _tmpNameValue;
            _tmpNameValue = _cursor.getString(_cursorIndexOfName);
            final String _tmpTopicValue;
            _tmpTopicValue = _cursor.getString(_cursorIndexOfTopic);
            final int _tmpMemberCountValue;
            _tmpMemberCountValue = _cursor.getInt(_cursorIndexOfMemberCount);
            final int _tmpTotalMinutesValue;
            _tmpTotalMinutesValue = _cursor.getInt(_cursorIndexOfTotalMinutes);
            final int _tmpTotalSessionsValue;
            _tmpTotalSessionsValue = _cursor.getInt(_cursorIndexOfTotalSessions);
            final ColorScheme _tmpColorSchemeValue;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColorScheme);
            _tmpColorSchemeValue = __moshiConverters.parseColorScheme(_tmp);
            final String _tmpCustomPhotoUrlValue;
            _tmpCustomPhotoUrlValue = _cursor.getString(_cursorIndexOfCustomPhotoUrl);
            final List<GroupMember> _tmpMembersValue;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembersValue = __moshiConverters.parseGroupMembers(_tmp_1);
            final boolean _tmpIsAdminValue;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdminValue = _tmp_2 != 0;
            // Each row is decoded the same way as in the single-group queries, JSON columns
            // included.
            _item = new GroupEntity(_tmpIdValue,_tmpPublicIdValue,_tmpNameValue,_tmpTopicValue,_tmpMemberCountValue,_tmpTotalMinutesValue,_tmpTotalSessionsValue,_tmpColorSchemeValue,_tmpCustomPhotoUrlValue,_tmpMembersValue,_tmpIsAdminValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs both deleteAll and insertAll between __db.beginTransaction() and __db.endTransaction(); if either throws, __db.setTransactionSuccessful() is
  // skipped.
  @Override
  public void replaceAll(final List<GroupEntity> groups) {
    __db.beginTransaction();
    try {
      // super.replaceAll calls deleteAll then insertAll; their own transactions nest inside this
      // one, so a failed insert also undoes the delete.
      super.replaceAll(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
