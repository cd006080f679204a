/*
 * Checks group membership across two accounts, each with its own database. The owner creates a
 * group, and the member joins it by the group's public id. The owner's member count after each
 * sync shows the join and then the leave. LiveData reads go through await, which polls the main
 * looper.
 */
package app.auth

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A group created by one account, joined by its public id from another, and left again. */
class GroupRepositoryTest : RepositoryTestBase() {
    /**
     * The empty observer keeps the LiveData active. The loop idles the main looper up to 200
     * times, 10 ms apart (about 2 s), and returns the first non-null value, or the last value,
     * possibly null.
     */
    private fun <T> LiveData<T>.await(): T? {
        observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun createJoinAndLeave() {
        val ownerDb = database()
        val owner = GroupRepository(context, signedIn("+15550106"), ownerDb)
        val memberDb = database()
        val member = GroupRepository(context, signedIn("+15550107"), memberDb)

        val groupId = owner.createGroup("Morning sit", "breath").blockingGet()
        val publicId = owner.observeGroup(groupId).await()!!.publicIdValue

        // Joining by the public id must return the same group id the owner got.
        assertEquals(groupId, member.joinGroup(publicId).blockingGet())
        // The owner's database learns of the new member only through this sync.
        owner.syncGroups().blockingAwait()
        assertEquals(2, owner.observeGroup(groupId).await()!!.membersValue.size)

        member.leaveGroup(groupId).blockingAwait()
        // Leaving removes the group from the member's own database at once, with no sync needed.
        assertTrue(memberDb.groupDao.observeAll().await()!!.isEmpty())
        owner.syncGroups().blockingAwait()
        assertEquals(1, ownerDb.groupDao.observeById(groupId).await()!!.membersValue.size)
    }
}
