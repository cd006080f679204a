/*
 * Room migration that applies a fixed list of thirteen schema and data statements, in order, to
 * move the database between the versions given to the constructor. Each statement goes through one
 * of two call paths, which are chosen by the runtime type of the database object. Both paths carry
 * the same SQL text, so any edit must be made in both. Data is lost here: the meditations and
 * recommended_meditations tables are emptied.
 */
package app.di;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Creates goals and experiences tables, adds preferences column to user table and updates meditation tables
@Instrumented
public final class GoalsAndPremiumMigration extends Migration {
    /**
     * Room calls migrate only when it upgrades from startVersion to endVersion. The numbers must
     * match the schema this SQL produces.
     */
    public GoalsAndPremiumMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        // A null database throws here, before any statement runs.
        Intrinsics.checkParameterIsNotNull(database, "database");
        // A database that is an android SQLiteDatabase is sent through New Relic's
        // SQLiteInstrumentation.execSQL. Any other object gets a plain execSQL. The SQL is the
        // same either way.
        if (!((Object) database instanceof SQLiteDatabase)) {
            // IF NOT EXISTS makes this CREATE a no-op when the table already exists. The ALTER
            // statements below have no such guard.
            database.execSQL("CREATE TABLE IF NOT EXISTS `goals` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `goals` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `experiences` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `experiences` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // SQLite rejects ADD COLUMN when the column already exists. Running this migration
            // twice on the same schema therefore fails at this step.
            database.execSQL("ALTER TABLE `user` ADD COLUMN preferences TEXT");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN preferences TEXT");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // SQLite allows adding a NOT NULL column only when it has a non-null default. Every
            // row that already exists gets 0.
            database.execSQL("ALTER TABLE `meditations` ADD COLUMN isTaken INTEGER NOT NULL default 0");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN isTaken INTEGER NOT NULL default 0");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            database.execSQL("ALTER TABLE `meditations` ADD COLUMN isPremium INTEGER NOT NULL default 0");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN isPremium INTEGER NOT NULL default 0");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            database.execSQL("ALTER TABLE `meditations` ADD COLUMN source TEXT");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN source TEXT");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // This runs after the three new columns are added. It removes every row, so none of
            // the meditations from before the migration remain.
            database.execSQL("DELETE FROM `meditations`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `meditations`");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // These are the same three columns as on meditations, with the same defaults, so both
            // tables keep matching shapes.
            database.execSQL("ALTER TABLE `recommended_meditations` ADD COLUMN isTaken INTEGER NOT NULL default 0");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `recommended_meditations` ADD COLUMN isTaken INTEGER NOT NULL default 0");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            database.execSQL("ALTER TABLE `recommended_meditations` ADD COLUMN isPremium INTEGER NOT NULL default 0");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `recommended_meditations` ADD COLUMN isPremium INTEGER NOT NULL default 0");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            database.execSQL("ALTER TABLE `recommended_meditations` ADD COLUMN source TEXT");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `recommended_meditations` ADD COLUMN source TEXT");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // As with meditations, every existing row is removed after the columns are added.
            database.execSQL("DELETE FROM `recommended_meditations`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `recommended_meditations`");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // isDeleted has a default but no NOT NULL. Existing rows read 0, but a later write may
            // still store null.
            database.execSQL("ALTER TABLE `meditation_events` ADD COLUMN isDeleted INTEGER default 0");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditation_events` ADD COLUMN isDeleted INTEGER default 0");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            database.execSQL("ALTER TABLE `meditation_events` ADD COLUMN source TEXT");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditation_events` ADD COLUMN source TEXT");
        }
    }
}
