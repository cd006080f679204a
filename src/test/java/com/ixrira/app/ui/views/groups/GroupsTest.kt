/*
 * Each test signs in a fresh random account, acts through a real screen or the groups tab, and
 * checks the server-side result through mine(), which syncs before reading. Together they cover
 * the empty groups tab with its intro, creating a group, renaming it, removing a member and
 * deleting the group.
 */
package com.ixrira.app.ui.views.groups

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.group.dialog.GroupsDialogFragment
import com.ixrira.app.R
import com.ixrira.app.ui.views.groups.activity.*
import org.junit.Test
import org.junit.Assert.*
import org.robolectric.Robolectric

/** J37, J38, J40, J41, J44 (J42, J43 in InviteLinkTest): groups through their screens, two accounts on the stand-in server. */
class GroupsTest : GroupsTestBase() {
    @Test fun j37_j44_groupsTabListsMyGroupsWithIntroOnce() {
        signIn()
        var tab = groupsTab()
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.txtGroupsEmpty)!!.visibility)
        // With no groups, the intro dialog is a child fragment of the tab. The tab built after a
        // group exists has none.
        assertNotNull(tab.childFragmentManager.fragments.firstOrNull { it is GroupsDialogFragment })
        repo.createGroup("Dawn", null).blockingGet()
        // groupsTab destroys the previous MainActivity and builds a new one, so tab must be
        // fetched again to see the new group.
        tab = groupsTab()
        assertEquals(1, tab.requireView().findViewById<RecyclerView>(R.id.lstGroups)!!.adapter!!.itemCount)
        assertTrue(tab.childFragmentManager.fragments.none { it is GroupsDialogFragment })
    }

    @Test fun j38_createRefusesEmptyNameThenCreates() {
        signIn()
        val a = Robolectric.buildActivity(CreateGroupActivity::class.java).setup().get()
        val save = a.findViewById<Button>(R.id.btnSaveGroup)!!
        // Saving stays disabled while the name is empty.
        assertFalse(save.isEnabled)
        a.findViewById<EditText>(R.id.edtGroupName)!!.setText("Evening")
        save.performClick(); idle()
        assertEquals(listOf("Evening"), mine().map { it.nameValue })
    }

    @Test fun j40_j41_settingsRenameRemoveDelete() {
        signIn()
        val id = repo.createGroup("Old", null).blockingGet()
        val b = other(); b.joinGroup(mine()[0].publicIdValue).blockingGet()
        // Called for its sync, so the local copy holds the second member before the settings
        // screen reads it.
        mine()
        val n = Robolectric.buildActivity(EditGroupNameActivity::class.java, Intent().putExtra("EXTRA_GROUP_ID", id)).setup().get()
        n.findViewById<EditText>(R.id.edtGroupName)!!.setText("New"); n.findViewById<Button>(R.id.btnSaveGroup)!!.performClick(); idle()
        assertTrue(n.isFinishing)
        val s = Robolectric.buildActivity(GroupSettingsActivity::class.java, Intent().putExtra("EXTRA_GROUP_ID", id)).setup().get(); idle()
        // The admin section shows because the signed-in account created the group.
        assertEquals(View.VISIBLE, s.findViewById<View>(R.id.containerSettingsAdmin)!!.visibility)
        // Removes the member at position 1; the assertion below expects one member left.
        swipe(s.swipeToRemove, s.findViewById<RecyclerView>(R.id.lstGroupMembers)!!, 1); confirm()
        assertEquals(listOf("New" to 1), mine().map { it.nameValue to it.membersValue.size })
        s.findViewById<View>(R.id.btnDeleteGroup)!!.performClick(); confirm()
        // Deleting leaves no groups and also finishes the settings screen.
        assertTrue(mine().isEmpty() && s.isFinishing)
    }
}
