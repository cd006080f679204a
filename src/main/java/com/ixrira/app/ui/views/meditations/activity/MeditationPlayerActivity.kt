/*
 * Hosts the player's nav graph, passing the whole intent extras bundle as its start arguments, and
 * tracks the open meditation in a companion property. mPlay is the launch entry and writes the
 * four extras the graph reads. The id is set on every create and cleared only when the activity
 * finishes for good.
 */
package com.ixrira.app.ui.views.meditations.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.meditation.player.Screen
import com.ixrira.app.R
import com.ixrira.app.infrastructure.services.MeditationForegroundService

/**
 * Hosts the player (MeditationPlayerView) through the player nav graph; the intent extras are the
 * view's arguments (meditation_id, subcategory_id, location_name, source).
 */
class MeditationPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meditation_player)
        // Assigned on every onCreate, rotation included, so the companion value follows the most
        // recently created player.
        currentMeditationId = intent.getStringExtra("meditation_id")
        // On recreation the fragment manager restores the host, so adding it again would stack a
        // second player.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.nav_player, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.playerNavHost, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change destroys the activity without finishing it, so the id survives
        // rotation.
        if (isFinishing) {
            currentMeditationId = null
        }
    }

    companion object {
        /**
         * The meditation of the open player, so its audio is kept in the cache.
         */
        var currentMeditationId: String? = null
            private set

        /**
         * True while a session is playing.
         */
        fun getPlaybackState(): Boolean = MeditationForegroundService.isRunning

        /**
         * Subcategory and location default to empty strings; Java callers such as
         * PlayClickListener pass "" for both explicitly.
         */
        fun mPlay(
            context: Context,
            meditationId: String,
            source: Screen,
            subcategoryId: String = "",
            locationName: String = ""
        ) {
            context.startActivity(
                Intent(context, MeditationPlayerActivity::class.java)
                    .putExtra("meditation_id", meditationId)
                    .putExtra("subcategory_id", subcategoryId)
                    .putExtra("location_name", locationName)
                    .putExtra("source", source.toString())
            )
        }
    }
}
