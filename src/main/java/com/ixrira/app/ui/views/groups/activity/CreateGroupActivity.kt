/*
 * Runs the screen that creates a group and holds the name form it shares with the rename screen.
 * The three optional launch extras become the view model's parameters. bindNameForm keeps the save
 * button in step with the typed text and the view model's loading state, and hands a trimmed,
 * non-empty name to the caller's save action. Here that action reports analytics and asks the view
 * model to create the group. When the view model's created-group event yields an id, the screen
 * opens the groups tab on that group and closes.
 */
package com.ixrira.app.ui.views.groups.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import app.di.AmplitudeTracker
import app.di.AnalyticsEvent
import app.di.OnboardingState
import app.di.SessionManager
import app.group.GroupCreateViewModel
import app.navigation.groups.ViewModelInitializer
import com.ixrira.app.R
import i.f.a.i.photo.ErrorHandlerKt
import org.koin.core.parameter.parametersOf

/**
 * Creates a group from a name (and the optional predefined name and topic it was started with),
 * then opens the new group in the groups tab. An empty name cannot be sent.
 */
class CreateGroupActivity : AppCompatActivity() {

    /**
     * Resolved lazily, so the session manager is only looked up when a created group is about to
     * be opened.
     */
    private val sessionManager: SessionManager by lazy { CreateGroupKoinProvider(this, null, null).invoke() as SessionManager }
    private val viewModel: GroupCreateViewModel by lazy {
        ViewModelInitializer(this, null) {
            // The order is group id, name, topic. Each may be null, and start writes them under
            // the same three keys.
            parametersOf(intent.getStringExtra(EXTRA_GROUP_ID), intent.getStringExtra(EXTRA_NAME), intent.getStringExtra(EXTRA_TOPIC))
        }.invoke() as GroupCreateViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_group)
        // The non-null assertions make a layout without these views fail right here, not later.
        val edtName = findViewById<EditText>(R.id.edtGroupName)!!
        val btnSave = findViewById<Button>(R.id.btnSaveGroup)!!
        findViewById<Button>(R.id.btnCancelGroup)!!.setOnClickListener { finish() }
        // The save action only ever receives a trimmed, non-empty name, because bindNameForm
        // filters it first.
        bindNameForm(this, viewModel, edtName, btnSave) { name ->
            AnalyticsEvent.GroupCreationCompleted(name).report()
            viewModel.createGroup(name)
        }
        // The body runs only when consume() yields a group id. The tab is opened before finish(),
        // so the new screen is started while this one still exists.
        viewModel.getCreatedGroup().observe(this, Observer { event ->
            event.consume()?.let { groupId ->
                AmplitudeTracker().trackGroupsCreated()
                sessionManager.openPrimaryTab(this, OnboardingState.Groups(groupId, true))
                finish()
            }
        })
        // savedInstanceState is not checked, so this is reported again whenever the activity is
        // recreated.
        AnalyticsEvent.GroupCreationStarted.report()
    }

    companion object {
        const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        const val EXTRA_NAME = "EXTRA_NAME"
        const val EXTRA_TOPIC = "EXTRA_TOPIC"

        @JvmStatic
        fun start(context: Context, groupId: String? = null, name: String? = null, topic: String? = null) {
            context.startActivity(Intent(context, CreateGroupActivity::class.java)
                .putExtra(EXTRA_GROUP_ID, groupId).putExtra(EXTRA_NAME, name).putExtra(EXTRA_TOPIC, topic))
        }

        /**
         * The name form shared with EditGroupNameActivity: the stored (or predefined) name fills the
         * field once, the save button is enabled only for a non-blank name and while no request
         * runs, and errors are shown.
         */
        fun bindNameForm(activity: AppCompatActivity, viewModel: GroupCreateViewModel, edtName: EditText, btnSave: Button, save: (String) -> Unit) {
            // A local flag captured by update() and by the loading observer, so both read and
            // write the same value.
            var busy = false
            fun update() {
                // For example, "   " is blank and disables the button, and "Yoga" while a request
                // runs also disables it.
                btnSave.isEnabled = !busy && edtName.text.toString().isNotBlank()
            }
            edtName.doAfterTextChanged { update() }
            update()
            // The field is filled only while it is empty, so a later emission never overwrites
            // typed text. If the user clears the field, the next emission refills it.
            viewModel.getGroupName().observe(activity, Observer { name ->
                if (edtName.text.isEmpty() && name != null) edtName.setText(name)
            })
            viewModel.getLoadingLiveData().observe(activity, Observer { loading ->
                busy = loading == true
                update()
            })
            viewModel.getResultLiveData().observe(activity, Observer { event ->
                event.consume()?.let { ErrorHandlerKt.showError(activity, it) }
            })
            btnSave.setOnClickListener {
                // Surrounding spaces are dropped, so "  Yoga " is sent as "Yoga". Whitespace-only
                // text never reaches save.
                val name = edtName.text.toString().trim()
                if (name.isNotEmpty()) save(name)
            }
        }
    }
}
