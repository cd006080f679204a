/*
 * Runs the settings screen of one group, whose id arrives as EXTRA_GROUP_ID and is handed to the
 * injected GroupManageViewModel as its definition parameter. onCreate builds the member list with
 * an adapter that starts empty and gives each button its own listener object. It then observes the
 * view model's result and group streams with the activity as lifecycle owner. The static accessors
 * expose the view model, adapter, group name and the two final methods to code holding an activity
 * reference. The swipe helper is built at most once per activity.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;
import com.ixrira.app.infrastructure.coreapi.group.GroupMember;

import java.util.ArrayList;
import java.util.HashMap;

import app.group.GroupManageViewModel;
import app.ui.adapter.ListRecyclerAdapter;
import kotlin.collections.MapsKt;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Settings of one group: invite, the member list, and for the admin rename, topic, remove a member
 * (swipe) and delete; for the others leave. Closes once the group is gone.
 */
public final class GroupSettingsActivity extends AppCompatActivity {
    /**
     * Intent key for the group id; start writes it and onCreate reads it, so both sides must use
     * this constant.
     */
    public static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";

    public GroupManageViewModel viewModel;
    public ListRecyclerAdapter<GroupMember> adapter;
    public String groupName = "";
    public GroupSettingsActivity$l swipeToRemove;
    public HashMap<Integer, View> findViewCache;

    /**
     * Adds no FLAG_ACTIVITY_NEW_TASK, unlike JoinGroupActivity.start, so the context passed here
     * is expected to be an Activity.
     */
    public static void start(Context context, String groupId) {
        context.startActivity(new Intent(context, GroupSettingsActivity.class).putExtra(EXTRA_GROUP_ID, groupId));
    }

    public static GroupManageViewModel access$getViewModel$p(GroupSettingsActivity activity) {
        return activity.viewModel;
    }

    public static String access$getGroupName$p(GroupSettingsActivity activity) {
        return activity.groupName;
    }

    /**
     * Writes groupName directly; the field holds the empty string until something sets it.
     */
    public static void access$setGroupName$p(GroupSettingsActivity activity, String groupName) {
        activity.groupName = groupName;
    }

    public static ListRecyclerAdapter<GroupMember> access$getAdapter$p(GroupSettingsActivity activity) {
        return activity.adapter;
    }

    public static void access$setupSwipeToRemove(GroupSettingsActivity activity) {
        activity.setupSwipeToRemove();
    }

    public static void access$onGroupRemoved(GroupSettingsActivity activity) {
        activity.onGroupRemoved();
    }

    /**
     * Looks a view up once and keeps it by id. A missing view is stored as null, and a null entry
     * reads like no entry, so the next call for that id searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_settings);
        String groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
        // The extra may be null when the intent lacks it; the value reaches the view model's
        // definition unchanged through parametersOf.
        viewModel = (GroupManageViewModel) new GroupSettingsActivity$a(this, null, () -> DefinitionParametersKt.parametersOf(groupId)).invoke();
        // The list starts empty, and the last argument gives every row an empty parameter map
        // whatever its position.
        adapter = new ListRecyclerAdapter<GroupMember>(this, GroupSettingsActivity$j.INSTANCE, new ArrayList<>(), null, position -> MapsKt.emptyMap());
        RecyclerView lstMembers = findViewById(R.id.lstGroupMembers);
        lstMembers.setLayoutManager(new LinearLayoutManager(this));
        lstMembers.setAdapter(adapter);

        findViewById(R.id.btnSettingsBack).setOnClickListener(new GroupSettingsActivity$d(this));
        findViewById(R.id.btnInviteFriends).setOnClickListener(new GroupSettingsActivity$e(this));
        findViewById(R.id.btnLeaveGroup).setOnClickListener(new GroupSettingsActivity$f(this));
        findViewById(R.id.btnDeleteGroup).setOnClickListener(new GroupSettingsActivity$g(this));
        findViewById(R.id.btnEditGroupName).setOnClickListener(new GroupSettingsActivity$h(this));
        findViewById(R.id.btnEditGroupTopic).setOnClickListener(new GroupSettingsActivity$i(this));

        // Both observers use the activity as lifecycle owner, so they get no updates while it is
        // stopped and are removed when it is destroyed.
        viewModel.getResultLiveData().observe(this, new GroupSettingsActivity$c(this));
        viewModel.getGroup().observe(this, new GroupSettingsActivity$k(this));
    }

    /** Admins remove a member by swiping the row; attached once. */
    public final void setupSwipeToRemove() {
        // The null check keeps one swipe helper per activity. Later calls leave the first one in
        // place, the one built with the member list and the swipe button width in pixels.
        if (swipeToRemove == null) {
            swipeToRemove = new GroupSettingsActivity$l(this, this, findViewById(R.id.lstGroupMembers), getResources().getDimensionPixelSize(R.dimen.group_swipe_button_width));
        }
    }

    /** Left or deleted: the group's screens close. */
    public final void onGroupRemoved() {
        finish();
    }
}
