/*
 * Keeps meditation configurations in an in-memory holder that is loaded once from the store under
 * CONFIG_KEY and written back whole on save; other settings go straight to the store under their
 * own keys.
 */
package app.di

import app.storage.Store
import com.ixrira.app.infrastructure.meditations.MeditationConfiguration
import java.util.Date

class AppConfigStore(localStorage: Store) {

    private val storage = localStorage
    /**
     * Falls back to an empty holder when nothing is stored under CONFIG_KEY.
     */
    private var config = storage.get(CONFIG_KEY, MeditationConfigHolder::class.java) ?: MeditationConfigHolder()

    fun clear() {
        storage.remove(CONFIG_KEY)
        // Also resets the cached copy, so later getMeditation calls no longer see the removed
        // entries.
        config = MeditationConfigHolder()
    }

    fun remove(key: String) {
        storage.remove(key)
    }

    fun getMeditation(meditationId: String): MeditationConfiguration? = config.meditationConfigurations[meditationId]

    fun getValue(key: String): Any? = storage.get(key, Any::class.java)

    fun getDate(key: String): Date? = storage.get(key, Date::class.java)

    fun getInteger(key: String): Int? = storage.get(key, Int::class.java)

    fun save() {
        storage.put(CONFIG_KEY, config)
    }

    fun putMeditation(configuration: MeditationConfiguration, meditationId: String) {
        config.meditationConfigurations[meditationId] = configuration
        save()
    }

    fun putSetting(key: String, setting: Any) {
        storage.put(key, setting)
    }

    companion object {
        const val CONFIG_KEY = "app_config"
        const val MUTE_KEY = "app_config_mute"
    }
}
