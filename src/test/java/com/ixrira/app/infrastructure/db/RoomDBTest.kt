/*
 * Each test builds RoomDB under the same name and migrations as the app, then closes it
 * afterwards. Data goes in through the DAOs and is read back either directly or from LiveData via
 * await, which pumps the main looper until a value shows up. The tests cover meditations related
 * to categories and subcategories, meditation events with their reflections, groups, goals, and
 * the account profile, ending with clearAllTables emptying the database.
 */
package com.ixrira.app.infrastructure.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.di.GoalsAndPremiumMigration
import app.di.InstructorsMigration
import app.di.MeditationEventDeviceMigration
import app.di.UserTableRebuildMigration
import app.group.feed.CarouselType
import app.meditation.entity.*
import com.ixrira.app.domain.model.Audio
import com.ixrira.app.domain.model.CoreVibrationType
import com.ixrira.app.infrastructure.coreapi.group.ColorScheme
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * Opens "core-db" the way AppModule does (Room.databaseBuilder with its migrations; the four that
 * compile without Store) and round-trips each DAO family the repositories use.
 */
@RunWith(RobolectricTestRunner::class)
class RoomDBTest {
    private lateinit var db: RoomDB

    @Before
    fun open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDB::class.java, "core-db")
            .addMigrations(MeditationEventDeviceMigration(1, 2), InstructorsMigration(2, 3),
                GoalsAndPremiumMigration(3, 4), UserTableRebuildMigration(6, 7))
            .allowMainThreadQueries() // Robolectric runs the test on the main thread
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Room's LiveData runs its query only while observed, so an empty observer activates it. Each
     * of up to 100 rounds then idles the main looper and sleeps 10 ms, about a second in all, so
     * the value posted from Room's background executor can arrive.
     */
    private fun <T> LiveData<T>.await(): T? {
        observeForever { }
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns on the first non-null value. When the real answer is null, as for a deleted
            // group, all 100 rounds run before null is returned.
            value?.let { return it }
            Thread.sleep(10)
        }
        return value
    }

    /**
     * Only id and subcategoryId vary. isSoundscape and isTaken are true so the read-back can check
     * that boolean columns survive storage.
     */
    private fun meditation(id: String, subcategoryId: String) = Meditation(id, "Title", "Desc", "Cat", "c1",
        subcategoryId, "i1", "img", "thumb", "share", 600.0, emptyList(), Audio(null), listOf("breath"),
        Date(1000), Date(2000), Date(3000), CoreVibrationType.fromString(null), "Male", null, "app",
        false, listOf("calm"), true, 1, isSoundscape = true, isTaken = true)

    @Test
    fun meditationsWithCategoriesAndSubcategories() {
        db.meditationDao().insertMeditations(listOf(meditation("m1", "s1")))
        db.categoryDao().insertCategories(listOf(CategoryEntity("c1", "Category", null, "core", false)))
        db.categoryDao().insertSubcategories(listOf(SubcategoryEntity("s1", "Sub", null, 0, "lesson",
            "c1", CarouselType.parse(null), false, "https://img")))

        val stored = db.meditationDao().getMeditationById("m1")!!
        // One check covers two flags stored true and isLocked read back false.
        assertTrue(stored.isSoundscape && stored.isTaken && !stored.isLocked)
        assertEquals(listOf("calm"), stored.meditationTags)
        val category = db.categoryDao().getCategoryPojos().single()
        assertEquals("c1", category.categoryRef.identifier)
        val sub = db.categoryDao().observeSubcategory("s1").await()!!
        assertEquals("lesson", sub.subcategoryRef.imageUrl) // the type
        assertEquals("https://img", sub.subcategoryRef.tag) // the image URL
        // m1 appears in the subcategory's meditation list because meditation("m1", "s1") was given
        // subcategory id s1.
        assertEquals(listOf("m1"), sub.meditationList.map { it.id })
    }

    @Test
    fun eventsAndReflections() {
        val events = db.meditationEventDao()
        events.saveEvent(MeditationEventEntity("e1", Date(5000), meditationId = "m1", techniquesUsed = listOf("breath"),
            reflectionPrompt = null, meditationResults = MeditationEventResults(600.0, "GOOD", null, null, null, null, null, 60.0, 40.0, 7.5)))
        val event = events.observeEventByUuid("e1").await()!!
        // A delta of 0.0 requires the stored duration back exactly.
        assertEquals(600.0, event.meditationResults.durationSeconds, 0.0)
        assertEquals(listOf("breath"), event.techniquesUsed)
        // A threshold of 0 includes the event saved with Date(5000).
        assertEquals(listOf("m1"), events.getMeditationIdsSince(0))
        events.saveReflection(ReflectionEntity("e1", "Calm", Date(5000), false))
        assertEquals("Calm", events.getReflectionByUuid("e1").blockingGet().title)
        // The reflection was saved with its last flag false, and it is the one
        // getUnsavedReflections returns.
        assertEquals(listOf("e1"), events.getUnsavedReflections()!!.map { it.uuid })
    }

    @Test
    fun groups() {
        db.getGroupDao().insert(GroupEntity("g1", "p1", "Group", null, 3, 10, 2,
            ColorScheme("c", "#fff", ""), null, emptyList(), true))
        // The lookup is by the public id p1, not the row id g1.
        assertEquals("Group", db.getGroupDao().observeByPublicId("p1").await()!!.name)
        db.getGroupDao().deleteById("g1")
        // After deleteById the group lookup yields null, which await returns only after its full
        // wait.
        assertNull(db.getGroupDao().observeById("g1").await())
    }

    @Test
    fun referenceData() {
        db.appContentDao().insertGoals(listOf(GoalEntity("goal1", "Sleep", null, null)))
        assertEquals("Sleep", db.appContentDao().getGoalById("goal1").await()!!.name)
    }

    @Test
    fun userProfileAndClearAllTables() {
        // the profile keeps the e-mail in nickname, the first name in email, the last name in username
        val user = UserProfile("+100", "u1", "a@b.c", "Ann", "Lee", null, 30, null, null, null, "UTC",
            null, "NEWUSER", null, null, null, false, null, null, Date(1), Date(2), null, null, null,
            null, "Ann", "Lee")
        db.accountDao().save(user)
        val saved = db.accountDao().get()!!
        assertEquals(listOf("a@b.c", "Ann", "Lee"), listOf(saved.nickname, saved.email, saved.username))
        // eventUpdateDao sees the profile saved through accountDao: its observed update carries
        // userId u1.
        assertEquals("u1", db.eventUpdateDao().observeUpdate().await()!!.userId)

        db.appContentDao().insertGoals(listOf(GoalEntity("goal1", "Sleep", null, null)))
        // Both the saved profile and the goal inserted just before are removed by this one call.
        db.clearAllTables()
        assertNull(db.accountDao().get())
        assertTrue(db.appContentDao().getGoals().await()!!.isEmpty())
    }
}
