/*
 * Two accounts each share the same meditation into a group the signed-in account created, and the
 * feed is then opened in the groups tab. Feed items whose kind maps to MemberSharedMeditation are
 * counted. The current user's post is deleted through its swipe action and confirmation, leaving
 * one. A ReflectionDialog given padded text is expected to show it trimmed.
 */
package com.ixrira.app.ui.views.groups

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.OnboardingState
import app.group.dialog.ReflectionDialog
import app.group.feed.GroupEventType
import com.ixrira.app.R
import com.ixrira.app.ui.views.groups.activity.*
import org.junit.Test
import org.junit.Assert.*

/** J39 (+ J44 reflection): the group feed. */
class GroupDetailsTest : GroupsTestBase() {
    @Test fun j39_j44_feedShowsPostsOfBothAndDeletesOwn() {
        signIn()
        val id = repo.createGroup("Feed", null).blockingGet()
        // The signed-in account has only this group, so mine()[0] is it, and its public id lets
        // the second account join.
        val b = other(); b.joinGroup(mine()[0].publicIdValue).blockingGet()
        b.shareMeditation(id, "med-calm-breath").blockingAwait()
        repo.shareMeditation(id, "med-calm-breath").blockingAwait()
        val d = groupsTab(OnboardingState.Groups(id)) as GroupDetailsView
        // This is recomputed against the adapter's current items on every call. Items without a
        // feed event are mapped from the empty kind.
        val shared = { (0 until d.feedAdapter.itemCount).filter { GroupEventType.fromKind(d.feedAdapter.getItem(it).feedEvent?.eventKind ?: "") == GroupEventType.MemberSharedMeditation } }
        assertEquals(2, shared().size)
        // Only the current user's post is chosen, and the first matching position is swiped, then
        // confirmed.
        swipe(d.swipeButtons, d.requireView().findViewById<RecyclerView>(R.id.lstFeed)!!, shared().first { d.viewModel.isFromCurrentUser(d.feedAdapter.getItem(it).feedEvent!!) }); confirm()
        assertEquals(1, shared().size)
        ReflectionDialog.newInstance(" calm ").show(d.childFragmentManager, null); idle()
        assertEquals("calm", dialog().findViewById<TextView>(R.id.txtReflection)!!.text)
    }

}
