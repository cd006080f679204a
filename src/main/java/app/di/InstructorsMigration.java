/*
 * Room migration that adds an instructorId column to meditations and recommended_meditations,
 * clears meditations, and creates the instructors table. Each statement goes through New Relic's
 * SQLiteInstrumentation when the database object is an android SQLiteDatabase, and through plain
 * execSQL otherwise. Both branches hold the same SQL.
 */
package app.di;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Instrumented
public final class InstructorsMigration extends Migration {
    /**
     * Room runs migrate only for the transition from startVersion to endVersion.
     */
    public InstructorsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        Intrinsics.checkParameterIsNotNull(database, "database");
        if (!((Object) database instanceof SQLiteDatabase)) {
            // The new column is nullable with no default, so every existing row gets null. This
            // ADD COLUMN fails if instructorId is already present.
            database.execSQL("ALTER TABLE `meditations` ADD COLUMN instructorId TEXT");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `meditations` ADD COLUMN instructorId TEXT");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            database.execSQL("ALTER TABLE `recommended_meditations` ADD COLUMN instructorId TEXT");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `recommended_meditations` ADD COLUMN instructorId TEXT");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // Only meditations is emptied. Rows in recommended_meditations stay, with a null
            // instructorId.
            database.execSQL("DELETE FROM `meditations`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `meditations`");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // The NOT NULL columns (id, firstName, fullName, photoUrl, tags) must be supplied on
            // every insert. IF NOT EXISTS leaves an existing instructors table untouched, even if
            // its columns differ.
            database.execSQL("CREATE TABLE IF NOT EXISTS `instructors` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `fullName` TEXT NOT NULL, `bio` TEXT, `thumbUrl` TEXT, `photoUrl` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `instructors` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `fullName` TEXT NOT NULL, `bio` TEXT, `thumbUrl` TEXT, `photoUrl` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
    }
}
