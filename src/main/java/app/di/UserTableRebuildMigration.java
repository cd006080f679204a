/*
 * Room migration that first adds firstSessionDate to user, then rebuilds user as a new table with
 * phoneNumber as primary key. Rows are copied across, the old table is dropped, and the copy is
 * renamed to user. The order matters: copy before drop, and drop before rename. Each statement is
 * sent through New Relic's SQLiteInstrumentation when the database object is an android
 * SQLiteDatabase, and through plain execSQL otherwise. The SQL text is the same in both branches.
 */
package app.di;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Adds firstSessionDate and rebuilds the user table through a temporary copy
@Instrumented
public final class UserTableRebuildMigration extends Migration {
    /**
     * Room runs migrate only for the transition from startVersion to endVersion.
     */
    public UserTableRebuildMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        // Throws on a null database before the user table is changed.
        Intrinsics.checkParameterIsNotNull(database, "database");
        if (!((Object) database instanceof SQLiteDatabase)) {
            // This column is added to the old table. It is not in the copy list below, so it never
            // reaches the rebuilt table.
            database.execSQL("ALTER TABLE `user` ADD COLUMN `firstSessionDate` INTEGER");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `user` ADD COLUMN `firstSessionDate` INTEGER");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // The schema must match what Room expects for the user entity. phoneNumber is the
            // primary key, and onboardingComplete, createdAt and updatedAt are NOT NULL. IF NOT
            // EXISTS reuses any user_temporary table that already exists instead of replacing it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_temporary` (`phoneNumber` TEXT NOT NULL, `id` TEXT NOT NULL, `email` TEXT, `firstname` TEXT, `lastname` TEXT, `simpleId` TEXT, `height` INTEGER, `weight` INTEGER, `age` INTEGER, `sex` TEXT, `dateOfBirth` TEXT, `timezone` TEXT, `state` TEXT, `deviceId` TEXT, `androidDeviceId` TEXT, `quickStartTipShown` INTEGER, `onboardingComplete` INTEGER NOT NULL, `subscriptionStatus` TEXT, `subscription` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `preferences` TEXT, `firstPairedDate` INTEGER, `firstSessionDate` INTEGER, `sessionSummary` TEXT, PRIMARY KEY(`phoneNumber`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `user_temporary` (`phoneNumber` TEXT NOT NULL, `id` TEXT NOT NULL, `email` TEXT, `firstname` TEXT, `lastname` TEXT, `simpleId` TEXT, `height` INTEGER, `weight` INTEGER, `age` INTEGER, `sex` TEXT, `dateOfBirth` TEXT, `timezone` TEXT, `state` TEXT, `deviceId` TEXT, `androidDeviceId` TEXT, `quickStartTipShown` INTEGER, `onboardingComplete` INTEGER NOT NULL, `subscriptionStatus` TEXT, `subscription` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `preferences` TEXT, `firstPairedDate` INTEGER, `firstSessionDate` INTEGER, `sessionSummary` TEXT, PRIMARY KEY(`phoneNumber`))");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // Both lists must name the same columns in the same order. firstSessionDate is left
            // out, so every copied row has null there. A null in a NOT NULL column or a repeated
            // phoneNumber makes this INSERT fail, and the later steps do not run.
            database.execSQL("INSERT INTO user_temporary(phoneNumber ,id ,email ,firstname ,lastname ,simpleId ,height ,weight ,age ,sex ,dateOfBirth ,timezone ,state ,deviceId ,androidDeviceId ,quickStartTipShown ,onboardingComplete ,subscriptionStatus ,subscription ,createdAt ,updatedAt ,preferences ,firstPairedDate ,sessionSummary) SELECT phoneNumber ,id ,email ,firstname ,lastname ,simpleId ,height ,weight ,age ,sex ,dateOfBirth ,timezone ,state ,deviceId ,androidDeviceId ,quickStartTipShown ,onboardingComplete ,subscriptionStatus ,subscription ,createdAt ,updatedAt ,preferences ,firstPairedDate ,sessionSummary FROM user");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT INTO user_temporary(phoneNumber ,id ,email ,firstname ,lastname ,simpleId ,height ,weight ,age ,sex ,dateOfBirth ,timezone ,state ,deviceId ,androidDeviceId ,quickStartTipShown ,onboardingComplete ,subscriptionStatus ,subscription ,createdAt ,updatedAt ,preferences ,firstPairedDate ,sessionSummary) SELECT phoneNumber ,id ,email ,firstname ,lastname ,simpleId ,height ,weight ,age ,sex ,dateOfBirth ,timezone ,state ,deviceId ,androidDeviceId ,quickStartTipShown ,onboardingComplete ,subscriptionStatus ,subscription ,createdAt ,updatedAt ,preferences ,firstPairedDate ,sessionSummary FROM user");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // The drop comes only after the copy. Dropping first would lose every user row.
            database.execSQL("DROP TABLE `user`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE `user`");
        }
        if (!((Object) database instanceof SQLiteDatabase)) {
            // The rename needs the name user to be free, so it must follow the DROP. After this
            // step the rebuilt table is the only user table.
            database.execSQL("ALTER TABLE  `user_temporary` RENAME TO `user`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE  `user_temporary` RENAME TO `user`");
        }
    }
}
