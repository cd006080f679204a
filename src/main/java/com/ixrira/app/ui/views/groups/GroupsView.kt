package com.ixrira.app.ui.views.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ConsumableEvent
import app.di.OnboardingState
import app.di.SessionManager
import app.group.GroupMembersViewModel
import app.group.dialog.GroupsDialogFragment
import app.meditation.entity.GroupEntity
import app.navigation.groups.GroupDirections
import app.ui.adapter.ItemClickListener
import app.ui.adapter.ListRecyclerAdapter
import com.ixrira.app.R
import com.ixrira.app.ui.views.groups.activity.CreateGroupActivity

/**
 * The groups tab: my groups from the server (refreshed on every resume), an empty state, and the
 * create button.
 */
class GroupsView : Fragment() {

    private val sessionManager: SessionManager by lazy { GroupsViewKoinProvider(this, null, null).invoke() as SessionManager }
    private val viewModel: GroupMembersViewModel by lazy { GroupsViewModelProvider(this, null, null).invoke() as GroupMembersViewModel }
    private lateinit var adapter: ListRecyclerAdapter<GroupEntity>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.view_groups, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ListRecyclerAdapter(requireContext(), GroupsViewModelFactory.INSTANCE, mutableListOf(),
            object : ItemClickListener<GroupEntity> {
                override fun onItemClicked(item: GroupEntity, params: Map<String, *>) {
                    findNavController().navigate(GroupDirections.toGroupDetails(item.idValue))
                }
            })
        view.findViewById<RecyclerView>(R.id.lstGroups)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@GroupsView.adapter
        }
        view.findViewById<View>(R.id.btnCreateGroup)!!.setOnClickListener {
            CreateGroupActivity.start(requireContext())
        }
        viewModel.getGroupMembers().observe(viewLifecycleOwner, Observer { groups ->
            adapter.replaceItems(groups ?: emptyList())
            view.findViewById<TextView>(R.id.txtGroupsEmpty)!!.visibility = if (groups.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
        if (!sessionManager.isGroupsPopupSeen()) {
            GroupsDialogFragment().show(childFragmentManager, null)
            sessionManager.setGroupsPopupSeen(true)
        }
        openRequestedGroup()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * A join or a create opens this tab with OnboardingState.Groups(groupId, newGroup): that group's
     * details open once per such request.
     */
    private fun openRequestedGroup() {
        val event = sessionManager.getPrimaryTabEvent().value ?: return
        val state = event.value as? OnboardingState.Groups ?: return
        val groupId = state.groupId ?: return
        if (event === openedEvent) return
        openedEvent = event
        findNavController().navigate(GroupDirections.toGroupDetails(groupId, state.newGroup == true))
    }

    companion object {
        private var openedEvent: ConsumableEvent<OnboardingState>? = null
    }
}
