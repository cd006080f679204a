/*
 * A single screen whose continue button finishes it, returning to whatever started it.
 */
package com.ixrira.app.ui.views.pairing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.ixrira.app.R

/**
 * Shown to a user without a Core: continue without one.
 */
class NoDeviceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_device)
        findViewById<Button>(R.id.btnContinue)!!.setOnClickListener { finish() }
    }

    companion object {
        /**
         * No extras or flags are added; the caller's context decides the task.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NoDeviceActivity::class.java))
        }
    }
}
