/*
 * Room migration made of three ADD COLUMN statements, run in order. Each one goes through New
 * Relic's SQLiteInstrumentation when the database object is an android SQLiteDatabase, and through
 * plain execSQL otherwise. The SQL is the same in both branches, so an edit must be made in both.
 */
package app.di;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Adds deviceId and isSaved to meditation events and isSaved to reflections
@Instrumented
public final class MeditationEventDeviceMigration extends Migration {
    /**
     * Room calls migrate only when upgrading from startVersion to endVersion.
     */
    public MeditationEventDeviceMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        // Throws on a null database before any column is added.
        Intrinsics.checkParameterIsNotNull(database, "database");
        if (!((Object) database instanceof SQLiteDatabase)) {
            // A nullable TEXT column with no default, so every existing event gets a null
            // deviceId.
            database.execSQL("ALTER TABLE `meditation_events` ADD COLUMN deviceId TEXT");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditation_events` ADD COLUMN deviceId TEXT");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // isSaved has no default and no NOT NULL, so every existing event reads null here, not
            // 0.
            database.execSQL("ALTER TABLE `meditation_events` ADD COLUMN isSaved INTEGER");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditation_events` ADD COLUMN isSaved INTEGER");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // Same nullable isSaved column on reflections. It fails if the column already exists,
            // as every ADD COLUMN here does.
            database.execSQL("ALTER TABLE `reflections` ADD COLUMN isSaved INTEGER");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `reflections` ADD COLUMN isSaved INTEGER");
        }
    }
}
