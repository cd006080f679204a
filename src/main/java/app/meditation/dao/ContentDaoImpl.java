/*
 * Stores and reads app content in a Room database: goals, insight images, experiences, backdrop
 * haptics, device benefits, group color schemes, metadata and device help tips. Each write goes
 * through a per-table EntityInsertionAdapter built in the constructor. That adapter pairs an
 * INSERT OR REPLACE statement with a bind method that copies entity getters into positional
 * parameters and turns null getters into SQL NULL. Each insert method runs its adapter inside a
 * transaction on the shared __db. Each read method acquires a RoomSQLiteQuery, binds its argument,
 * and hands a Callable to the invalidation tracker, which re-runs the query and maps cursor rows
 * back into entities whenever the named table changes. The haptics column is the only value that
 * needs conversion: the shared MoshiConverters writes the haptic list as JSON text and parses it
 * back on read.
 */
package app.meditation.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.api.converters.MoshiConverters;
import app.meditation.entity.BackdropHapticEntity;
import app.meditation.entity.DeviceBenefitsEntity;
import app.meditation.entity.DeviceHelpTipEntity;
import app.meditation.entity.ExperienceEntity;
import app.meditation.entity.GoalEntity;
import app.meditation.entity.GroupColorSchemeEntity;
import app.meditation.entity.InsightImageEntity;
import app.meditation.entity.MetadataEntity;

import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AppContentDao over a single RoomDatabase, so every adapter, transaction and LiveData
 * query below uses the same database and the same invalidation tracker.
 */
public final class ContentDaoImpl implements AppContentDao {
  /**
   * Set once in the constructor before any adapter is built, because each adapter and each read
   * Callable captures this reference.
   */
  public final RoomDatabase __db;

  /**
   * One insertion adapter per table, all created in the constructor; each one owns the SQL text
   * and the parameter binding for its entity type.
   */
  public final EntityInsertionAdapter<GoalEntity> __insertionAdapterOfGoalEntity;

  public final EntityInsertionAdapter<InsightImageEntity> __insertionAdapterOfInsightImageEntity;

  public final EntityInsertionAdapter<ExperienceEntity> __insertionAdapterOfExperienceEntity;

  public final EntityInsertionAdapter<BackdropHapticEntity> __insertionAdapterOfBackdropHapticEntity;

  public final EntityInsertionAdapter<DeviceBenefitsEntity> __insertionAdapterOfDeviceBenefitsEntity;

  public final EntityInsertionAdapter<GroupColorSchemeEntity> __insertionAdapterOfGroupColorSchemeEntity;

  public final EntityInsertionAdapter<MetadataEntity> __insertionAdapterOfMetadataEntity;

  public final EntityInsertionAdapter<DeviceHelpTipEntity> __insertionAdapterOfDeviceHelpTipEntity;

  /**
   * Shared by the backdrop_haptics adapter's bind (hapticsToJson) and by both backdrop_haptics
   * reads (parseHaptics), so the JSON format written here must stay readable by the parse side or
   * stored rows will no longer round-trip.
   */
  public final MoshiConverters haptictConverter = new MoshiConverters();

  public ContentDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Goal rows map the getters getIdValue, getNameValue, getDescriptionValue and getImageValue
    // onto the id, name, description and image columns, in that order.
    this.__insertionAdapterOfGoalEntity = new EntityInsertionAdapter<GoalEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a unique key and writes the
        // new one, so inserting a goal with an id that is already stored overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `goals` (`id`,`name`,`description`,`image`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalEntity value) {
        // Parameter indexes start at 1 and follow the column list in createQuery. Each nullable
        // getter is checked so that a null value is stored as SQL NULL through bindNull rather
        // than passed to bindString.
        if (value.getIdValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdValue());
        }
        if (value.getNameValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameValue());
        }
        if (value.getDescriptionValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptionValue());
        }
        if (value.getImageValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageValue());
        }
      }
    };
    // Insight images have only two columns, type and imageUrl; lookups by type read this table
    // back in getInsightImageByType.
    this.__insertionAdapterOfInsightImageEntity = new EntityInsertionAdapter<InsightImageEntity>(__db) {
      @Override
      public String createQuery() {
        // Conflicts are resolved by replacement here too, so re-inserting a type that already has
        // a row keeps a single row for it; how many rows a type can have depends on the table's
        // keys.
        return "INSERT OR REPLACE INTO `insight_images` (`type`,`imageUrl`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsightImageEntity value) {
        if (value.getTypeValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTypeValue());
        }
        if (value.getImageUrlValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrlValue());
        }
      }
    };
    // Experience properties are named identifier, label and details, but they land in the id, name
    // and description columns; parameter order follows the column list, not the property names.
    this.__insertionAdapterOfExperienceEntity = new EntityInsertionAdapter<ExperienceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `experiences` (`id`,`name`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExperienceEntity value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetails());
        }
      }
    };
    // Backdrop haptic rows carry four plain text columns plus the haptics column, which holds the
    // haptic list as JSON text.
    this.__insertionAdapterOfBackdropHapticEntity = new EntityInsertionAdapter<BackdropHapticEntity>(__db) {
      @Override
      public String createQuery() {
        // Five parameters: the id, title, description and image columns come from getIdentifier,
        // getHeadline, getSummary and getImageLink, and haptics comes from the converted list.
        return "INSERT OR REPLACE INTO `backdrop_haptics` (`id`,`title`,`description`,`image`,`haptics`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackdropHapticEntity value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeadline());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary());
        }
        if (value.getImageLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageLink());
        }
        // The haptic list is serialized before binding. If the converter returns null, the column
        // is stored as NULL, and the read side hands that NULL straight back to parseHaptics.
        final String _tmp = haptictConverter.hapticsToJson(value.getHapticList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDeviceBenefitsEntity = new EntityInsertionAdapter<DeviceBenefitsEntity>(__db) {
      @Override
      public String createQuery() {
        // Device benefits add a numeric sort column next to the text columns, and imageURL is
        // spelled with capitals here, unlike image in other tables.
        return "INSERT OR REPLACE INTO `device_benefits` (`id`,`title`,`description`,`imageURL`,`sort`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceBenefitsEntity value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeadline());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetails());
        }
        if (value.getImageLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageLink());
        }
        // getSort is a nullable Integer. It is unboxed for bindLong only in the non-null branch,
        // so a null sort becomes SQL NULL instead of throwing a NullPointerException.
        if (value.getSort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSort());
        }
      }
    };
    // Color scheme rows are what getRandomGroupColorScheme picks from; each row has id, color and
    // photoUrl.
    this.__insertionAdapterOfGroupColorSchemeEntity = new EntityInsertionAdapter<GroupColorSchemeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `group_color_schemes` (`id`,`color`,`photoUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupColorSchemeEntity value) {
        if (value.getIdValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdValue());
        }
        if (value.getColorValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorValue());
        }
        if (value.getPhotoUrlValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoUrlValue());
        }
      }
    };
    // Metadata rows are id plus one text data column; what the data text contains is up to the
    // callers.
    this.__insertionAdapterOfMetadataEntity = new EntityInsertionAdapter<MetadataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `metadata` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetadataEntity value) {
        if (value.getIdValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdValue());
        }
        if (value.getDataValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataValue());
        }
      }
    };
    this.__insertionAdapterOfDeviceHelpTipEntity = new EntityInsertionAdapter<DeviceHelpTipEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven columns, the widest statement in this DAO; type is filled from getKind and
        // showLinks from isLinksShown.
        return "INSERT OR REPLACE INTO `device_help_tips` (`id`,`title`,`description`,`imageURL`,`sort`,`type`,`showLinks`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceHelpTipEntity value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeadline());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetails());
        }
        if (value.getImageLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageLink());
        }
        if (value.getSort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSort());
        }
        // The kind value goes into the type column, which getDeviceHelpTipsByType filters on; a
        // tip saved with a null kind is never returned by that query, since type = ? cannot match
        // NULL.
        if (value.getKind() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKind());
        }
        // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
        // false; the reader turns it back with != 0. Unlike the other columns it is never NULL
        // because the getter returns a primitive.
        final int _tmp;
        _tmp = value.isLinksShown() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
  }

  @Override
  public void insertMetadata(final MetadataEntity entity) {
    // The try/finally guarantees that __db.endTransaction() runs whether or not the insert throws. __db.setTransactionSuccessful() is
    // reached only after the insert returns normally. Keep A() as the last step inside try, so
    // that nothing after it can fail once it has run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes a single entity. The transaction around it makes this insert follow the same begin,
      // mark-success and end pattern as the list inserts below.
      __insertionAdapterOfMetadataEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBackdropHaptics(final List<BackdropHapticEntity> items) {
    // Room's guard against running this blocking transaction from inside a suspending one; it runs
    // before beginTransaction so that no transaction is opened when the call is rejected.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items are inserted in list order, each with INSERT OR REPLACE. When two items in one list
      // share a key, the later one is what remains. An empty list inserts nothing and the
      // transaction simply commits.
      __insertionAdapterOfBackdropHapticEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeviceHelpTips(final List<DeviceHelpTipEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceHelpTipEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInsightImages(final List<InsightImageEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInsightImageEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExperiences(final List<ExperienceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExperienceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeviceBenefits(final List<DeviceBenefitsEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceBenefitsEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGoals(final List<GoalEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoalEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGroupColorSchemes(final List<GroupColorSchemeEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupColorSchemeEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BackdropHapticEntity>> getBackdropHaptics() {
    final String _sql = "SELECT * FROM backdrop_haptics";
    // The statement is acquired once per returned LiveData and reused by every re-run of call. It
    // goes back to the pool only in finalize, when the Callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registering the table name ties refreshes to writes on backdrop_haptics only. The false flag
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"backdrop_haptics"}, false, new Callable<List<BackdropHapticEntity>>() {
      @Override
      public List<BackdropHapticEntity> call() throws Exception {
        // The false argument asks for no cursor copy, and null passes no cancellation signal, so
        // the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run. getColumnIndexOrThrow throws if a
          // column is missing, so a renamed column fails at once rather than reading the wrong
          // field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfHaptics = CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<BackdropHapticEntity> _result = new ArrayList<BackdropHapticEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackdropHapticEntity _item;
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfId);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageLink;
            _tmpImageLink = _cursor.getString(_cursorIndexOfImage);
            final String _tmpHaptics;
            _tmpHaptics = _cursor.getString(_cursorIndexOfHaptics);
            final List<Haptic> _tmpHapticList;
            // Each row's JSON text is parsed back into Haptic objects; what a NULL or malformed
            // value turns into is decided by parseHaptics.
            _tmpHapticList = haptictConverter.parseHaptics(_tmpHaptics);
            _item = new BackdropHapticEntity(_tmpIdentifier,_tmpHeadline,_tmpSummary,_tmpImageLink,_tmpHapticList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a column lookup or the
          // haptics parsing throws.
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
  public LiveData<BackdropHapticEntity> getBackdropHapticById(final String id) {
    final String _sql = "SELECT * FROM backdrop_haptics WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as SQL NULL. Because id = NULL is never true in SQL, a null id always
    // produces no row and the LiveData value is null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"backdrop_haptics"}, false, new Callable<BackdropHapticEntity>() {
      @Override
      public BackdropHapticEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfHaptics = CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
          final BackdropHapticEntity _result;
          // Only the first row is mapped. With no match, _result is null, and that null is what
          // observers receive.
          if (_cursor.moveToFirst()) {
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfId);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageLink;
            _tmpImageLink = _cursor.getString(_cursorIndexOfImage);
            final String _tmpHaptics;
            _tmpHaptics = _cursor.getString(_cursorIndexOfHaptics);
            final List<Haptic> _tmpHapticList;
            _tmpHapticList = haptictConverter.parseHaptics(_tmpHaptics);
            _result = new BackdropHapticEntity(_tmpIdentifier,_tmpHeadline,_tmpSummary,_tmpImageLink,_tmpHapticList);
          } else {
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
  public LiveData<List<DeviceBenefitsEntity>> getDeviceBenefits() {
    final String _sql = "SELECT * FROM device_benefits";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"device_benefits"}, false, new Callable<List<DeviceBenefitsEntity>>() {
      @Override
      public List<DeviceBenefitsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The imageURL column fills the entity's image link. The index names here differ from
          // the column names, so it is the strings that must match the table.
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<DeviceBenefitsEntity> _result = new ArrayList<DeviceBenefitsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceBenefitsEntity _item;
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfId);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageLink;
            _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
            final Integer _tmpSort;
            // getInt cannot report SQL NULL, so isNull is checked first. A missing sort stays null
            // instead of becoming a number such as 0.
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            _item = new DeviceBenefitsEntity(_tmpIdentifier,_tmpHeadline,_tmpDetails,_tmpImageLink,_tmpSort);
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

  @Override
  public LiveData<List<DeviceHelpTipEntity>> getDeviceHelpTipsByType(final String type) {
    // Ascending sort order in SQLite places NULLs first. For example, tips with sorts 2, NULL and
    // 1 come back as NULL, 1, 2. The order of tips with equal sort values is not fixed by the
    // query.
    final String _sql = "SELECT * FROM device_help_tips WHERE type = ? ORDER BY `sort`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null type is bound as NULL. type = NULL never matches, so the result is an empty list
    // rather than every tip.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"device_help_tips"}, false, new Callable<List<DeviceHelpTipEntity>>() {
      @Override
      public List<DeviceHelpTipEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsLinksShown = CursorUtil.getColumnIndexOrThrow(_cursor, "showLinks");
          final List<DeviceHelpTipEntity> _result = new ArrayList<DeviceHelpTipEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceHelpTipEntity _item;
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfId);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageLink;
            _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpKind;
            // The type column is read into the entity's kind, mirroring how bind wrote getKind
            // into it.
            _tmpKind = _cursor.getString(_cursorIndexOfType);
            final boolean _tmpIsLinksShown;
            final int _tmp;
            // Any non-zero stored value reads as true. For example, 1 gives true and 0 gives
            // false, and an integer such as 2 would also give true.
            _tmp = _cursor.getInt(_cursorIndexOfIsLinksShown);
            _tmpIsLinksShown = _tmp != 0;
            _item = new DeviceHelpTipEntity(_tmpIdentifier,_tmpHeadline,_tmpDetails,_tmpImageLink,_tmpSort,_tmpKind,_tmpIsLinksShown);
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

  @Override
  public LiveData<ExperienceEntity> getExperienceById(final String id) {
    final String _sql = "SELECT * FROM experiences WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"experiences"}, false, new Callable<ExperienceEntity>() {
      @Override
      public ExperienceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The name column feeds label and description feeds details, matching the column order
          // used by the experience adapter.
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final ExperienceEntity _result;
          // Only the first row matching the id is turned into an entity; any others are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            _result = new ExperienceEntity(_tmpIdentifier,_tmpLabel,_tmpDetails);
          } else {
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
  public LiveData<List<ExperienceEntity>> getExperiences() {
    final String _sql = "SELECT * FROM experiences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"experiences"}, false, new Callable<List<ExperienceEntity>>() {
      @Override
      public List<ExperienceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // With no rows, the loop never runs and the empty list is returned.
          final List<ExperienceEntity> _result = new ArrayList<ExperienceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExperienceEntity _item;
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            _item = new ExperienceEntity(_tmpIdentifier,_tmpLabel,_tmpDetails);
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

  @Override
  public LiveData<InsightImageEntity> getInsightImageByType(final String type) {
    final String _sql = "SELECT * FROM insight_images WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"insight_images"}, false, new Callable<InsightImageEntity>() {
      @Override
      public InsightImageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The type column fills the entity's type value first and imageUrl second, the same
          // order the insight adapter binds them.
          final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final InsightImageEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpTypeValue;
            _tmpTypeValue = _cursor.getString(_cursorIndexOfTypeValue);
            final String _tmpImageUrlValue;
            _tmpImageUrlValue = _cursor.getString(_cursorIndexOfImageUrl);
            _result = new InsightImageEntity(_tmpTypeValue,_tmpImageUrlValue);
          } else {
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
  public LiveData<List<InsightImageEntity>> getAllInsightImages() {
    final String _sql = "SELECT * FROM insight_images";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"insight_images"}, false, new Callable<List<InsightImageEntity>>() {
      @Override
      public List<InsightImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final List<InsightImageEntity> _result = new ArrayList<InsightImageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InsightImageEntity _item;
            final String _tmpTypeValue;
            _tmpTypeValue = _cursor.getString(_cursorIndexOfTypeValue);
            final String _tmpImageUrlValue;
            _tmpImageUrlValue = _cursor.getString(_cursorIndexOfImageUrl);
            _item = new InsightImageEntity(_tmpTypeValue,_tmpImageUrlValue);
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

  @Override
  public LiveData<GoalEntity> getGoalById(final String id) {
    final String _sql = "SELECT * FROM goals WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"goals"}, false, new Callable<GoalEntity>() {
      @Override
      public GoalEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index names end in Value to match the GoalEntity constructor arguments, but the column
          // strings are the plain id, name, description and image.
          final int _cursorIndexOfIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescriptionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final GoalEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpIdValue;
            _tmpIdValue = _cursor.getString(_cursorIndexOfIdValue);
            final String _tmpNameValue;
            _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
            final String _tmpDescriptionValue;
            _tmpDescriptionValue = _cursor.getString(_cursorIndexOfDescriptionValue);
            final String _tmpImageValue;
            _tmpImageValue = _cursor.getString(_cursorIndexOfImageValue);
            _result = new GoalEntity(_tmpIdValue,_tmpNameValue,_tmpDescriptionValue,_tmpImageValue);
          } else {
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
  public LiveData<List<GoalEntity>> getGoals() {
    final String _sql = "SELECT * FROM goals";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"goals"}, false, new Callable<List<GoalEntity>>() {
      @Override
      public List<GoalEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescriptionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // Capacity comes from the cursor count; each row becomes one GoalEntity in cursor order.
          final List<GoalEntity> _result = new ArrayList<GoalEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoalEntity _item;
            final String _tmpIdValue;
            _tmpIdValue = _cursor.getString(_cursorIndexOfIdValue);
            final String _tmpNameValue;
            _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
            final String _tmpDescriptionValue;
            _tmpDescriptionValue = _cursor.getString(_cursorIndexOfDescriptionValue);
            final String _tmpImageValue;
            _tmpImageValue = _cursor.getString(_cursorIndexOfImageValue);
            _item = new GoalEntity(_tmpIdValue,_tmpNameValue,_tmpDescriptionValue,_tmpImageValue);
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

  @Override
  public LiveData<MetadataEntity> getMetadataById(final String id) {
    final String _sql = "SELECT * FROM metadata WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"metadata"}, false, new Callable<MetadataEntity>() {
      @Override
      public MetadataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final MetadataEntity _result;
          // The data text is passed through unchanged; any parsing of it is left to whoever reads
          // the entity.
          if (_cursor.moveToFirst()) {
            final String _tmpIdValue;
            _tmpIdValue = _cursor.getString(_cursorIndexOfIdValue);
            final String _tmpDataValue;
            _tmpDataValue = _cursor.getString(_cursorIndexOfDataValue);
            _result = new MetadataEntity(_tmpIdValue,_tmpDataValue);
          } else {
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
  public LiveData<DeviceBenefitsEntity> getDeviceBenefitById(final String id) {
    final String _sql = "SELECT * FROM device_benefits WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"device_benefits"}, false, new Callable<DeviceBenefitsEntity>() {
      @Override
      public DeviceBenefitsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final DeviceBenefitsEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfId);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageLink;
            _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
            final Integer _tmpSort;
            // The same NULL check as in getDeviceBenefits, so a single benefit and the list agree
            // on a missing sort.
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            _result = new DeviceBenefitsEntity(_tmpIdentifier,_tmpHeadline,_tmpDetails,_tmpImageLink,_tmpSort);
          } else {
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
  public LiveData<GroupColorSchemeEntity> getRandomGroupColorScheme() {
    // RANDOM() ordering with LIMIT 1 picks a row afresh on each run. Every refresh triggered by a
    // change to group_color_schemes can therefore deliver a different scheme, even if the change
    // touched another row.
    final String _sql = "SELECT * FROM group_color_schemes ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_color_schemes"}, false, new Callable<GroupColorSchemeEntity>() {
      @Override
      public GroupColorSchemeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfPhotoUrlValue = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final GroupColorSchemeEntity _result;
          // With the LIMIT there is at most one row, so moveToFirst failing means the table is
          // empty and null is returned.
          if (_cursor.moveToFirst()) {
            final String _tmpIdValue;
            _tmpIdValue = _cursor.getString(_cursorIndexOfIdValue);
            final String _tmpColorValue;
            _tmpColorValue = _cursor.getString(_cursorIndexOfColorValue);
            final String _tmpPhotoUrlValue;
            _tmpPhotoUrlValue = _cursor.getString(_cursorIndexOfPhotoUrlValue);
            _result = new GroupColorSchemeEntity(_tmpIdValue,_tmpColorValue,_tmpPhotoUrlValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement only once the Callable is collected, matching the acquire
        // made when this LiveData was created.
        _statement.release();
      }
    });
  }
}
