/*
 * Runs a rename screen built on the create screen's layout and on
 * CreateGroupActivity.bindNameForm. Only the group id reaches the view model. Saving calls
 * updateGroupName, and the screen closes when the updated-name event yields a value.
 */
package com.ixrira.app.ui.views.groups.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.group.GroupCreateViewModel
import app.navigation.groups.ViewModelInitializer
import com.ixrira.app.R
import org.koin.core.parameter.parametersOf

/**
 * Renames a group through GroupCreateViewModel (given the group id); closes once the server has
 * the new name.
 */
class EditGroupNameActivity : AppCompatActivity() {

    private val viewModel: GroupCreateViewModel by lazy {
        ViewModelInitializer(this, null) {
            // With name and topic null, the field's first text can only come from the view model's
            // getGroupName.
            parametersOf(intent.getStringExtra(EXTRA_GROUP_ID), null, null)
        }.invoke() as GroupCreateViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The create layout is reused, and its title and save label are replaced for renaming.
        setContentView(R.layout.activity_create_group)
        findViewById<TextView>(R.id.txtGroupFormTitle)!!.setText(R.string.edit_group_name_title)
        val btnSave = findViewById<Button>(R.id.btnSaveGroup)!!
        btnSave.setText(R.string.save)
        findViewById<Button>(R.id.btnCancelGroup)!!.setOnClickListener { finish() }
        CreateGroupActivity.bindNameForm(this, viewModel, findViewById<EditText>(R.id.edtGroupName)!!, btnSave) { name ->
            viewModel.updateGroupName(name)
        }
        // Errors and the busy state are already handled inside bindNameForm. This observer only
        // closes the screen.
        viewModel.getUpdatedName().observe(this, Observer { event ->
            event.consume()?.let { finish() }
        })
    }

    companion object {
        const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"

        @JvmStatic
        fun start(context: Context, groupId: String) {
            context.startActivity(Intent(context, EditGroupNameActivity::class.java).putExtra(EXTRA_GROUP_ID, groupId))
        }
    }
}
