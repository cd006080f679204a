/*
 * Keeps the user's favorite meditations in memory and persists them through the account. The
 * constructor observes the session's account stream, stores each non-null profile and rebuilds the
 * favorites map from its preferences, then emits a one-shot event on resultData. addFavorite,
 * removeFavorite and toggleFavorite edit that map, set dirty and call saveFavorites, which writes
 * the whole map into the account preferences and sends it to the account service; meditation
 * changes also go to the library service.
 */
package app.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixrira.app.infrastructure.coreapi.account.UserPreferences
import app.auth.AccountRepository
import app.auth.LibraryRepository
import app.di.AnalyticsEvent
import app.di.ConsumableEvent
import app.di.SessionManager
import app.meditation.entity.Meditation
import app.meditation.entity.MeditationEventEntity
import app.meditation.entity.UserProfile
import app.ui.extensions.observeOnce
import timber.log.Timber

class FavoritesViewModel(
    val appSession: SessionManager,
    val accountService: AccountRepository,
    val libraryService: LibraryRepository
) {

    /**
     * Each type's key is the string stored in account preferences; fromKey is its inverse and
     * returns null for any other string, so unknown preference keys are skipped.
     */
    enum class FavoriteType {
        Meditations,
        Instructors;

        val key: String
            get() = when (this) {
                Meditations -> "meditations"
                Instructors -> "instructors"
            }

        companion object {
            fun fromKey(value: String) = when (value) {
                "meditations" -> Meditations
                "instructors" -> Instructors
                else -> null
            }
        }
    }

    private var userAccount: UserProfile? = null

    private val _resultData = MutableLiveData<ConsumableEvent<Unit>>()
    val resultData: LiveData<ConsumableEvent<Unit>>
        get() = _resultData

    /**
     * Maps a FavoriteType key to the item ids favorited under it; adding or removing an id stores
     * a new list rather than changing the old one.
     */
    private var favorites = LinkedHashMap<String, List<String>>()
    private val _favoritesLiveData = MutableLiveData<List<String>>()
    val favoritesLiveData: LiveData<List<String>>
        get() = _favoritesLiveData

    init {
        // Watch the session's account data for changes to the locally cached favorites.
        appSession.accountLiveData.observeForever { state ->
            state?.let {
                userAccount = state
                onAccountUpdated(state)
            }
        }
    }

    // clearLocalData is currently unused.
    fun clearFavorites(clearLocalData: Boolean = false) {
        // Only the in-memory map is emptied; dirty is not set and nothing is saved, so the account
        // changes only when a later save writes the current map.
        favorites = LinkedHashMap()

    }

    /**
     * Starts true, so the first saveFavorites call writes to the account even before any edit.
     */
    private var dirty = true

    private fun loadFavoritesFromAccount() {
        // With no profile yet the map is left as it is; otherwise it is rebuilt, and stays empty
        // when the profile has no preference favorites.
        userAccount?.let { profile ->
            favorites = LinkedHashMap()
            profile.preferences?.favorites?.let { favorites ->
                applyPreferences(favorites)
            }
        }
    }

    private fun applyPreferences(favorites: Map<String, List<String>>) {
        // Only recognised keys survive: {meditations: [a, b], other: [c]} leaves just meditations
        // -> [a, b].
        favorites.forEach { (key, value) ->
            FavoriteType.fromKey(key)?.let { favoriteType ->
                this.favorites[favoriteType.key] = value
                Timber.i("Favorites Updated ")
            }
        }

        // Fires even when no key was recognised, so observers hear about every reload.
        _resultData.value = ConsumableEvent(Unit)
    }

    fun addFavorite(item: Identifiable, from: MeditationPhase) {
        typeOf(item)?.let { type ->
            val key = type.key
            var faves = favorites[key] ?: emptyList()

            // Reported, and the save below run, on every call, even when the id is already a
            // favorite.
            AnalyticsEvent.MeditationFavorited(item, from.toString()).report()

            if (!faves.contains(item.itemId)) {
                faves = faves.toMutableList()
                faves = faves + item.itemId
                favorites[key] = faves
            }

            dirty = true
            saveFavorites()

            // Meditation favorites are also registered with the library service.
            if (type == FavoriteType.Meditations) {
                libraryService.addFavorite(item.itemId)
            }
        }
    }

    /**
     * Items typeOf cannot classify, and types with no stored list, count as not favorite.
     */
    fun isFavorite(item: Identifiable) =
        typeOf(item)?.let { favorites[it.key]?.contains(item.itemId) } ?: false

    private fun typeOf(item: Identifiable) =
        when (item) {
            is Meditation -> FavoriteType.Meditations
            is MeditationEventEntity -> FavoriteType.Meditations
            else -> null
        }

    fun saveFavorites() {
        if (dirty) {
            // The observer creates preferences if missing, writes the whole map into them and
            // pushes the account to accountService, only logging the outcome.
            appSession.accountLiveData.observeOnce(null, Observer { account ->
                if (account.preferences == null) {
                    account.preferences = UserPreferences()
                }

                account.preferences!!.favorites = favorites

                Timber.i("Saving Favorites to Account")

                accountService.updateAccount(account).subscribe(
                    {
                        Timber.i("Account Updated")
                    },
                    { throwable: Throwable ->
                        Timber.e("Exception ${throwable.localizedMessage}")
                    }
                )
            })
        }

        // Cleared as soon as the save is scheduled, whatever the update's result, so a later call
        // writes nothing until an edit sets dirty again.
        dirty = false
    }

    fun toggleFavorite(item: Identifiable, from: MeditationPhase) {
        // For items typeOf cannot classify, isFavorite is false and addFavorite then does nothing.
        if (!isFavorite(item)) {
            addFavorite(item, from)
        } else {
            removeFavorite(item, from)
        }
    }

    fun removeFavorite(item: Identifiable, from: MeditationPhase) {
        typeOf(item)?.let { type ->
            val key = type.key
            val faves = favorites[key]

            if (faves?.contains(item.itemId) == true) {
                // Wrapped in this if... so that if we get this call even without being favorited
                // we don't track the analytics and save the profile unnecessarily.
                val list = faves.toMutableList()
                // Removes only the first occurrence of the id.
                list.removeAt(list.indexOf(item.itemId))
                favorites[key] = list
                dirty = true
                saveFavorites()

                // Actually report the removal.
                AnalyticsEvent.MeditationUnfavorited(item, from.toString()).report()
            }

            // Meditation favorites are also removed from the library service.
            if (type == FavoriteType.Meditations) {
                // Runs even when the id was not in the local list.
                libraryService.removeFavorite(item.itemId)
            }
        }
    }

    fun onAccountUpdated(userAccount: UserProfile) {
        // Reads the userAccount field, which init assigns just before this call, rather than the
        // argument.
        loadFavoritesFromAccount()
    }
}
