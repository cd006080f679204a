/*
 * Room-style implementation of UserDao. An insertion adapter turns a UserProfile into one INSERT
 * OR REPLACE, a shared UPDATE statement sets quickStartTipShown, and a single read() turns the
 * first user row back into a UserProfile for both the blocking get() and the LiveData from
 * observe(). Writes run in a transaction, so a failure leaves the old row in place. Every write to
 * the user table makes the observe() LiveData run read() again.
 */
package app.meditation.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.api.converters.MoshiConverters;
import app.meditation.entity.UserProfile;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of UserDao. UserProfile is written into the user columns it shares
 * with the table (phoneNumber, id, email, firstname, lastname, age, timezone, state,
 * onboardingComplete, subscription, createdAt, updatedAt, preferences, sessionSummary, and
 * firstSessionDate, which it keeps in lastSeen); its other fields have no column and read back as
 * null (preview as false). A save keeps the stored row's quickStartTipShown.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl extends UserDao {
  private final RoomDatabase database;

  // Converts subscription, preferences and session summary to and from JSON text, and dates to and
  // from longs, for both binding and reading.
  private final MoshiConverters converters = new MoshiConverters();

  private final EntityInsertionAdapter<UserProfile> insertionAdapter;

  private final SharedSQLiteStatement markQuickStartTipShownStatement;

  public UserDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns take bound values directly; the nineteenth, quickStartTipShown, comes
        // from a subquery whose placeholder is index 19.
        return "INSERT OR REPLACE INTO `user` (`phoneNumber`,`id`,`email`,`firstname`,`lastname`,`age`,`timezone`,`state`,`onboardingComplete`,`subscription`,`createdAt`,`updatedAt`,`preferences`,`sessionSummary`,`deviceId`,`photoUrl`,`photoThumbUrl`,`firstSessionDate`,`quickStartTipShown`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,(SELECT `quickStartTipShown` FROM `user` WHERE `phoneNumber` = ?))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserProfile value) {
        bindString(statement, 1, value.getPhoneNumber());
        bindString(statement, 2, value.getUserId());
        // The profile keeps the e-mail in nickname, the first name in email and the last name in username.
        bindString(statement, 3, value.getNickname());
        bindString(statement, 4, value.getEmail());
        bindString(statement, 5, value.getUsername());
        // age is a nullable Integer, so a null is stored as NULL rather than being unboxed.
        if (value.getAge() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getAge());
        }
        bindString(statement, 7, value.getTimezone());
        bindString(statement, 8, value.getUserState());
        statement.bindLong(9, value.isOnboarding() ? 0 : 1);
        // Columns 10, 13 and 14 hold JSON text from the converters, and columns 11 and 12 hold the
        // dates as longs.
        bindString(statement, 10, converters.subscriptionToJson(value.getSubscription()));
        statement.bindLong(11, converters.dateToLong(value.getCreatedAt()));
        statement.bindLong(12, converters.dateToLong(value.getUpdatedAt()));
        bindString(statement, 13, converters.preferencesToJson(value.getPreferences()));
        bindString(statement, 14, converters.sessionSummaryToJson(value.getSessionSummary()));
        // the paired device's address, which the profile keeps in referralCode
        bindString(statement, 15, value.getReferralCode());
        // the photo's addresses, which the profile keeps in firstName and lastName
        bindString(statement, 16, value.getFirstName());
        bindString(statement, 17, value.getLastName());
        // the account's first session, which the profile keeps in lastSeen
        Long firstSession = converters.dateToLong(value.getLastSeen());
        // A null result is bound as NULL, which read() turns back into a null date.
        if (firstSession == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, firstSession);
        }
        // Binding the phone number again makes the subquery read quickStartTipShown from the
        // stored row with the same number before that row is replaced; a new number, or a null one
        // (since = NULL never matches), yields NULL.
        bindString(statement, 19, value.getPhoneNumber());
      }
    };
    // Compiled once and reused through acquire and release, since the update takes no arguments.
    this.markQuickStartTipShownStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE user SET quickStartTipShown = 1 WHERE quickStartTipShown IS NOT 1";
      }
    };
  }

  // Sends null to bindNull, so a null string is stored as SQL NULL rather than passed to
  // bindString.
  private static void bindString(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void save(final UserProfile userProfile) {
    // Room's guard against running this blocking write inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(userProfile);
      database.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful rolls back, so a failed insert leaves the stored
      // row as it was.
      database.endTransaction();
    }
  }

  @Override
  public int markQuickStartTipShown() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement statement = markQuickStartTipShownStatement.acquire();
    database.beginTransaction();
    try {
      // Returns the changed-row count. Because IS NOT 1 also matches NULL, a row saved under a new
      // phone number is counted again after the save.
      final int changed = statement.executeUpdateDelete();
      database.setTransactionSuccessful();
      return changed;
    } finally {
      database.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is free for
      // the next call.
      markQuickStartTipShownStatement.release(statement);
    }
  }

  @Override
  public LiveData<UserProfile> observe() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user LIMIT 1", 0);
    // The callable runs read() whenever Room reports that the user table changed, such as after
    // save() or markQuickStartTipShown().
    return database.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        return read(_statement);
      }

      @Override
      protected void finalize() {
        // One statement serves every re-run of the callable, so it is released only when the
        // callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public UserProfile get() throws IOException {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user LIMIT 1", 0);
    // Runs on the calling thread and blocks it for the duration of the query.
    database.assertNotSuspendingTransaction();
    try {
      return read(_statement);
    } finally {
      _statement.release();
    }
  }

  // The first user row, or null when the table is empty.
  private UserProfile read(final RoomSQLiteQuery _statement) throws IOException {
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // isNull is checked first so that a NULL age reads back as null instead of a number.
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final Integer _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getInt(_cursorIndexOfAge);
      final int _cursorIndexOfFirstSession = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSessionDate");
      // getColumnIndexOrThrow throws when a named column is absent, so a column renamed in the
      // schema fails here at read time.
      return new UserProfile(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "email")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "firstname")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lastname")),
          null, _tmpAge, null, null, null,
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "timezone")),
          null,
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "state")),
          null,
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId")),
          null, false, null,
          converters.parseSubscription(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subscription"))),
          converters.longToDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt"))),
          converters.longToDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt"))),
          converters.parseUserPreferences(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "preferences"))),
          null,
          _cursor.isNull(_cursorIndexOfFirstSession) ? null : converters.longToDate(_cursor.getLong(_cursorIndexOfFirstSession)),
          converters.parseSessionSummary(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSummary"))),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumbUrl")),
          false);
    } finally {
      // Closed on every path, including the empty-table return and a converter exception.
      _cursor.close();
    }
  }
}
