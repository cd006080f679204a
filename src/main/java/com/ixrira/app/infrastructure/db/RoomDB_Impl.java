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

import f.b0.f0;
import f.b0.h0;
import f.b0.v;
import f.b0.y0.h_2;

import i.i.a.a.y.g_2;
import i.i.a.a.y.o_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class. It creates, drops, checks and empties the 20 tables listed in g(), and
 * hands out one lazily created DAO of each kind, each built with this instance.
 */
@g_2
public final class RoomDB_Impl extends RoomDB {
  /**
   * Each DAO field is written at most once, under the lock in its getter, and read without the
   * lock. volatile guarantees that a thread seeing a non-null value also sees the fully
   * constructed DAO.
   */
  public volatile UserDao _userDao;

  public volatile CategoryDao _categoryDao;

  public volatile MeditationDao _meditationDao;

  public volatile MeditationEventDao _meditation_event_dao;

  public volatile InstructorDao _instructorDao;

  public volatile AppContentDao _appContentDao;

  public volatile QuickStartDao _quickStartDao;

  public volatile BaselineDao _baselineDao;

  public volatile GroupDao _groupDao;

  @Override
  public v g() {
    // Lists the 20 tables this database holds, after two empty maps. The same 20 names are created
    // in a(), dropped in b(), checked in g() and emptied in d(). A table added or removed in one
    // of these places must be added or removed in all five.
    return new v(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "categories", "subcategories", "meditations", "meditation_events", "reflections", "instructors", "user", "goals", "experiences", "backdrop_haptics", "device_help_tips", "device_benefits", "quick_start_meditations", "subcategory_cross_ref", "baselines_data", "groups", "group_color_schemes", "metadata", "insight_images", "taken_meditations");
  }

  /**
   * Builds the open helper for configuration and returns it. All schema SQL and the per-table
   * check live in the anonymous callback passed to h0.
   */
  @Override
  public f.e0.a.d h(final f.b0.d configuration) {
    // The callback is an inner class. It reads h and writes a_4 of the enclosing database, so it
    // is bound to this instance only.
    final h0 _openCallback = new h0(configuration, new h0.a(12) {
      // Creates all 20 tables plus room_master_table. IF NOT EXISTS makes a repeated run harmless
      // on tables that already exist. It also leaves such a table exactly as it is, so a column
      // added to a statement here never reaches a table that is already on disk.
      @Override
      public void a(final f.e0.a.c _db) {
        // Framework SQLiteDatabase handles are routed through the instrumentation helper.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Both branches carry the same SQL text, here and in every pair below. An edit to one
          // copy must be repeated in the other, or the resulting schema would depend on which kind
          // of handle _db happens to be.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `isDynamic` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `isDynamic` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `subcategories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `position` INTEGER NOT NULL, `type` TEXT, `categoryId` TEXT NOT NULL, `viewType` INTEGER NOT NULL DEFAULT 0, `isDynamic` INTEGER NOT NULL DEFAULT 0, `imageURL` TEXT, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `subcategories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `position` INTEGER NOT NULL, `type` TEXT, `categoryId` TEXT NOT NULL, `viewType` INTEGER NOT NULL DEFAULT 0, `isDynamic` INTEGER NOT NULL DEFAULT 0, `imageURL` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The meditations statement declares 31 columns, and the check in g() lists the same 31.
          // durationInSeconds is the only REAL column in the whole schema, so a value such as
          // 600.5 keeps its fraction. Every other numeric column is INTEGER.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `meditations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryId` TEXT, `subcategoryId` TEXT, `instructorId` TEXT, `imageUrl` TEXT NOT NULL, `thumbImageUrl` TEXT NOT NULL, `shareImageUrl` TEXT NOT NULL, `durationInSeconds` REAL NOT NULL, `haptics` TEXT NOT NULL, `audio` TEXT NOT NULL, `techniques` TEXT NOT NULL, `updatedDate` INTEGER NOT NULL, `publishedDate` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `vibrationPattern` TEXT NOT NULL, `voiceType` TEXT NOT NULL, `reflectionPrompt` TEXT, `source` TEXT, `isPremium` INTEGER NOT NULL, `topics` TEXT, `isDeviceRequired` INTEGER NOT NULL, `position` INTEGER, `isSoundscape` INTEGER NOT NULL, `isVirtualStudio` INTEGER NOT NULL, `isCoreWork` INTEGER NOT NULL, `isBreathTraining` INTEGER NOT NULL, `isCoreBasics` INTEGER NOT NULL, `isTaken` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `meditations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryId` TEXT, `subcategoryId` TEXT, `instructorId` TEXT, `imageUrl` TEXT NOT NULL, `thumbImageUrl` TEXT NOT NULL, `shareImageUrl` TEXT NOT NULL, `durationInSeconds` REAL NOT NULL, `haptics` TEXT NOT NULL, `audio` TEXT NOT NULL, `techniques` TEXT NOT NULL, `updatedDate` INTEGER NOT NULL, `publishedDate` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `vibrationPattern` TEXT NOT NULL, `voiceType` TEXT NOT NULL, `reflectionPrompt` TEXT, `source` TEXT, `isPremium` INTEGER NOT NULL, `topics` TEXT, `isDeviceRequired` INTEGER NOT NULL, `position` INTEGER, `isSoundscape` INTEGER NOT NULL, `isVirtualStudio` INTEGER NOT NULL, `isCoreWork` INTEGER NOT NULL, `isBreathTraining` INTEGER NOT NULL, `isCoreBasics` INTEGER NOT NULL, `isTaken` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // meditation_events is keyed by uuid. Only startedAt, techniquesUsed and
          // meditationResults are NOT NULL besides the key, so every other column accepts null.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `meditation_events` (`uuid` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `timeZone` TEXT, `meditationId` TEXT, `previewMode` INTEGER, `reflection` TEXT, `promoImage` TEXT, `techniquesUsed` TEXT NOT NULL, `reflectionPrompt` TEXT, `source` TEXT, `meditationResults` TEXT NOT NULL, `insights` TEXT, `detailedResults` TEXT, `sensorResults` TEXT, `algoData` TEXT, `isSaved` INTEGER, `isDeleted` INTEGER, `loadedDetails` INTEGER, PRIMARY KEY(`uuid`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `meditation_events` (`uuid` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `timeZone` TEXT, `meditationId` TEXT, `previewMode` INTEGER, `reflection` TEXT, `promoImage` TEXT, `techniquesUsed` TEXT NOT NULL, `reflectionPrompt` TEXT, `source` TEXT, `meditationResults` TEXT NOT NULL, `insights` TEXT, `detailedResults` TEXT, `sensorResults` TEXT, `algoData` TEXT, `isSaved` INTEGER, `isDeleted` INTEGER, `loadedDetails` INTEGER, PRIMARY KEY(`uuid`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `reflections` (`uuid` TEXT NOT NULL, `reflection` TEXT, `lastUpdated` INTEGER, `isSaved` INTEGER, PRIMARY KEY(`uuid`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `reflections` (`uuid` TEXT NOT NULL, `reflection` TEXT, `lastUpdated` INTEGER, `isSaved` INTEGER, PRIMARY KEY(`uuid`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `instructors` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `fullName` TEXT NOT NULL, `bio` TEXT, `thumbUrl` TEXT, `photoUrl` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `instructors` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `fullName` TEXT NOT NULL, `bio` TEXT, `thumbUrl` TEXT, `photoUrl` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // user is keyed by phoneNumber, not by id. id is NOT NULL but carries no UNIQUE
          // constraint, so two rows may share an id as long as their phone numbers differ.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`phoneNumber` TEXT NOT NULL, `id` TEXT NOT NULL, `email` TEXT, `firstname` TEXT, `lastname` TEXT, `simpleId` TEXT, `height` INTEGER, `weight` INTEGER, `age` INTEGER, `sex` TEXT, `dateOfBirth` TEXT, `timezone` TEXT, `state` TEXT, `deviceId` TEXT, `androidDeviceId` TEXT, `quickStartTipShown` INTEGER, `onboardingComplete` INTEGER NOT NULL, `subscriptionStatus` TEXT, `subscription` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `preferences` TEXT, `firstPairedDate` INTEGER, `firstSessionDate` INTEGER, `sessionSummary` TEXT, `photoUrl` TEXT, `photoThumbUrl` TEXT, `isBeta` INTEGER, PRIMARY KEY(`phoneNumber`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `user` (`phoneNumber` TEXT NOT NULL, `id` TEXT NOT NULL, `email` TEXT, `firstname` TEXT, `lastname` TEXT, `simpleId` TEXT, `height` INTEGER, `weight` INTEGER, `age` INTEGER, `sex` TEXT, `dateOfBirth` TEXT, `timezone` TEXT, `state` TEXT, `deviceId` TEXT, `androidDeviceId` TEXT, `quickStartTipShown` INTEGER, `onboardingComplete` INTEGER NOT NULL, `subscriptionStatus` TEXT, `subscription` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `preferences` TEXT, `firstPairedDate` INTEGER, `firstSessionDate` INTEGER, `sessionSummary` TEXT, `photoUrl` TEXT, `photoThumbUrl` TEXT, `isBeta` INTEGER, PRIMARY KEY(`phoneNumber`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `goals` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `goals` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `experiences` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `experiences` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `backdrop_haptics` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `haptics` TEXT, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `backdrop_haptics` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `haptics` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `device_help_tips` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `imageURL` TEXT, `sort` INTEGER, `type` TEXT, `showLinks` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `device_help_tips` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `imageURL` TEXT, `sort` INTEGER, `type` TEXT, `showLinks` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `device_benefits` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `imageURL` TEXT, `sort` INTEGER, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `device_benefits` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `imageURL` TEXT, `sort` INTEGER, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // criteria alone is the key, so a second row with the same criteria conflicts with the
          // first. `order` is a reserved word in SQL, and the backtick quoting used for every
          // column name here is what lets it serve as a column.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `quick_start_meditations` (`criteria` TEXT NOT NULL, `meditation` TEXT NOT NULL, `order` INTEGER NOT NULL, `color` TEXT, PRIMARY KEY(`criteria`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `quick_start_meditations` (`criteria` TEXT NOT NULL, `meditation` TEXT NOT NULL, `order` INTEGER NOT NULL, `color` TEXT, PRIMARY KEY(`criteria`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // This is the only composite key. One row is allowed per (sId, mId) pair, while the same
          // sId may appear with many mId values. A second row for a pair that already exists
          // conflicts with the key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `subcategory_cross_ref` (`sId` TEXT NOT NULL, `mId` TEXT NOT NULL, `source` TEXT, PRIMARY KEY(`sId`, `mId`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `subcategory_cross_ref` (`sId` TEXT NOT NULL, `mId` TEXT NOT NULL, `source` TEXT, PRIMARY KEY(`sId`, `mId`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // baselines_data shares uuid, startedAt, timeZone and sensorResults with
          // meditation_events, including the same types and nullability, but it is a separate
          // table with its own key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `baselines_data` (`uuid` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `timeZone` TEXT, `sensorResults` TEXT, PRIMARY KEY(`uuid`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `baselines_data` (`uuid` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `timeZone` TEXT, `sensorResults` TEXT, PRIMARY KEY(`uuid`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT NOT NULL, `publicId` TEXT NOT NULL, `name` TEXT NOT NULL, `topic` TEXT, `memberCount` INTEGER NOT NULL, `totalMinutes` INTEGER NOT NULL, `totalSessions` INTEGER NOT NULL, `colorScheme` TEXT NOT NULL, `customPhotoUrl` TEXT, `members` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT NOT NULL, `publicId` TEXT NOT NULL, `name` TEXT NOT NULL, `topic` TEXT, `memberCount` INTEGER NOT NULL, `totalMinutes` INTEGER NOT NULL, `totalSessions` INTEGER NOT NULL, `colorScheme` TEXT NOT NULL, `customPhotoUrl` TEXT, `members` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `group_color_schemes` (`id` TEXT NOT NULL, `color` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `group_color_schemes` (`id` TEXT NOT NULL, `color` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `metadata` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `insight_images` (`type` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`type`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `insight_images` (`type` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`type`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // taken_meditations has a single column that is also its key, so each id can appear at
          // most once.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `taken_meditations` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `taken_meditations` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // room_master_table is neither dropped by b() nor emptied by d(), so its row survives a
          // drop and recreate. The INSERT OR REPLACE below then overwrites that row instead of
          // adding a second one.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The string stored here must stay identical to the first of the two strings passed to
          // h0 after the callback. The two are typed out separately, so changing only one leaves
          // them unequal. Id 42 is the primary key, so INSERT OR REPLACE keeps exactly one row no
          // matter how often a() runs.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c4d410801d4865d636e4c8a9b117b8d')");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c4d410801d4865d636e4c8a9b117b8d')");
        }
      }

      // Drops the same 20 tables that a() creates, but not room_master_table. IF EXISTS lets this
      // run against a database in which some of the tables were never created. The entries of h
      // are called only after the last drop. A null h skips that step.
      @Override
      public void b(final f.e0.a.c _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `categories`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `categories`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `subcategories`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `subcategories`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `meditations`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `meditations`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `meditation_events`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `meditation_events`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `reflections`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `reflections`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `instructors`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `instructors`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `user`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `user`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `goals`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `goals`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `experiences`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `experiences`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `backdrop_haptics`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `backdrop_haptics`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `device_help_tips`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `device_help_tips`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `device_benefits`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `device_benefits`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `quick_start_meditations`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `quick_start_meditations`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `subcategory_cross_ref`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `subcategory_cross_ref`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `baselines_data`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `baselines_data`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `groups`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `groups`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `group_color_schemes`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `group_color_schemes`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `metadata`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `metadata`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `insight_images`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `insight_images`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `taken_meditations`");
        } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `taken_meditations`");
        }
        if (RoomDB_Impl.this.h != null) {
          for (int _i = 0, _size = RoomDB_Impl.this.h.size(); _i < _size; _i++) {
            ((f0.b) RoomDB_Impl.this.h.get(_i)).b(
                _db);
          }
        }
      }

      // Calls a(_db) on each entry of h in list order. A null h makes this a no-op. The loop reads
      // the size once, so the list must not change while the loop runs.
      @Override
      public void c(final f.e0.a.c _db) {
        if (RoomDB_Impl.this.h != null) {
          for (int _i = 0, _size = RoomDB_Impl.this.h.size(); _i < _size; _i++) {
            ((f0.b) RoomDB_Impl.this.h.get(_i)).a(
                _db);
          }
        }
      }

      // a_4 is assigned before s(_db) and before the entries of h run. Anything those calls read
      // through a_4 therefore already sees this _db.
      @Override
      public void d(final f.e0.a.c _db) {
        RoomDB_Impl.this.a_4 = _db;
        RoomDB_Impl.this.s(_db);
        if (RoomDB_Impl.this.h != null) {
          for (int _i = 0, _size = RoomDB_Impl.this.h.size(); _i < _size; _i++) {
            ((f0.b) RoomDB_Impl.this.h.get(_i)).c(
                _db);
          }
        }
      }

      @Override
      public void e(final f.e0.a.c _db) {
      }

      @Override
      public void f(final f.e0.a.c _db) {
        f.b0.y0.c.b(_db);
      }

      // Compares the expected schema of every table with the one found on disk.
      @Override
      public h0.b g(final f.e0.a.c _db) {
        // Tables are checked in the order a() creates them. The method returns at the first
        // mismatch, so a single report names only one table even when several differ. (true, null)
        // comes back only after all 20 tables match.
        final HashMap<String, h_2.a> _columnsCategories = new HashMap<String, h_2.a>(5);
        // Each entry repeats a column's name and type from the CREATE statement in a(). It also
        // carries true for NOT NULL columns and the column's place in the primary key, with 0 for
        // columns outside the key. A change on either side must be mirrored on the other.
        _columnsCategories.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsCategories.put("name", new h_2.a("name", "TEXT", true, 0, null, 1));
        _columnsCategories.put("description", new h_2.a("description", "TEXT", false, 0, null, 1));
        _columnsCategories.put("type", new h_2.a("type", "TEXT", true, 0, null, 1));
        // "0" mirrors DEFAULT 0 in the categories CREATE statement. Removing the default on one
        // side only makes the two descriptions differ.
        _columnsCategories.put("isDynamic", new h_2.a("isDynamic", "INTEGER", true, 0, "0", 1));
        // Both trailing sets are empty for every table. This matches a(), which declares no
        // REFERENCES clause and issues no CREATE INDEX statement. Adding either to a() means these
        // sets must change as well.
        final HashSet _foreignKeysCategories = new HashSet(0);
        final h_2 _infoCategories = new h_2("categories", _columnsCategories, _foreignKeysCategories, new HashSet<h_2.d>(0));
        final h_2 _existingCategories = h_2.a(_db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          // The message names the table and its entity class. It then prints the expected
          // description and, after it, the description read from _db, each under its own heading.
          return new h0.b(false, "categories(com.ixrira.app.infrastructure.db.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final HashMap<String, h_2.a> _columnsSubcategories = new HashMap<String, h_2.a>(9);
        _columnsSubcategories.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsSubcategories.put("name", new h_2.a("name", "TEXT", true, 0, null, 1));
        _columnsSubcategories.put("description", new h_2.a("description", "TEXT", false, 0, null, 1));
        _columnsSubcategories.put("position", new h_2.a("position", "INTEGER", true, 0, null, 1));
        _columnsSubcategories.put("type", new h_2.a("type", "TEXT", false, 0, null, 1));
        _columnsSubcategories.put("categoryId", new h_2.a("categoryId", "TEXT", true, 0, null, 1));
        // viewType and isDynamic are the only subcategories columns with a default, and both
        // defaults are "0", as in the CREATE statement.
        _columnsSubcategories.put("viewType", new h_2.a("viewType", "INTEGER", true, 0, "0", 1));
        _columnsSubcategories.put("isDynamic", new h_2.a("isDynamic", "INTEGER", true, 0, "0", 1));
        _columnsSubcategories.put("imageURL", new h_2.a("imageURL", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSubcategories = new HashSet(0);
        final h_2 _infoSubcategories = new h_2("subcategories", _columnsSubcategories, _foreignKeysSubcategories, new HashSet<h_2.d>(0));
        final h_2 _existingSubcategories = h_2.a(_db, "subcategories");
        if (!_infoSubcategories.equals(_existingSubcategories)) {
          return new h0.b(false, "subcategories(com.ixrira.app.infrastructure.db.entities.SubcategoryEntity).\n"
                  + " Expected:\n" + _infoSubcategories + "\n"
                  + " Found:\n" + _existingSubcategories);
        }
        // There are 31 entries, one per column of the meditations CREATE statement. Only id holds
        // a key position.
        final HashMap<String, h_2.a> _columnsMeditations = new HashMap<String, h_2.a>(31);
        _columnsMeditations.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsMeditations.put("title", new h_2.a("title", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("description", new h_2.a("description", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("category", new h_2.a("category", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("categoryId", new h_2.a("categoryId", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("subcategoryId", new h_2.a("subcategoryId", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("instructorId", new h_2.a("instructorId", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("imageUrl", new h_2.a("imageUrl", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("thumbImageUrl", new h_2.a("thumbImageUrl", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("shareImageUrl", new h_2.a("shareImageUrl", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("durationInSeconds", new h_2.a("durationInSeconds", "REAL", true, 0, null, 1));
        _columnsMeditations.put("haptics", new h_2.a("haptics", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("audio", new h_2.a("audio", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("techniques", new h_2.a("techniques", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("updatedDate", new h_2.a("updatedDate", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("publishedDate", new h_2.a("publishedDate", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("createdDate", new h_2.a("createdDate", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("vibrationPattern", new h_2.a("vibrationPattern", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("voiceType", new h_2.a("voiceType", "TEXT", true, 0, null, 1));
        _columnsMeditations.put("reflectionPrompt", new h_2.a("reflectionPrompt", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("source", new h_2.a("source", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("isPremium", new h_2.a("isPremium", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("topics", new h_2.a("topics", "TEXT", false, 0, null, 1));
        _columnsMeditations.put("isDeviceRequired", new h_2.a("isDeviceRequired", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("position", new h_2.a("position", "INTEGER", false, 0, null, 1));
        _columnsMeditations.put("isSoundscape", new h_2.a("isSoundscape", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("isVirtualStudio", new h_2.a("isVirtualStudio", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("isCoreWork", new h_2.a("isCoreWork", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("isBreathTraining", new h_2.a("isBreathTraining", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("isCoreBasics", new h_2.a("isCoreBasics", "INTEGER", true, 0, null, 1));
        _columnsMeditations.put("isTaken", new h_2.a("isTaken", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMeditations = new HashSet(0);
        final h_2 _infoMeditations = new h_2("meditations", _columnsMeditations, _foreignKeysMeditations, new HashSet<h_2.d>(0));
        final h_2 _existingMeditations = h_2.a(_db, "meditations");
        if (!_infoMeditations.equals(_existingMeditations)) {
          return new h0.b(false, "meditations(com.ixrira.app.infrastructure.db.entities.MeditationEntity).\n"
                  + " Expected:\n" + _infoMeditations + "\n"
                  + " Found:\n" + _existingMeditations);
        }
        // There are 18 entries. Exactly uuid, startedAt, techniquesUsed and meditationResults
        // carry true, matching the NOT NULL columns of the CREATE statement.
        final HashMap<String, h_2.a> _columnsMeditationEvents = new HashMap<String, h_2.a>(18);
        _columnsMeditationEvents.put("uuid", new h_2.a("uuid", "TEXT", true, 1, null, 1));
        _columnsMeditationEvents.put("startedAt", new h_2.a("startedAt", "INTEGER", true, 0, null, 1));
        _columnsMeditationEvents.put("timeZone", new h_2.a("timeZone", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("meditationId", new h_2.a("meditationId", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("previewMode", new h_2.a("previewMode", "INTEGER", false, 0, null, 1));
        _columnsMeditationEvents.put("reflection", new h_2.a("reflection", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("promoImage", new h_2.a("promoImage", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("techniquesUsed", new h_2.a("techniquesUsed", "TEXT", true, 0, null, 1));
        _columnsMeditationEvents.put("reflectionPrompt", new h_2.a("reflectionPrompt", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("source", new h_2.a("source", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("meditationResults", new h_2.a("meditationResults", "TEXT", true, 0, null, 1));
        _columnsMeditationEvents.put("insights", new h_2.a("insights", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("detailedResults", new h_2.a("detailedResults", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("sensorResults", new h_2.a("sensorResults", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("algoData", new h_2.a("algoData", "TEXT", false, 0, null, 1));
        _columnsMeditationEvents.put("isSaved", new h_2.a("isSaved", "INTEGER", false, 0, null, 1));
        _columnsMeditationEvents.put("isDeleted", new h_2.a("isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMeditationEvents.put("loadedDetails", new h_2.a("loadedDetails", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysMeditationEvents = new HashSet(0);
        final h_2 _infoMeditationEvents = new h_2("meditation_events", _columnsMeditationEvents, _foreignKeysMeditationEvents, new HashSet<h_2.d>(0));
        final h_2 _existingMeditationEvents = h_2.a(_db, "meditation_events");
        if (!_infoMeditationEvents.equals(_existingMeditationEvents)) {
          return new h0.b(false, "meditation_events(com.ixrira.app.infrastructure.db.entities.MeditationEventEntity).\n"
                  + " Expected:\n" + _infoMeditationEvents + "\n"
                  + " Found:\n" + _existingMeditationEvents);
        }
        final HashMap<String, h_2.a> _columnsReflections = new HashMap<String, h_2.a>(4);
        _columnsReflections.put("uuid", new h_2.a("uuid", "TEXT", true, 1, null, 1));
        _columnsReflections.put("reflection", new h_2.a("reflection", "TEXT", false, 0, null, 1));
        _columnsReflections.put("lastUpdated", new h_2.a("lastUpdated", "INTEGER", false, 0, null, 1));
        _columnsReflections.put("isSaved", new h_2.a("isSaved", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysReflections = new HashSet(0);
        final h_2 _infoReflections = new h_2("reflections", _columnsReflections, _foreignKeysReflections, new HashSet<h_2.d>(0));
        final h_2 _existingReflections = h_2.a(_db, "reflections");
        if (!_infoReflections.equals(_existingReflections)) {
          return new h0.b(false, "reflections(com.ixrira.app.infrastructure.db.entities.ReflectionEntity).\n"
                  + " Expected:\n" + _infoReflections + "\n"
                  + " Found:\n" + _existingReflections);
        }
        final HashMap<String, h_2.a> _columnsInstructors = new HashMap<String, h_2.a>(8);
        _columnsInstructors.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsInstructors.put("firstName", new h_2.a("firstName", "TEXT", true, 0, null, 1));
        _columnsInstructors.put("lastName", new h_2.a("lastName", "TEXT", false, 0, null, 1));
        _columnsInstructors.put("fullName", new h_2.a("fullName", "TEXT", true, 0, null, 1));
        _columnsInstructors.put("bio", new h_2.a("bio", "TEXT", false, 0, null, 1));
        _columnsInstructors.put("thumbUrl", new h_2.a("thumbUrl", "TEXT", false, 0, null, 1));
        _columnsInstructors.put("photoUrl", new h_2.a("photoUrl", "TEXT", true, 0, null, 1));
        _columnsInstructors.put("tags", new h_2.a("tags", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysInstructors = new HashSet(0);
        final h_2 _infoInstructors = new h_2("instructors", _columnsInstructors, _foreignKeysInstructors, new HashSet<h_2.d>(0));
        final h_2 _existingInstructors = h_2.a(_db, "instructors");
        if (!_infoInstructors.equals(_existingInstructors)) {
          return new h0.b(false, "instructors(com.ixrira.app.infrastructure.db.entities.InstructorEntity).\n"
                  + " Expected:\n" + _infoInstructors + "\n"
                  + " Found:\n" + _existingInstructors);
        }
        // There are 28 entries, matching the user CREATE statement. phoneNumber holds key position
        // 1, and id holds 0 even though it is NOT NULL.
        final HashMap<String, h_2.a> _columnsUser = new HashMap<String, h_2.a>(28);
        _columnsUser.put("phoneNumber", new h_2.a("phoneNumber", "TEXT", true, 1, null, 1));
        _columnsUser.put("id", new h_2.a("id", "TEXT", true, 0, null, 1));
        _columnsUser.put("email", new h_2.a("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstname", new h_2.a("firstname", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastname", new h_2.a("lastname", "TEXT", false, 0, null, 1));
        _columnsUser.put("simpleId", new h_2.a("simpleId", "TEXT", false, 0, null, 1));
        _columnsUser.put("height", new h_2.a("height", "INTEGER", false, 0, null, 1));
        _columnsUser.put("weight", new h_2.a("weight", "INTEGER", false, 0, null, 1));
        _columnsUser.put("age", new h_2.a("age", "INTEGER", false, 0, null, 1));
        _columnsUser.put("sex", new h_2.a("sex", "TEXT", false, 0, null, 1));
        _columnsUser.put("dateOfBirth", new h_2.a("dateOfBirth", "TEXT", false, 0, null, 1));
        _columnsUser.put("timezone", new h_2.a("timezone", "TEXT", false, 0, null, 1));
        _columnsUser.put("state", new h_2.a("state", "TEXT", false, 0, null, 1));
        _columnsUser.put("deviceId", new h_2.a("deviceId", "TEXT", false, 0, null, 1));
        _columnsUser.put("androidDeviceId", new h_2.a("androidDeviceId", "TEXT", false, 0, null, 1));
        _columnsUser.put("quickStartTipShown", new h_2.a("quickStartTipShown", "INTEGER", false, 0, null, 1));
        _columnsUser.put("onboardingComplete", new h_2.a("onboardingComplete", "INTEGER", true, 0, null, 1));
        _columnsUser.put("subscriptionStatus", new h_2.a("subscriptionStatus", "TEXT", false, 0, null, 1));
        _columnsUser.put("subscription", new h_2.a("subscription", "TEXT", false, 0, null, 1));
        _columnsUser.put("createdAt", new h_2.a("createdAt", "INTEGER", true, 0, null, 1));
        _columnsUser.put("updatedAt", new h_2.a("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsUser.put("preferences", new h_2.a("preferences", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstPairedDate", new h_2.a("firstPairedDate", "INTEGER", false, 0, null, 1));
        _columnsUser.put("firstSessionDate", new h_2.a("firstSessionDate", "INTEGER", false, 0, null, 1));
        _columnsUser.put("sessionSummary", new h_2.a("sessionSummary", "TEXT", false, 0, null, 1));
        _columnsUser.put("photoUrl", new h_2.a("photoUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("photoThumbUrl", new h_2.a("photoThumbUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("isBeta", new h_2.a("isBeta", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysUser = new HashSet(0);
        final h_2 _infoUser = new h_2("user", _columnsUser, _foreignKeysUser, new HashSet<h_2.d>(0));
        final h_2 _existingUser = h_2.a(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new h0.b(false, "user(com.ixrira.app.infrastructure.db.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, h_2.a> _columnsGoals = new HashMap<String, h_2.a>(4);
        _columnsGoals.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsGoals.put("name", new h_2.a("name", "TEXT", false, 0, null, 1));
        _columnsGoals.put("description", new h_2.a("description", "TEXT", false, 0, null, 1));
        _columnsGoals.put("image", new h_2.a("image", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysGoals = new HashSet(0);
        final h_2 _infoGoals = new h_2("goals", _columnsGoals, _foreignKeysGoals, new HashSet<h_2.d>(0));
        final h_2 _existingGoals = h_2.a(_db, "goals");
        if (!_infoGoals.equals(_existingGoals)) {
          return new h0.b(false, "goals(com.ixrira.app.infrastructure.db.entities.GoalEntity).\n"
                  + " Expected:\n" + _infoGoals + "\n"
                  + " Found:\n" + _existingGoals);
        }
        final HashMap<String, h_2.a> _columnsExperiences = new HashMap<String, h_2.a>(3);
        _columnsExperiences.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsExperiences.put("name", new h_2.a("name", "TEXT", false, 0, null, 1));
        _columnsExperiences.put("description", new h_2.a("description", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysExperiences = new HashSet(0);
        final h_2 _infoExperiences = new h_2("experiences", _columnsExperiences, _foreignKeysExperiences, new HashSet<h_2.d>(0));
        final h_2 _existingExperiences = h_2.a(_db, "experiences");
        if (!_infoExperiences.equals(_existingExperiences)) {
          return new h0.b(false, "experiences(com.ixrira.app.infrastructure.db.entities.ExperienceEntity).\n"
                  + " Expected:\n" + _infoExperiences + "\n"
                  + " Found:\n" + _existingExperiences);
        }
        final HashMap<String, h_2.a> _columnsBackdropHaptics = new HashMap<String, h_2.a>(5);
        _columnsBackdropHaptics.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsBackdropHaptics.put("title", new h_2.a("title", "TEXT", false, 0, null, 1));
        _columnsBackdropHaptics.put("description", new h_2.a("description", "TEXT", false, 0, null, 1));
        _columnsBackdropHaptics.put("image", new h_2.a("image", "TEXT", false, 0, null, 1));
        _columnsBackdropHaptics.put("haptics", new h_2.a("haptics", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBackdropHaptics = new HashSet(0);
        final h_2 _infoBackdropHaptics = new h_2("backdrop_haptics", _columnsBackdropHaptics, _foreignKeysBackdropHaptics, new HashSet<h_2.d>(0));
        final h_2 _existingBackdropHaptics = h_2.a(_db, "backdrop_haptics");
        if (!_infoBackdropHaptics.equals(_existingBackdropHaptics)) {
          return new h0.b(false, "backdrop_haptics(com.ixrira.app.infrastructure.db.entities.BackdropHapticEntity).\n"
                  + " Expected:\n" + _infoBackdropHaptics + "\n"
                  + " Found:\n" + _existingBackdropHaptics);
        }
        final HashMap<String, h_2.a> _columnsDeviceHelpTips = new HashMap<String, h_2.a>(7);
        _columnsDeviceHelpTips.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsDeviceHelpTips.put("title", new h_2.a("title", "TEXT", false, 0, null, 1));
        _columnsDeviceHelpTips.put("description", new h_2.a("description", "TEXT", false, 0, null, 1));
        _columnsDeviceHelpTips.put("imageURL", new h_2.a("imageURL", "TEXT", false, 0, null, 1));
        _columnsDeviceHelpTips.put("sort", new h_2.a("sort", "INTEGER", false, 0, null, 1));
        _columnsDeviceHelpTips.put("type", new h_2.a("type", "TEXT", false, 0, null, 1));
        _columnsDeviceHelpTips.put("showLinks", new h_2.a("showLinks", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDeviceHelpTips = new HashSet(0);
        final h_2 _infoDeviceHelpTips = new h_2("device_help_tips", _columnsDeviceHelpTips, _foreignKeysDeviceHelpTips, new HashSet<h_2.d>(0));
        final h_2 _existingDeviceHelpTips = h_2.a(_db, "device_help_tips");
        if (!_infoDeviceHelpTips.equals(_existingDeviceHelpTips)) {
          return new h0.b(false, "device_help_tips(com.ixrira.app.infrastructure.db.entities.DeviceHelpTipEntity).\n"
                  + " Expected:\n" + _infoDeviceHelpTips + "\n"
                  + " Found:\n" + _existingDeviceHelpTips);
        }
        final HashMap<String, h_2.a> _columnsDeviceBenefits = new HashMap<String, h_2.a>(5);
        _columnsDeviceBenefits.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsDeviceBenefits.put("title", new h_2.a("title", "TEXT", false, 0, null, 1));
        _columnsDeviceBenefits.put("description", new h_2.a("description", "TEXT", false, 0, null, 1));
        _columnsDeviceBenefits.put("imageURL", new h_2.a("imageURL", "TEXT", false, 0, null, 1));
        _columnsDeviceBenefits.put("sort", new h_2.a("sort", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysDeviceBenefits = new HashSet(0);
        final h_2 _infoDeviceBenefits = new h_2("device_benefits", _columnsDeviceBenefits, _foreignKeysDeviceBenefits, new HashSet<h_2.d>(0));
        final h_2 _existingDeviceBenefits = h_2.a(_db, "device_benefits");
        if (!_infoDeviceBenefits.equals(_existingDeviceBenefits)) {
          return new h0.b(false, "device_benefits(com.ixrira.app.infrastructure.db.entities.DeviceBenefitsEntity).\n"
                  + " Expected:\n" + _infoDeviceBenefits + "\n"
                  + " Found:\n" + _existingDeviceBenefits);
        }
        final HashMap<String, h_2.a> _columnsQuickStartMeditations = new HashMap<String, h_2.a>(4);
        _columnsQuickStartMeditations.put("criteria", new h_2.a("criteria", "TEXT", true, 1, null, 1));
        _columnsQuickStartMeditations.put("meditation", new h_2.a("meditation", "TEXT", true, 0, null, 1));
        _columnsQuickStartMeditations.put("order", new h_2.a("order", "INTEGER", true, 0, null, 1));
        _columnsQuickStartMeditations.put("color", new h_2.a("color", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysQuickStartMeditations = new HashSet(0);
        final h_2 _infoQuickStartMeditations = new h_2("quick_start_meditations", _columnsQuickStartMeditations, _foreignKeysQuickStartMeditations, new HashSet<h_2.d>(0));
        final h_2 _existingQuickStartMeditations = h_2.a(_db, "quick_start_meditations");
        if (!_infoQuickStartMeditations.equals(_existingQuickStartMeditations)) {
          return new h0.b(false, "quick_start_meditations(com.ixrira.app.infrastructure.db.entities.QuickStartMeditationEntity).\n"
                  + " Expected:\n" + _infoQuickStartMeditations + "\n"
                  + " Found:\n" + _existingQuickStartMeditations);
        }
        final HashMap<String, h_2.a> _columnsSubcategoryCrossRef = new HashMap<String, h_2.a>(3);
        _columnsSubcategoryCrossRef.put("sId", new h_2.a("sId", "TEXT", true, 1, null, 1));
        // 2 marks mId as the second column of PRIMARY KEY(sId, mId), and sId above holds 1.
        // Swapping the key order in the CREATE statement requires swapping these two numbers.
        _columnsSubcategoryCrossRef.put("mId", new h_2.a("mId", "TEXT", true, 2, null, 1));
        _columnsSubcategoryCrossRef.put("source", new h_2.a("source", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSubcategoryCrossRef = new HashSet(0);
        final h_2 _infoSubcategoryCrossRef = new h_2("subcategory_cross_ref", _columnsSubcategoryCrossRef, _foreignKeysSubcategoryCrossRef, new HashSet<h_2.d>(0));
        final h_2 _existingSubcategoryCrossRef = h_2.a(_db, "subcategory_cross_ref");
        if (!_infoSubcategoryCrossRef.equals(_existingSubcategoryCrossRef)) {
          return new h0.b(false, "subcategory_cross_ref(com.ixrira.app.infrastructure.db.entities.SubcategoryCrossRefEntity).\n"
                  + " Expected:\n" + _infoSubcategoryCrossRef + "\n"
                  + " Found:\n" + _existingSubcategoryCrossRef);
        }
        final HashMap<String, h_2.a> _columnsBaselinesData = new HashMap<String, h_2.a>(4);
        _columnsBaselinesData.put("uuid", new h_2.a("uuid", "TEXT", true, 1, null, 1));
        _columnsBaselinesData.put("startedAt", new h_2.a("startedAt", "INTEGER", true, 0, null, 1));
        _columnsBaselinesData.put("timeZone", new h_2.a("timeZone", "TEXT", false, 0, null, 1));
        _columnsBaselinesData.put("sensorResults", new h_2.a("sensorResults", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBaselinesData = new HashSet(0);
        final h_2 _infoBaselinesData = new h_2("baselines_data", _columnsBaselinesData, _foreignKeysBaselinesData, new HashSet<h_2.d>(0));
        final h_2 _existingBaselinesData = h_2.a(_db, "baselines_data");
        if (!_infoBaselinesData.equals(_existingBaselinesData)) {
          return new h0.b(false, "baselines_data(com.ixrira.app.infrastructure.db.entities.BaselinesDataEntity).\n"
                  + " Expected:\n" + _infoBaselinesData + "\n"
                  + " Found:\n" + _existingBaselinesData);
        }
        final HashMap<String, h_2.a> _columnsGroups = new HashMap<String, h_2.a>(11);
        _columnsGroups.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsGroups.put("publicId", new h_2.a("publicId", "TEXT", true, 0, null, 1));
        _columnsGroups.put("name", new h_2.a("name", "TEXT", true, 0, null, 1));
        _columnsGroups.put("topic", new h_2.a("topic", "TEXT", false, 0, null, 1));
        _columnsGroups.put("memberCount", new h_2.a("memberCount", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("totalMinutes", new h_2.a("totalMinutes", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("totalSessions", new h_2.a("totalSessions", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("colorScheme", new h_2.a("colorScheme", "TEXT", true, 0, null, 1));
        _columnsGroups.put("customPhotoUrl", new h_2.a("customPhotoUrl", "TEXT", false, 0, null, 1));
        _columnsGroups.put("members", new h_2.a("members", "TEXT", true, 0, null, 1));
        _columnsGroups.put("isAdmin", new h_2.a("isAdmin", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGroups = new HashSet(0);
        final h_2 _infoGroups = new h_2("groups", _columnsGroups, _foreignKeysGroups, new HashSet<h_2.d>(0));
        final h_2 _existingGroups = h_2.a(_db, "groups");
        if (!_infoGroups.equals(_existingGroups)) {
          return new h0.b(false, "groups(com.ixrira.app.infrastructure.db.entities.GroupEntity).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        final HashMap<String, h_2.a> _columnsGroupColorSchemes = new HashMap<String, h_2.a>(3);
        _columnsGroupColorSchemes.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsGroupColorSchemes.put("color", new h_2.a("color", "TEXT", true, 0, null, 1));
        _columnsGroupColorSchemes.put("photoUrl", new h_2.a("photoUrl", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysGroupColorSchemes = new HashSet(0);
        final h_2 _infoGroupColorSchemes = new h_2("group_color_schemes", _columnsGroupColorSchemes, _foreignKeysGroupColorSchemes, new HashSet<h_2.d>(0));
        final h_2 _existingGroupColorSchemes = h_2.a(_db, "group_color_schemes");
        if (!_infoGroupColorSchemes.equals(_existingGroupColorSchemes)) {
          return new h0.b(false, "group_color_schemes(com.ixrira.app.infrastructure.db.entities.GroupColorSchemeEntity).\n"
                  + " Expected:\n" + _infoGroupColorSchemes + "\n"
                  + " Found:\n" + _existingGroupColorSchemes);
        }
        final HashMap<String, h_2.a> _columnsMetadata = new HashMap<String, h_2.a>(2);
        _columnsMetadata.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        _columnsMetadata.put("data", new h_2.a("data", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysMetadata = new HashSet(0);
        final h_2 _infoMetadata = new h_2("metadata", _columnsMetadata, _foreignKeysMetadata, new HashSet<h_2.d>(0));
        final h_2 _existingMetadata = h_2.a(_db, "metadata");
        if (!_infoMetadata.equals(_existingMetadata)) {
          return new h0.b(false, "metadata(com.ixrira.app.infrastructure.db.entities.MetadataEntity).\n"
                  + " Expected:\n" + _infoMetadata + "\n"
                  + " Found:\n" + _existingMetadata);
        }
        final HashMap<String, h_2.a> _columnsInsightImages = new HashMap<String, h_2.a>(2);
        _columnsInsightImages.put("type", new h_2.a("type", "TEXT", true, 1, null, 1));
        _columnsInsightImages.put("imageUrl", new h_2.a("imageUrl", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysInsightImages = new HashSet(0);
        final h_2 _infoInsightImages = new h_2("insight_images", _columnsInsightImages, _foreignKeysInsightImages, new HashSet<h_2.d>(0));
        final h_2 _existingInsightImages = h_2.a(_db, "insight_images");
        if (!_infoInsightImages.equals(_existingInsightImages)) {
          return new h0.b(false, "insight_images(com.ixrira.app.infrastructure.db.entities.InsightImageEntity).\n"
                  + " Expected:\n" + _infoInsightImages + "\n"
                  + " Found:\n" + _existingInsightImages);
        }
        // The check for taken_meditations holds one entry, the key column id at position 1.
        final HashMap<String, h_2.a> _columnsTakenMeditations = new HashMap<String, h_2.a>(1);
        _columnsTakenMeditations.put("id", new h_2.a("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysTakenMeditations = new HashSet(0);
        final h_2 _infoTakenMeditations = new h_2("taken_meditations", _columnsTakenMeditations, _foreignKeysTakenMeditations, new HashSet<h_2.d>(0));
        final h_2 _existingTakenMeditations = h_2.a(_db, "taken_meditations");
        if (!_infoTakenMeditations.equals(_existingTakenMeditations)) {
          return new h0.b(false, "taken_meditations(com.ixrira.app.infrastructure.db.entities.TakenMeditationEntity).\n"
                  + " Expected:\n" + _infoTakenMeditations + "\n"
                  + " Found:\n" + _existingTakenMeditations);
        }
        return new h0.b(true, null);
      }
    }, "1c4d410801d4865d636e4c8a9b117b8d", "219f3ba02424338708cad02409d45e58");
    // The settings combine configuration.b, configuration.c and the callback. configuration.a then
    // turns those settings into the helper that is returned.
    final f.e0.a.d.b _sqliteConfig = f.e0.a.d.b.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final f.e0.a.d _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  // Empties every table, then checkpoints the WAL and vacuums once no transaction is open.
  @Override
  public void d() {
    // super.a() runs before the try, so if it throws, neither i() nor the checkpoint and vacuum in
    // finally are reached.
    super.a();
    final f.e0.a.c _db = super.m().getWritableDatabase();
    try {
      // A() is reached only when every DELETE below succeeded. The i() in finally runs in both
      // cases, so a failure on one table skips A() but still runs the cleanup steps.
      super.c();
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // No CREATE statement in a() declares a REFERENCES clause, so these DELETEs may run in
          // any order. DELETE without WHERE removes every row but keeps the tables themselves.
          // room_master_table is not touched here, so its row survives a clear.
          _db.execSQL("DELETE FROM `categories`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `categories`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `subcategories`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `subcategories`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `meditations`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `meditations`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `meditation_events`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `meditation_events`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `reflections`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `reflections`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `instructors`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `instructors`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `user`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `user`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `goals`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `goals`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `experiences`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `experiences`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `backdrop_haptics`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `backdrop_haptics`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `device_help_tips`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `device_help_tips`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `device_benefits`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `device_benefits`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `quick_start_meditations`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `quick_start_meditations`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `subcategory_cross_ref`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `subcategory_cross_ref`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `baselines_data`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `baselines_data`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `groups`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `groups`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `group_color_schemes`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `group_color_schemes`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `metadata`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `metadata`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `insight_images`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `insight_images`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `taken_meditations`");
      } else {
          o_2.b((SQLiteDatabase) (Object) _db, "DELETE FROM `taken_meditations`");
      }
      super.A();
    } finally {
      super.i();
      _db.y0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM while a transaction is open on the connection. The check lets d()
      // finish without an error when a transaction is still active after i(). In that case the
      // pages freed by the DELETEs stay inside the file.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
            _db.execSQL("VACUUM");
        } else {
            o_2.b((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  /**
   * The lock-free read returns an existing DAO without contention. The second null check under the
   * lock stops two threads that both saw null from building two instances. Both checks rely on
   * _userDao being volatile. The lock is this database object itself, shared with any other code
   * that synchronizes on it.
   */
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazily created single instance as getUserDao. The first call builds one CategoryDaoImpl,
   * and every later call returns that same object.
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
   * Same lazily created single instance as getUserDao. One MeditationRoomDao is built and cached
   * in _meditationDao.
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
   * Same lazily created single instance as getUserDao. One MeditationEventDaoImpl is built and
   * cached in _meditation_event_dao.
   */
  @Override
  public MeditationEventDao getSubcategoryDao() {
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
   * Same lazily created single instance as getUserDao. One InstructorDaoImpl is built and cached
   * in _instructorDao.
   */
  @Override
  public InstructorDao getReflectionDao() {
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
   * Same lazily created single instance as getUserDao. One QuickStartDaoImpl is built and cached
   * in _quickStartDao.
   */
  @Override
  public QuickStartDao getGoalDao() {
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
   * Same lazily created single instance as getUserDao. One BaselineDaoImpl is built and cached in
   * _baselineDao.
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
   * Same lazily created single instance as getUserDao. One GroupDaoImpl is built and cached in
   * _groupDao.
   */
  @Override
  public GroupDao getInstructorDao() {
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
   * Same lazily created single instance as getUserDao. One ContentDaoImpl is built and cached in
   * _appContentDao.
   */
  @Override
  public AppContentDao getGroupDao() {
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
