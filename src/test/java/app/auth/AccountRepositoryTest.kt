/*
 * Checks a round trip of the account: it is fetched into one database, changed and uploaded, then
 * fetched into a second database by the same signed-in client. signedIn, database, context and
 * moshi come from RepositoryTestBase.
 */
package app.auth

import app.storage.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Test

/** The account fetched, changed and fetched again through the real ApiClient and the stand-in backend. */
class AccountRepositoryTest : RepositoryTestBase() {
    @Test
    fun fetchAndUpdateTheAccount() {
        val phone = "+15550104"
        val client = signedIn(phone)
        val db = database()
        val accounts = AccountRepository(client, db, PrefsStore(context, moshi))

        // blockingAwait finishes each step before the next, so the row exists when it is read.
        accounts.fetchAccount().blockingAwait()
        val profile = db.userDao.get()!!
        assertEquals(phone, profile.phoneNumber)

        // UserProfile keeps the server's "firstname" in email, "lastname" in username and "email" in nickname.
        profile.email = "Ada"
        profile.username = "Lovelace"
        profile.nickname = "ada@example.com"
        // Uploads the changed profile; it is checked only by reading it back into the second
        // database below.
        accounts.updateAccount(profile).blockingAwait()

        // A second device reads what the server stored.
        val other = database()
        AccountRepository(client, other, PrefsStore(context, moshi)).fetchAccount().blockingAwait()
        val stored = other.userDao.get()!!
        // Comparing all three fields in one list reports every mismatch in a single failure.
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com"), listOf(stored.email, stored.username, stored.nickname))
    }
}
