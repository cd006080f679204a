/*
 * Runs the screen that edits a group's topic. The view model, keyed by the group id, emits the
 * group. That fills the topic field once and remembers the name for analytics. Saving sends the
 * trimmed field text. The loading state disables the button, errors are shown, and the
 * updated-topic event reports the change and closes the screen.
 */
package com.ixrira.app.ui.views.groups.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.di.AnalyticsEvent
import app.group.GroupTopicViewModel
import com.ixrira.app.R
import i.f.a.i.photo.ErrorHandlerKt
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Edits a group's topic (its pinned message) through GroupTopicViewModel; closes once the server
 * has it.
 */
class EditGroupTopicActivity : AppCompatActivity() {

    /**
     * Koin's viewModel delegate creates the view model with the group id as its only parameter.
     */
    private val viewModel: GroupTopicViewModel by viewModel { parametersOf(intent.getStringExtra(EXTRA_GROUP_ID)) }
    /**
     * Holds the name from the latest group emission, for the analytics event. It stays "" if no
     * group arrived before the update completed.
     */
    private var groupName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_group_topic)
        val edtTopic = findViewById<EditText>(R.id.edtGroupTopic)!!
        val btnSave = findViewById<Button>(R.id.btnSaveTopic)!!
        findViewById<Button>(R.id.btnCancelTopic)!!.setOnClickListener { finish() }
        viewModel.getGroup().observe(this, Observer { group ->
            if (group == null) return@Observer
            groupName = group.nameValue
            // The field is filled only while empty, so topic text the user has typed survives
            // later emissions.
            if (edtTopic.text.isEmpty() && group.topicValue != null) edtTopic.setText(group.topicValue)
        })
        // A null loading value leaves the button enabled.
        viewModel.getLoadingLiveData().observe(this, Observer { btnSave.isEnabled = it != true })
        viewModel.getResultLiveData().observe(this, Observer { event ->
            event.consume()?.let { ErrorHandlerKt.showError(this, it) }
        })
        viewModel.getUpdatedTopic().observe(this, Observer { event ->
            event.consume()?.let {
                // it is the value the updated-topic event carried.
                AnalyticsEvent.GroupTopicUpdated(groupName, it).report()
                finish()
            }
        })
        // Unlike the name form, nothing blocks empty text here, so an empty field sends "".
        btnSave.setOnClickListener { viewModel.updateTopic(edtTopic.text.toString().trim()) }
    }

    companion object {
        const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"

        @JvmStatic
        fun start(context: Context, groupId: String) {
            context.startActivity(Intent(context, EditGroupTopicActivity::class.java).putExtra(EXTRA_GROUP_ID, groupId))
        }
    }
}
