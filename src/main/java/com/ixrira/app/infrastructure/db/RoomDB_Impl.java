/*
 * Defines the SQLite schema of twenty tables for a Room database and builds the open helper that
 * creates, drops and validates those tables against stored schema hashes. Room calls
 * createOpenHelper with its configuration, and the helper's delegate callbacks then run while the
 * file is opened: tables are created on first use, checked after migrations, and the open handle
 * is stored in mDatabase for the invalidation tracker. Every statement goes through plain execSQL
 * or the SQLiteInstrumentation helper, depending on the handle's runtime type. clearAllTables
 * empties all tables in one transaction, and nine getters each build one DAO lazily.
 */
package com.ixrira.app.infrastructure.db;

import android.database.sqlite.SQLiteDatabase;

import app.meditation.dao.BaselineDao;
import app.meditation.dao.BaselineDaoImpl;
import app.meditation.dao.CategoryDao;
import app.meditation.dao.CategoryDaoImpl;
import app.meditation.dao.GroupDao;
import app.meditation.dao.GroupDaoImpl;
import app.meditation.dao.InstructorDao;
import app.meditation.dao.InstructorDaoImpl;
import app.meditation.dao.MeditationDao;
import app.meditation.dao.MeditationRoomDao;
import app.meditation.dao.MeditationEventDao;
import app.meditation.dao.MeditationEventDaoImpl;
import app.meditation.dao.QuickStartDao;
import app.meditation.dao.QuickStartDaoImpl;
import app.meditation.dao.AppContentDao;
import app.meditation.dao.ContentDaoImpl;
import app.meditation.dao.UserDao;
import app.meditation.dao.UserDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete RoomDB for this schema. It shares mDatabase and mCallbacks with its RoomDatabase
 * superclass, and it keeps one cached DAO per interface. The table set appears in five places: the
 * tracker list, createAllTables, dropAllTables, onValidateSchema and clearAllTables. All five name
 * the same twenty tables, so adding or renaming a table means editing all five. The schema
 * version, the identity hash in createAllTables and the first hash string passed to RoomOpenHelper
 * must also change together.
 */
@Instrumented
public final class RoomDB_Impl extends RoomDB {
  /**
   * Stays null until getUserDao first runs, and is then reused for the life of this database
   * object. It is volatile so that the unlocked null check in the getter sees a fully constructed
   * DAO that another thread published.
   */
  public volatile UserDao _userDao;

  /**
   * Filled once by getCategoryDao through the same double-checked locking as the other DAO fields.
   */
  public volatile CategoryDao _categoryDao;

  /**
   * Declared as MeditationDao but filled by getMeditationDao with a MeditationRoomDao instance,
   * not a class following the ...DaoImpl pattern the other getters use.
   */
  public volatile MeditationDao _meditationDao;

  /**
   * Backs getMeditationEventDao. The name differs in style from its siblings, so a search for the
   * camel-case name alone misses it.
   */
  public volatile MeditationEventDao _meditation_event_dao;

  /**
   * Backs getInstructorDao and is created at most once per database object.
   */
  public volatile InstructorDao _instructorDao;

  /**
   * Typed as AppContentDao but filled by getAppContentDao with a ContentDaoImpl.
   */
  public volatile AppContentDao _appContentDao;

  /**
   * Backs getQuickStartDao and is null until that getter is first called.
   */
  public volatile QuickStartDao _quickStartDao;

  /**
   * Filled by getBaselinesDao (plural), while the field and the DAO type use the singular name.
   */
  public volatile BaselineDao _baselineDao;

  /**
   * Backs getGroupDao and is created lazily under the database object's monitor.
   */
  public volatile GroupDao _groupDao;

  /**
   * Room calls this to build the tracker that maps table names to change notifications for
   * observable queries. Only names given here can be tracked, so a table added to createAllTables
   * without being added here cannot be observed.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean no shadow tables and no views are registered. The twenty names after
    // them are the same tables, in the same order, that createAllTables creates. room_master_table
    // is left out because it holds only the schema hash.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "categories", "subcategories", "meditations", "meditation_events", "reflections", "instructors", "user", "goals", "experiences", "backdrop_haptics", "device_help_tips", "device_benefits", "quick_start_meditations", "subcategory_cross_ref", "baselines_data", "groups", "group_color_schemes", "metadata", "insight_images", "taken_meditations");
  }

  /**
   * Builds the open helper for configuration and returns it. All schema SQL and the per-table
   * check live in the anonymous callback passed to RoomOpenHelper.
   */
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration configuration) {
    // The delegate's constructor argument is the schema version, 12, which RoomOpenHelper compares
    // with the version stored in the file to choose between create, migrate and open. The two
    // strings after the delegate are the identity hash and a legacy hash. RoomOpenHelper checks
    // the value stored in room_master_table against them when the file is opened, so a schema
    // change without a matching hash change is reported as a mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs when the database file is first created, and again after dropAllTables on a
      // destructive migration. Each statement uses IF NOT EXISTS, so running it over tables that
      // already exist does not fail. The tables have no foreign keys, so the order of creation
      // carries no constraint. Each if/else pair repeats the same SQL text in both branches, and
      // an edit to one branch must be copied to the other, or the schema will depend on the handle
      // type.
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Framework SQLiteDatabase handles are routed through the instrumentation helper.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // isDynamic is NOT NULL DEFAULT 0. The validation entry for this column records the
          // default as the string "0", and the two must agree, because TableInfo comparison
          // includes the default value.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `isDynamic` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `isDynamic` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Besides the key, categoryId is the link to categories, but no foreign key is declared,
          // so SQLite accepts a categoryId that matches no category row. viewType and isDynamic
          // both default to 0, which lets an insert that omits them still satisfy NOT NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `subcategories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `position` INTEGER NOT NULL, `type` TEXT, `categoryId` TEXT NOT NULL, `viewType` INTEGER NOT NULL DEFAULT 0, `isDynamic` INTEGER NOT NULL DEFAULT 0, `imageURL` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `subcategories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `position` INTEGER NOT NULL, `type` TEXT, `categoryId` TEXT NOT NULL, `viewType` INTEGER NOT NULL DEFAULT 0, `isDynamic` INTEGER NOT NULL DEFAULT 0, `imageURL` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Thirty-one columns, matching the capacity of the validation map for this table.
          // durationInSeconds is the only REAL column in the whole schema. Flags such as isPremium
          // and isTaken are INTEGER NOT NULL, while position is a nullable INTEGER, so a missing
          // position is stored as NULL rather than 0.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `meditations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryId` TEXT, `subcategoryId` TEXT, `instructorId` TEXT, `imageUrl` TEXT NOT NULL, `thumbImageUrl` TEXT NOT NULL, `shareImageUrl` TEXT NOT NULL, `durationInSeconds` REAL NOT NULL, `haptics` TEXT NOT NULL, `audio` TEXT NOT NULL, `techniques` TEXT NOT NULL, `updatedDate` INTEGER NOT NULL, `publishedDate` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `vibrationPattern` TEXT NOT NULL, `voiceType` TEXT NOT NULL, `reflectionPrompt` TEXT, `source` TEXT, `isPremium` INTEGER NOT NULL, `topics` TEXT, `isDeviceRequired` INTEGER NOT NULL, `position` INTEGER, `isSoundscape` INTEGER NOT NULL, `isVirtualStudio` INTEGER NOT NULL, `isCoreWork` INTEGER NOT NULL, `isBreathTraining` INTEGER NOT NULL, `isCoreBasics` INTEGER NOT NULL, `isTaken` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `meditations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryId` TEXT, `subcategoryId` TEXT, `instructorId` TEXT, `imageUrl` TEXT NOT NULL, `thumbImageUrl` TEXT NOT NULL, `shareImageUrl` TEXT NOT NULL, `durationInSeconds` REAL NOT NULL, `haptics` TEXT NOT NULL, `audio` TEXT NOT NULL, `techniques` TEXT NOT NULL, `updatedDate` INTEGER NOT NULL, `publishedDate` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `vibrationPattern` TEXT NOT NULL, `voiceType` TEXT NOT NULL, `reflectionPrompt` TEXT, `source` TEXT, `isPremium` INTEGER NOT NULL, `topics` TEXT, `isDeviceRequired` INTEGER NOT NULL, `position` INTEGER, `isSoundscape` INTEGER NOT NULL, `isVirtualStudio` INTEGER NOT NULL, `isCoreWork` INTEGER NOT NULL, `isBreathTraining` INTEGER NOT NULL, `isCoreBasics` INTEGER NOT NULL, `isTaken` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Keyed by uuid text, not by an integer row id, so an insert with a uuid that already
          // exists hits the primary key. Only startedAt, techniquesUsed and meditationResults are
          // required besides the key. The flags isSaved, isDeleted, loadedDetails and previewMode
          // are nullable INTEGERs, so NULL and 0 are distinct stored states.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `meditation_events` (`uuid` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `timeZone` TEXT, `meditationId` TEXT, `previewMode` INTEGER, `reflection` TEXT, `promoImage` TEXT, `techniquesUsed` TEXT NOT NULL, `reflectionPrompt` TEXT, `source` TEXT, `meditationResults` TEXT NOT NULL, `insights` TEXT, `detailedResults` TEXT, `sensorResults` TEXT, `algoData` TEXT, `isSaved` INTEGER, `isDeleted` INTEGER, `loadedDetails` INTEGER, PRIMARY KEY(`uuid`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `meditation_events` (`uuid` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `timeZone` TEXT, `meditationId` TEXT, `previewMode` INTEGER, `reflection` TEXT, `promoImage` TEXT, `techniquesUsed` TEXT NOT NULL, `reflectionPrompt` TEXT, `source` TEXT, `meditationResults` TEXT NOT NULL, `insights` TEXT, `detailedResults` TEXT, `sensorResults` TEXT, `algoData` TEXT, `isSaved` INTEGER, `isDeleted` INTEGER, `loadedDetails` INTEGER, PRIMARY KEY(`uuid`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Shares the uuid key style with meditation_events, but no constraint links the two
          // tables. All three non-key columns are nullable.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `reflections` (`uuid` TEXT NOT NULL, `reflection` TEXT, `lastUpdated` INTEGER, `isSaved` INTEGER, PRIMARY KEY(`uuid`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `reflections` (`uuid` TEXT NOT NULL, `reflection` TEXT, `lastUpdated` INTEGER, `isSaved` INTEGER, PRIMARY KEY(`uuid`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // firstName, fullName, photoUrl and tags are required, while lastName, bio and thumbUrl
          // may be NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `instructors` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `fullName` TEXT NOT NULL, `bio` TEXT, `thumbUrl` TEXT, `photoUrl` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `instructors` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `fullName` TEXT NOT NULL, `bio` TEXT, `thumbUrl` TEXT, `photoUrl` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The primary key is phoneNumber, not id. id is NOT NULL but carries no unique
          // constraint, so two rows may share an id if their phone numbers differ. createdAt,
          // updatedAt and onboardingComplete are the only required columns besides the two
          // identifiers.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`phoneNumber` TEXT NOT NULL, `id` TEXT NOT NULL, `email` TEXT, `firstname` TEXT, `lastname` TEXT, `simpleId` TEXT, `height` INTEGER, `weight` INTEGER, `age` INTEGER, `sex` TEXT, `dateOfBirth` TEXT, `timezone` TEXT, `state` TEXT, `deviceId` TEXT, `androidDeviceId` TEXT, `quickStartTipShown` INTEGER, `onboardingComplete` INTEGER NOT NULL, `subscriptionStatus` TEXT, `subscription` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `preferences` TEXT, `firstPairedDate` INTEGER, `firstSessionDate` INTEGER, `sessionSummary` TEXT, `photoUrl` TEXT, `photoThumbUrl` TEXT, `isBeta` INTEGER, PRIMARY KEY(`phoneNumber`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `user` (`phoneNumber` TEXT NOT NULL, `id` TEXT NOT NULL, `email` TEXT, `firstname` TEXT, `lastname` TEXT, `simpleId` TEXT, `height` INTEGER, `weight` INTEGER, `age` INTEGER, `sex` TEXT, `dateOfBirth` TEXT, `timezone` TEXT, `state` TEXT, `deviceId` TEXT, `androidDeviceId` TEXT, `quickStartTipShown` INTEGER, `onboardingComplete` INTEGER NOT NULL, `subscriptionStatus` TEXT, `subscription` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `preferences` TEXT, `firstPairedDate` INTEGER, `firstSessionDate` INTEGER, `sessionSummary` TEXT, `photoUrl` TEXT, `photoThumbUrl` TEXT, `isBeta` INTEGER, PRIMARY KEY(`phoneNumber`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Only the id is required. The name, description and image may all be NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `goals` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `goals` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The smallest content table: a text key plus two nullable text columns.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `experiences` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `experiences` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Keyed by id. title, description, image and haptics are all nullable text.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `backdrop_haptics` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `haptics` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `backdrop_haptics` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `haptics` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Apart from the key, showLinks is the only NOT NULL column. sort is a nullable INTEGER,
          // so rows without a sort value hold NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `device_help_tips` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `imageURL` TEXT, `sort` INTEGER, `type` TEXT, `showLinks` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `device_help_tips` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `imageURL` TEXT, `sort` INTEGER, `type` TEXT, `showLinks` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Same shape as device_help_tips without the type and showLinks columns.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `device_benefits` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `imageURL` TEXT, `sort` INTEGER, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `device_benefits` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `imageURL` TEXT, `sort` INTEGER, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Keyed by criteria, so each criteria value has at most one row, and a second row with
          // the same criteria collides with the key. The column name order is quoted because ORDER
          // is an SQL keyword. Without the backquotes the statement would not parse.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `quick_start_meditations` (`criteria` TEXT NOT NULL, `meditation` TEXT NOT NULL, `order` INTEGER NOT NULL, `color` TEXT, PRIMARY KEY(`criteria`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `quick_start_meditations` (`criteria` TEXT NOT NULL, `meditation` TEXT NOT NULL, `order` INTEGER NOT NULL, `color` TEXT, PRIMARY KEY(`criteria`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The composite key (sId, mId) allows one row per pair: the same sId may appear with
          // many mId values, and the reverse, but a repeated pair collides. The key column order
          // here must match the key positions 1 and 2 used in validation.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `subcategory_cross_ref` (`sId` TEXT NOT NULL, `mId` TEXT NOT NULL, `source` TEXT, PRIMARY KEY(`sId`, `mId`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `subcategory_cross_ref` (`sId` TEXT NOT NULL, `mId` TEXT NOT NULL, `source` TEXT, PRIMARY KEY(`sId`, `mId`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // startedAt is required and sensorResults is nullable.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `baselines_data` (`uuid` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `timeZone` TEXT, `sensorResults` TEXT, PRIMARY KEY(`uuid`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `baselines_data` (`uuid` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `timeZone` TEXT, `sensorResults` TEXT, PRIMARY KEY(`uuid`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // colorScheme and members are NOT NULL text, so a group row must carry both even with no
          // members. The counters memberCount, totalMinutes and totalSessions are required
          // INTEGERs with no default.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT NOT NULL, `publicId` TEXT NOT NULL, `name` TEXT NOT NULL, `topic` TEXT, `memberCount` INTEGER NOT NULL, `totalMinutes` INTEGER NOT NULL, `totalSessions` INTEGER NOT NULL, `colorScheme` TEXT NOT NULL, `customPhotoUrl` TEXT, `members` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT NOT NULL, `publicId` TEXT NOT NULL, `name` TEXT NOT NULL, `topic` TEXT, `memberCount` INTEGER NOT NULL, `totalMinutes` INTEGER NOT NULL, `totalSessions` INTEGER NOT NULL, `colorScheme` TEXT NOT NULL, `customPhotoUrl` TEXT, `members` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Keyed by id, with color and photoUrl both required.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `group_color_schemes` (`id` TEXT NOT NULL, `color` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `group_color_schemes` (`id` TEXT NOT NULL, `color` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // A plain id-to-data table, with both columns required.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `metadata` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Keyed by type, so there is one image URL per type value.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `insight_images` (`type` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`type`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `insight_images` (`type` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`type`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Holds only ids. A repeated id collides with the primary key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `taken_meditations` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `taken_meditations` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Room's bookkeeping table. It is created here but is not in the tracker list, not
          // dropped by dropAllTables and not cleared by clearAllTables, so the stored hash
          // survives those operations.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The string stored here must stay identical to the first of the two strings passed to
          // RoomOpenHelper after the callback. The two are typed out separately, so changing only one leaves
          // them unequal. Id 42 is the primary key, so INSERT OR REPLACE keeps exactly one row no
          // matter how often a() runs.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c4d410801d4865d636e4c8a9b117b8d')");
        } else {
          // Same statement as the branch above, for framework handles. The hash literal appears in
          // both branches and must be changed in both.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c4d410801d4865d636e4c8a9b117b8d')");
        }
      }

      // RoomOpenHelper calls this during a destructive migration, before createAllTables rebuilds
      // the schema, so all rows in these tables are lost. room_master_table is not dropped here,
      // and createAllTables overwrites its hash row afterwards.
      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // With no foreign keys in the schema, the drop order does not matter. IF EXISTS keeps a
        // drop from failing when an older schema never had that table.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `categories`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `categories`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `subcategories`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `subcategories`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `meditations`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `meditations`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `meditation_events`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `meditation_events`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `reflections`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `reflections`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `instructors`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `instructors`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `user`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `user`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `goals`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `goals`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `experiences`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `experiences`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `backdrop_haptics`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `backdrop_haptics`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `device_help_tips`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `device_help_tips`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `device_benefits`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `device_benefits`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `quick_start_meditations`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `quick_start_meditations`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `subcategory_cross_ref`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `subcategory_cross_ref`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `baselines_data`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `baselines_data`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `groups`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `groups`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `group_color_schemes`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `group_color_schemes`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `metadata`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `metadata`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `insight_images`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `insight_images`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `taken_meditations`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `taken_meditations`");
        }
        // Registered callbacks are told of the destructive migration only after every table has
        // been dropped, and they receive the same handle. mCallbacks may be null when none were
        // registered. The size is read once before the loop.
        if (RoomDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) RoomDB_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(
                _db);
          }
        }
      }

      // Runs after createAllTables on a newly created file, so the callbacks see the full empty
      // schema and can, for example, insert starting rows through the handle.
      @Override
      public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (RoomDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) RoomDB_Impl.this.mCallbacks.get(_i)).onCreate(
                _db);
          }
        }
      }

      // Called each time the database is opened, after RoomOpenHelper has checked the stored
      // identity hash.
      @Override
      public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Storing the handle first makes it available to RoomDatabase code, including the tracker
        // set up on the next line, before any callback runs.
        RoomDB_Impl.this.mDatabase = _db;
        // Sets up change tracking for the tables named in createInvalidationTracker on this
        // handle. This happens before the callbacks loop, so tracking is already in place when
        // they run.
        RoomDB_Impl.this.internalInitInvalidationTracker(_db);
        if (RoomDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) RoomDB_Impl.this.mCallbacks.get(_i)).onOpen(
                _db);
          }
        }
      }

      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      // Runs before migrations are applied. It removes Room's FTS sync triggers so that migrations
      // can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected schema of every table with the one found on disk.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each table check builds the expected columns and compares them with what is on disk. The
        // Column arguments are: name, type affinity, NOT NULL flag, primary key position (0 means
        // not part of the key), default value text, and a source marker, which is 1 in every entry
        // here. The map capacity equals the column count: 5 for categories.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(5);
        // Primary key position 1 matches PRIMARY KEY(`id`) in createAllTables. Changing the key in
        // one place but not the other makes this check fail.
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCategories.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCategories.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        // The default is the string "0", mirroring DEFAULT 0 in the CREATE statement. Columns
        // created without a DEFAULT use null here, as every other column in this table does.
        _columnsCategories.put("isDynamic", new TableInfo.Column("isDynamic", "INTEGER", true, 0, "0", 1));
        // An empty raw set means no foreign keys are expected, and the empty index set passed next
        // means no indices are expected. A table on disk that had gained a foreign key or index
        // would therefore fail the comparison.
        final HashSet _foreignKeysCategories = new HashSet(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, new HashSet<TableInfo.Index>(0));
        // Reads the table's current definition from the opened file, so the comparison reflects
        // the real on-disk schema after migrations ran.
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        // On the first table that differs, the method returns at once, so later tables are not
        // checked and the message names only that one table.
        if (!_infoCategories.equals(_existingCategories)) {
          // The message shows the table name, the entity class name in parentheses, and both
          // definitions printed one after the other, so a maintainer can compare Expected with
          // Found column by column.
          return new RoomOpenHelper.ValidationResult(false, "categories(com.ixrira.app.infrastructure.db.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Nine columns, and viewType and isDynamic carry the default "0" that matches their CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsSubcategories = new HashMap<String, TableInfo.Column>(9);
        _columnsSubcategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSubcategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSubcategories.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSubcategories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsSubcategories.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsSubcategories.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsSubcategories.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, "0", 1));
        _columnsSubcategories.put("isDynamic", new TableInfo.Column("isDynamic", "INTEGER", true, 0, "0", 1));
        _columnsSubcategories.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSubcategories = new HashSet(0);
        final TableInfo _infoSubcategories = new TableInfo("subcategories", _columnsSubcategories, _foreignKeysSubcategories, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSubcategories = TableInfo.read(_db, "subcategories");
        if (!_infoSubcategories.equals(_existingSubcategories)) {
          return new RoomOpenHelper.ValidationResult(false, "subcategories(com.ixrira.app.infrastructure.db.entities.SubcategoryEntity).\n"
                  + " Expected:\n" + _infoSubcategories + "\n"
                  + " Found:\n" + _existingSubcategories);
        }
        // Capacity 31 matches the 31 columns created for meditations. A column added to the CREATE
        // statement but not to this map makes the existing table differ from the expected one.
        final HashMap<String, TableInfo.Column> _columnsMeditations = new HashMap<String, TableInfo.Column>(31);
        _columnsMeditations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMeditations.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("subcategoryId", new TableInfo.Column("subcategoryId", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("instructorId", new TableInfo.Column("instructorId", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("thumbImageUrl", new TableInfo.Column("thumbImageUrl", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("shareImageUrl", new TableInfo.Column("shareImageUrl", "TEXT", true, 0, null, 1));
        // Declared with affinity REAL, matching the CREATE statement. Any other type here would
        // fail the comparison even though SQLite would store the values.
        _columnsMeditations.put("durationInSeconds", new TableInfo.Column("durationInSeconds", "REAL", true, 0, null, 1));
        _columnsMeditations.put("haptics", new TableInfo.Column("haptics", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("audio", new TableInfo.Column("audio", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("techniques", new TableInfo.Column("techniques", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("publishedDate", new TableInfo.Column("publishedDate", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("vibrationPattern", new TableInfo.Column("vibrationPattern", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("voiceType", new TableInfo.Column("voiceType", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("reflectionPrompt", new TableInfo.Column("reflectionPrompt", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("topics", new TableInfo.Column("topics", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("isDeviceRequired", new TableInfo.Column("isDeviceRequired", "INTEGER", true, 0, null, 1));
        // position is the one non-key INTEGER in this table that allows NULL, so its NOT NULL flag
        // is false.
        _columnsMeditations.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsMeditations.put("isSoundscape", new TableInfo.Column("isSoundscape", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("isVirtualStudio", new TableInfo.Column("isVirtualStudio", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("isCoreWork", new TableInfo.Column("isCoreWork", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("isBreathTraining", new TableInfo.Column("isBreathTraining", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("isCoreBasics", new TableInfo.Column("isCoreBasics", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("isTaken", new TableInfo.Column("isTaken", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMeditations = new HashSet(0);
        final TableInfo _infoMeditations = new TableInfo("meditations", _columnsMeditations, _foreignKeysMeditations, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMeditations = TableInfo.read(_db, "meditations");
        if (!_infoMeditations.equals(_existingMeditations)) {
          return new RoomOpenHelper.ValidationResult(false, "meditations(com.ixrira.app.infrastructure.db.entities.MeditationEntity).\n"
                  + " Expected:\n" + _infoMeditations + "\n"
                  + " Found:\n" + _existingMeditations);
        }
        // Eighteen columns, with uuid as key position 1.
        final HashMap<String, TableInfo.Column> _columnsMeditationEvents = new HashMap<String, TableInfo.Column>(18);
        _columnsMeditationEvents.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsMeditationEvents.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, 1));
        _columnsMeditationEvents.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("meditationId", new TableInfo.Column("meditationId", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("previewMode", new TableInfo.Column("previewMode", "INTEGER", false, 0, null, 1));
        _columnsMeditationEvents.put("reflection", new TableInfo.Column("reflection", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("promoImage", new TableInfo.Column("promoImage", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("techniquesUsed", new TableInfo.Column("techniquesUsed", "TEXT", true, 0, null, 1));
        _columnsMeditationEvents.put("reflectionPrompt", new TableInfo.Column("reflectionPrompt", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("meditationResults", new TableInfo.Column("meditationResults", "TEXT", true, 0, null, 1));
        _columnsMeditationEvents.put("insights", new TableInfo.Column("insights", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("detailedResults", new TableInfo.Column("detailedResults", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("sensorResults", new TableInfo.Column("sensorResults", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("algoData", new TableInfo.Column("algoData", "TEXT", false, 0, null, 1));
        // isSaved, isDeleted and loadedDetails are nullable here, matching their INTEGER
        // declarations without NOT NULL.
        _columnsMeditationEvents.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", false, 0, null, 1));
        _columnsMeditationEvents.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMeditationEvents.put("loadedDetails", new TableInfo.Column("loadedDetails", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysMeditationEvents = new HashSet(0);
        final TableInfo _infoMeditationEvents = new TableInfo("meditation_events", _columnsMeditationEvents, _foreignKeysMeditationEvents, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMeditationEvents = TableInfo.read(_db, "meditation_events");
        if (!_infoMeditationEvents.equals(_existingMeditationEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "meditation_events(com.ixrira.app.infrastructure.db.entities.MeditationEventEntity).\n"
                  + " Expected:\n" + _infoMeditationEvents + "\n"
                  + " Found:\n" + _existingMeditationEvents);
        }
        // Four columns: uuid as key plus three nullable columns.
        final HashMap<String, TableInfo.Column> _columnsReflections = new HashMap<String, TableInfo.Column>(4);
        _columnsReflections.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsReflections.put("reflection", new TableInfo.Column("reflection", "TEXT", false, 0, null, 1));
        _columnsReflections.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, 1));
        _columnsReflections.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysReflections = new HashSet(0);
        final TableInfo _infoReflections = new TableInfo("reflections", _columnsReflections, _foreignKeysReflections, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingReflections = TableInfo.read(_db, "reflections");
        if (!_infoReflections.equals(_existingReflections)) {
          return new RoomOpenHelper.ValidationResult(false, "reflections(com.ixrira.app.infrastructure.db.entities.ReflectionEntity).\n"
                  + " Expected:\n" + _infoReflections + "\n"
                  + " Found:\n" + _existingReflections);
        }
        // Eight columns, mirroring the instructors CREATE statement's required and nullable flags.
        final HashMap<String, TableInfo.Column> _columnsInstructors = new HashMap<String, TableInfo.Column>(8);
        _columnsInstructors.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsInstructors.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsInstructors.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsInstructors.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        _columnsInstructors.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
        _columnsInstructors.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, 1));
        _columnsInstructors.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", true, 0, null, 1));
        _columnsInstructors.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysInstructors = new HashSet(0);
        final TableInfo _infoInstructors = new TableInfo("instructors", _columnsInstructors, _foreignKeysInstructors, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingInstructors = TableInfo.read(_db, "instructors");
        if (!_infoInstructors.equals(_existingInstructors)) {
          return new RoomOpenHelper.ValidationResult(false, "instructors(com.ixrira.app.infrastructure.db.entities.InstructorEntity).\n"
                  + " Expected:\n" + _infoInstructors + "\n"
                  + " Found:\n" + _existingInstructors);
        }
        // Twenty-eight columns, matching the user CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(28);
        // Key position 1 goes to phoneNumber, not to id, matching PRIMARY KEY(`phoneNumber`).
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, 1));
        // id is required but has key position 0, so it is not part of the primary key.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, 1));
        _columnsUser.put("simpleId", new TableInfo.Column("simpleId", "TEXT", false, 0, null, 1));
        _columnsUser.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
        _columnsUser.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, 1));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, 1));
        _columnsUser.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, 1));
        _columnsUser.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, 1));
        _columnsUser.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsUser.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
        _columnsUser.put("androidDeviceId", new TableInfo.Column("androidDeviceId", "TEXT", false, 0, null, 1));
        _columnsUser.put("quickStartTipShown", new TableInfo.Column("quickStartTipShown", "INTEGER", false, 0, null, 1));
        _columnsUser.put("onboardingComplete", new TableInfo.Column("onboardingComplete", "INTEGER", true, 0, null, 1));
        _columnsUser.put("subscriptionStatus", new TableInfo.Column("subscriptionStatus", "TEXT", false, 0, null, 1));
        _columnsUser.put("subscription", new TableInfo.Column("subscription", "TEXT", false, 0, null, 1));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsUser.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsUser.put("preferences", new TableInfo.Column("preferences", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstPairedDate", new TableInfo.Column("firstPairedDate", "INTEGER", false, 0, null, 1));
        _columnsUser.put("firstSessionDate", new TableInfo.Column("firstSessionDate", "INTEGER", false, 0, null, 1));
        _columnsUser.put("sessionSummary", new TableInfo.Column("sessionSummary", "TEXT", false, 0, null, 1));
        _columnsUser.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("photoThumbUrl", new TableInfo.Column("photoThumbUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("isBeta", new TableInfo.Column("isBeta", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysUser = new HashSet(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.ixrira.app.infrastructure.db.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Four columns, with only id required.
        final HashMap<String, TableInfo.Column> _columnsGoals = new HashMap<String, TableInfo.Column>(4);
        _columnsGoals.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGoals.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsGoals.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsGoals.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysGoals = new HashSet(0);
        final TableInfo _infoGoals = new TableInfo("goals", _columnsGoals, _foreignKeysGoals, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingGoals = TableInfo.read(_db, "goals");
        if (!_infoGoals.equals(_existingGoals)) {
          return new RoomOpenHelper.ValidationResult(false, "goals(com.ixrira.app.infrastructure.db.entities.GoalEntity).\n"
                  + " Expected:\n" + _infoGoals + "\n"
                  + " Found:\n" + _existingGoals);
        }
        final HashMap<String, TableInfo.Column> _columnsExperiences = new HashMap<String, TableInfo.Column>(3);
        _columnsExperiences.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsExperiences.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsExperiences.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysExperiences = new HashSet(0);
        final TableInfo _infoExperiences = new TableInfo("experiences", _columnsExperiences, _foreignKeysExperiences, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingExperiences = TableInfo.read(_db, "experiences");
        if (!_infoExperiences.equals(_existingExperiences)) {
          return new RoomOpenHelper.ValidationResult(false, "experiences(com.ixrira.app.infrastructure.db.entities.ExperienceEntity).\n"
                  + " Expected:\n" + _infoExperiences + "\n"
                  + " Found:\n" + _existingExperiences);
        }
        final HashMap<String, TableInfo.Column> _columnsBackdropHaptics = new HashMap<String, TableInfo.Column>(5);
        _columnsBackdropHaptics.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBackdropHaptics.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsBackdropHaptics.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsBackdropHaptics.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsBackdropHaptics.put("haptics", new TableInfo.Column("haptics", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBackdropHaptics = new HashSet(0);
        final TableInfo _infoBackdropHaptics = new TableInfo("backdrop_haptics", _columnsBackdropHaptics, _foreignKeysBackdropHaptics, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBackdropHaptics = TableInfo.read(_db, "backdrop_haptics");
        if (!_infoBackdropHaptics.equals(_existingBackdropHaptics)) {
          return new RoomOpenHelper.ValidationResult(false, "backdrop_haptics(com.ixrira.app.infrastructure.db.entities.BackdropHapticEntity).\n"
                  + " Expected:\n" + _infoBackdropHaptics + "\n"
                  + " Found:\n" + _existingBackdropHaptics);
        }
        // Seven columns. showLinks is the only required non-key column.
        final HashMap<String, TableInfo.Column> _columnsDeviceHelpTips = new HashMap<String, TableInfo.Column>(7);
        _columnsDeviceHelpTips.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDeviceHelpTips.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDeviceHelpTips.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsDeviceHelpTips.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, 1));
        _columnsDeviceHelpTips.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
        _columnsDeviceHelpTips.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDeviceHelpTips.put("showLinks", new TableInfo.Column("showLinks", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDeviceHelpTips = new HashSet(0);
        final TableInfo _infoDeviceHelpTips = new TableInfo("device_help_tips", _columnsDeviceHelpTips, _foreignKeysDeviceHelpTips, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDeviceHelpTips = TableInfo.read(_db, "device_help_tips");
        if (!_infoDeviceHelpTips.equals(_existingDeviceHelpTips)) {
          return new RoomOpenHelper.ValidationResult(false, "device_help_tips(com.ixrira.app.infrastructure.db.entities.DeviceHelpTipEntity).\n"
                  + " Expected:\n" + _infoDeviceHelpTips + "\n"
                  + " Found:\n" + _existingDeviceHelpTips);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceBenefits = new HashMap<String, TableInfo.Column>(5);
        _columnsDeviceBenefits.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDeviceBenefits.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDeviceBenefits.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsDeviceBenefits.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, 1));
        _columnsDeviceBenefits.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysDeviceBenefits = new HashSet(0);
        final TableInfo _infoDeviceBenefits = new TableInfo("device_benefits", _columnsDeviceBenefits, _foreignKeysDeviceBenefits, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDeviceBenefits = TableInfo.read(_db, "device_benefits");
        if (!_infoDeviceBenefits.equals(_existingDeviceBenefits)) {
          return new RoomOpenHelper.ValidationResult(false, "device_benefits(com.ixrira.app.infrastructure.db.entities.DeviceBenefitsEntity).\n"
                  + " Expected:\n" + _infoDeviceBenefits + "\n"
                  + " Found:\n" + _existingDeviceBenefits);
        }
        // Keyed by criteria at position 1. The map key "order" needs no quoting because it is a
        // Java string, not SQL.
        final HashMap<String, TableInfo.Column> _columnsQuickStartMeditations = new HashMap<String, TableInfo.Column>(4);
        _columnsQuickStartMeditations.put("criteria", new TableInfo.Column("criteria", "TEXT", true, 1, null, 1));
        _columnsQuickStartMeditations.put("meditation", new TableInfo.Column("meditation", "TEXT", true, 0, null, 1));
        _columnsQuickStartMeditations.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsQuickStartMeditations.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysQuickStartMeditations = new HashSet(0);
        final TableInfo _infoQuickStartMeditations = new TableInfo("quick_start_meditations", _columnsQuickStartMeditations, _foreignKeysQuickStartMeditations, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingQuickStartMeditations = TableInfo.read(_db, "quick_start_meditations");
        if (!_infoQuickStartMeditations.equals(_existingQuickStartMeditations)) {
          return new RoomOpenHelper.ValidationResult(false, "quick_start_meditations(com.ixrira.app.infrastructure.db.entities.QuickStartMeditationEntity).\n"
                  + " Expected:\n" + _infoQuickStartMeditations + "\n"
                  + " Found:\n" + _existingQuickStartMeditations);
        }
        final HashMap<String, TableInfo.Column> _columnsSubcategoryCrossRef = new HashMap<String, TableInfo.Column>(3);
        // sId gets key position 1 and mId position 2, which traces PRIMARY KEY(`sId`, `mId`) in
        // that order. Swapping the positions would make the expected key differ from the one on
        // disk.
        _columnsSubcategoryCrossRef.put("sId", new TableInfo.Column("sId", "TEXT", true, 1, null, 1));
        _columnsSubcategoryCrossRef.put("mId", new TableInfo.Column("mId", "TEXT", true, 2, null, 1));
        _columnsSubcategoryCrossRef.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSubcategoryCrossRef = new HashSet(0);
        final TableInfo _infoSubcategoryCrossRef = new TableInfo("subcategory_cross_ref", _columnsSubcategoryCrossRef, _foreignKeysSubcategoryCrossRef, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSubcategoryCrossRef = TableInfo.read(_db, "subcategory_cross_ref");
        if (!_infoSubcategoryCrossRef.equals(_existingSubcategoryCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "subcategory_cross_ref(com.ixrira.app.infrastructure.db.entities.SubcategoryCrossRefEntity).\n"
                  + " Expected:\n" + _infoSubcategoryCrossRef + "\n"
                  + " Found:\n" + _existingSubcategoryCrossRef);
        }
        // Four columns, with uuid as key and startedAt required.
        final HashMap<String, TableInfo.Column> _columnsBaselinesData = new HashMap<String, TableInfo.Column>(4);
        _columnsBaselinesData.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsBaselinesData.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, 1));
        _columnsBaselinesData.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, 1));
        _columnsBaselinesData.put("sensorResults", new TableInfo.Column("sensorResults", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBaselinesData = new HashSet(0);
        final TableInfo _infoBaselinesData = new TableInfo("baselines_data", _columnsBaselinesData, _foreignKeysBaselinesData, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBaselinesData = TableInfo.read(_db, "baselines_data");
        if (!_infoBaselinesData.equals(_existingBaselinesData)) {
          return new RoomOpenHelper.ValidationResult(false, "baselines_data(com.ixrira.app.infrastructure.db.entities.BaselinesDataEntity).\n"
                  + " Expected:\n" + _infoBaselinesData + "\n"
                  + " Found:\n" + _existingBaselinesData);
        }
        // Eleven columns. The required counters and text columns match the groups CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(11);
        _columnsGroups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGroups.put("publicId", new TableInfo.Column("publicId", "TEXT", true, 0, null, 1));
        _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsGroups.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, 1));
        _columnsGroups.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("totalMinutes", new TableInfo.Column("totalMinutes", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("totalSessions", new TableInfo.Column("totalSessions", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("colorScheme", new TableInfo.Column("colorScheme", "TEXT", true, 0, null, 1));
        _columnsGroups.put("customPhotoUrl", new TableInfo.Column("customPhotoUrl", "TEXT", false, 0, null, 1));
        _columnsGroups.put("members", new TableInfo.Column("members", "TEXT", true, 0, null, 1));
        _columnsGroups.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGroups = new HashSet(0);
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingGroups = TableInfo.read(_db, "groups");
        if (!_infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(com.ixrira.app.infrastructure.db.entities.GroupEntity).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupColorSchemes = new HashMap<String, TableInfo.Column>(3);
        _columnsGroupColorSchemes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGroupColorSchemes.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        _columnsGroupColorSchemes.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysGroupColorSchemes = new HashSet(0);
        final TableInfo _infoGroupColorSchemes = new TableInfo("group_color_schemes", _columnsGroupColorSchemes, _foreignKeysGroupColorSchemes, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingGroupColorSchemes = TableInfo.read(_db, "group_color_schemes");
        if (!_infoGroupColorSchemes.equals(_existingGroupColorSchemes)) {
          return new RoomOpenHelper.ValidationResult(false, "group_color_schemes(com.ixrira.app.infrastructure.db.entities.GroupColorSchemeEntity).\n"
                  + " Expected:\n" + _infoGroupColorSchemes + "\n"
                  + " Found:\n" + _existingGroupColorSchemes);
        }
        // Two required columns, with id as key.
        final HashMap<String, TableInfo.Column> _columnsMetadata = new HashMap<String, TableInfo.Column>(2);
        _columnsMetadata.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMetadata.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysMetadata = new HashSet(0);
        final TableInfo _infoMetadata = new TableInfo("metadata", _columnsMetadata, _foreignKeysMetadata, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMetadata = TableInfo.read(_db, "metadata");
        if (!_infoMetadata.equals(_existingMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "metadata(com.ixrira.app.infrastructure.db.entities.MetadataEntity).\n"
                  + " Expected:\n" + _infoMetadata + "\n"
                  + " Found:\n" + _existingMetadata);
        }
        final HashMap<String, TableInfo.Column> _columnsInsightImages = new HashMap<String, TableInfo.Column>(2);
        _columnsInsightImages.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
        _columnsInsightImages.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysInsightImages = new HashSet(0);
        final TableInfo _infoInsightImages = new TableInfo("insight_images", _columnsInsightImages, _foreignKeysInsightImages, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingInsightImages = TableInfo.read(_db, "insight_images");
        if (!_infoInsightImages.equals(_existingInsightImages)) {
          return new RoomOpenHelper.ValidationResult(false, "insight_images(com.ixrira.app.infrastructure.db.entities.InsightImageEntity).\n"
                  + " Expected:\n" + _infoInsightImages + "\n"
                  + " Found:\n" + _existingInsightImages);
        }
        // Capacity 1 for the single id column, which is also the key.
        final HashMap<String, TableInfo.Column> _columnsTakenMeditations = new HashMap<String, TableInfo.Column>(1);
        _columnsTakenMeditations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysTakenMeditations = new HashSet(0);
        final TableInfo _infoTakenMeditations = new TableInfo("taken_meditations", _columnsTakenMeditations, _foreignKeysTakenMeditations, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTakenMeditations = TableInfo.read(_db, "taken_meditations");
        if (!_infoTakenMeditations.equals(_existingTakenMeditations)) {
          return new RoomOpenHelper.ValidationResult(false, "taken_meditations(com.ixrira.app.infrastructure.db.entities.TakenMeditationEntity).\n"
                  + " Expected:\n" + _infoTakenMeditations + "\n"
                  + " Found:\n" + _existingTakenMeditations);
        }
        // Reached only after all twenty tables matched. A true result with a null message lets the
        // open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1c4d410801d4865d636e4c8a9b117b8d", "219f3ba02424338708cad02409d45e58");
    // The open helper configuration carries the context, the database name and the RoomOpenHelper
    // built above as its callback. It is the callback that runs the create, migrate, validate and
    // open steps.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from Room's configuration, so the kind of helper, and so the runtime type
    // of the handles seen by the instanceof checks above, is decided there.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The database file is not opened here. It is opened later, when a readable or writable handle
    // is first requested, and that is when the delegate callbacks run.
    return _helper;
  }

  // Empties every table, then checkpoints the WAL and vacuums once no transaction is open.
  @Override
  public void clearAllTables() {
    // super.assertNotMainThread() runs before the try, so if it throws, neither i() nor the checkpoint and vacuum in
    // finally are reached.
    super.assertNotMainThread();
    // Requesting the writable handle may open the database for the first time, which runs the
    // create or migrate and open callbacks before any DELETE below.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twenty DELETE statements run inside one transaction begun through RoomDatabase, so an
      // exception partway through leaves every table as it was.
      super.beginTransaction();
      // The same dual branch as in createAllTables: plain execSQL for non-framework handles, and
      // SQLiteInstrumentation for framework SQLiteDatabase handles. Each table's DELETE text
      // appears in both branches.
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `categories`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `categories`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `subcategories`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `subcategories`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `meditations`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `meditations`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `meditation_events`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `meditation_events`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `reflections`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `reflections`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `instructors`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `instructors`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Removes every row of user, whatever its phone number. The table itself stays, so later
          // inserts need no schema step.
          _db.execSQL("DELETE FROM `user`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `user`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `goals`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `goals`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `experiences`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `experiences`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `backdrop_haptics`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `backdrop_haptics`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `device_help_tips`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `device_help_tips`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `device_benefits`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `device_benefits`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `quick_start_meditations`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `quick_start_meditations`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Removes all sId and mId pairs. With no foreign keys, the order of these deletes
          // relative to subcategories and meditations has no effect.
          _db.execSQL("DELETE FROM `subcategory_cross_ref`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `subcategory_cross_ref`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `baselines_data`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `baselines_data`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `groups`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `groups`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `group_color_schemes`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `group_color_schemes`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `metadata`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `metadata`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `insight_images`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `insight_images`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `taken_meditations`");
      } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `taken_meditations`");
      }
      // Only reached when every DELETE succeeded. Without this mark, endTransaction rolls the
      // whole clear back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back the transaction. It runs even when a DELETE threw, so the
      // transaction is never left open by this method.
      super.endTransaction();
      // Forces a full WAL checkpoint so that the deletions are written into the main database
      // file. The returned cursor is closed at once, and this step runs whether or not the deletes
      // succeeded.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already had an outer transaction
      // open, the handle is still in a transaction here and the vacuum is skipped.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
            // Rebuilds the database file so that the space freed by the deletes is given back
            // rather than kept as free pages.
            _db.execSQL("VACUUM");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  /**
   * Returns the single UserDao for this database, creating it on first call. Every DAO getter
   * below follows the same double-checked locking steps.
   */
  @Override
  public UserDao getUserDao() {
    // Fast path without a lock: once the volatile field is set, later calls return it directly.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on the database object itself. All nine getters share this monitor, so two threads
      // creating different DAOs for the first time wait on each other.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the unlocked check and acquiring the monitor. Without this, two instances could be built
        // and one discarded.
        if(_userDao == null) {
          // The DAO receives this database object, through which it runs its queries and
          // transactions.
          _userDao = new UserDaoImpl(this);
        }
        // Returned while still holding the lock, so the caller gets the instance stored in the
        // field and never a second one.
        return _userDao;
      }
    }
  }

  /**
   * Same lazy creation as getUserDao, producing CategoryDaoImpl once per database object.
   */
  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Returns a MeditationRoomDao, built once and cached in _meditationDao.
   */
  @Override
  public MeditationDao getMeditationDao() {
    if (_meditationDao != null) {
      return _meditationDao;
    } else {
      synchronized(this) {
        if(_meditationDao == null) {
          _meditationDao = new MeditationRoomDao(this);
        }
        return _meditationDao;
      }
    }
  }

  /**
   * Lazily creates MeditationEventDaoImpl and caches it in the underscored field
   * _meditation_event_dao.
   */
  @Override
  public MeditationEventDao getMeditationEventDao() {
    if (_meditation_event_dao != null) {
      return _meditation_event_dao;
    } else {
      synchronized(this) {
        if(_meditation_event_dao == null) {
          _meditation_event_dao = new MeditationEventDaoImpl(this);
        }
        return _meditation_event_dao;
      }
    }
  }

  /**
   * Builds InstructorDaoImpl on first call and returns the cached instance after that.
   */
  @Override
  public InstructorDao getInstructorDao() {
    if (_instructorDao != null) {
      return _instructorDao;
    } else {
      synchronized(this) {
        if(_instructorDao == null) {
          _instructorDao = new InstructorDaoImpl(this);
        }
        return _instructorDao;
      }
    }
  }

  /**
   * Builds QuickStartDaoImpl once. Later calls take the unlocked fast path.
   */
  @Override
  public QuickStartDao getQuickStartDao() {
    if (_quickStartDao != null) {
      return _quickStartDao;
    } else {
      synchronized(this) {
        if(_quickStartDao == null) {
          _quickStartDao = new QuickStartDaoImpl(this);
        }
        return _quickStartDao;
      }
    }
  }

  /**
   * The getter name is plural, but it returns the BaselineDao cached in _baselineDao.
   */
  @Override
  public BaselineDao getBaselinesDao() {
    if (_baselineDao != null) {
      return _baselineDao;
    } else {
      synchronized(this) {
        if(_baselineDao == null) {
          _baselineDao = new BaselineDaoImpl(this);
        }
        return _baselineDao;
      }
    }
  }

  /**
   * Builds GroupDaoImpl on first call under the shared monitor.
   */
  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDaoImpl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Returns the AppContentDao, backed by ContentDaoImpl and created at most once per database
   * object.
   */
  @Override
  public AppContentDao getAppContentDao() {
    if (_appContentDao != null) {
      return _appContentDao;
    } else {
      synchronized(this) {
        if(_appContentDao == null) {
          _appContentDao = new ContentDaoImpl(this);
        }
        return _appContentDao;
      }
    }
  }
}
