/*
 * Reacts to each new list of groups by loading it into the activity's groups adapter and switching
 * the screen between its empty and non-empty layouts. The create-group button shows only when the
 * list is empty and the group list only when it is not, while the share container follows the list
 * only if the view model holds a meditation. The subtitle text is swapped to match.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import app.shared.base.R;
import app.meditation.entity.GroupEntity;
import app.ui.adapter.ListRecyclerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupListObserver<T> implements Observer {
    public final ShareToGroupActivity activity;

    public GroupListObserver(ShareToGroupActivity shareToGroupActivity) {
        this.activity = shareToGroupActivity;
    }

    @Override
    public void onChanged(Object groups) {
        // Untyped Observer entry point; it casts and forwards to the typed overload, so a value
        // that is not a List throws ClassCastException.
        onChanged((List) groups);
    }

    public final void onChanged(List<GroupEntity> groups) {
        ListRecyclerAdapter groupsAdapter = ShareToGroupActivity.getGroupsAdapter(this.activity);
        // A null list throws here, before any view is changed.
        Intrinsics.checkExpressionValueIsNotNull(groups, "it");
        groupsAdapter.replaceItems(groups);
        TextView createButton = (TextView) this.activity.findCachedViewById(R.id.btnCreateGroup);
        Intrinsics.checkExpressionValueIsNotNull(createButton, "btnCreateGroup");
        // 0 is View.VISIBLE and 8 is View.GONE; an empty list gives the button 0 and the group
        // list 8, and a non-empty one the reverse.
        createButton.setVisibility(groups.isEmpty() ? 0 : 8);
        RecyclerView groupList = (RecyclerView) this.activity.findCachedViewById(R.id.lstGroups);
        Intrinsics.checkExpressionValueIsNotNull(groupList, "lstGroups");
        groupList.setVisibility(!groups.isEmpty() ? 0 : 8);
        // Without a meditation the share container keeps whatever visibility it already had.
        if (ShareToGroupActivity.getViewModel(this.activity).hasMeditation()) {
            ConstraintLayout shareContainer = (ConstraintLayout) this.activity.findCachedViewById(R.id.containerShare);
            Intrinsics.checkExpressionValueIsNotNull(shareContainer, "containerShare");
            shareContainer.setVisibility(groups.isEmpty() ? 8 : 0);
        }
        ((TextView) this.activity.findCachedViewById(R.id.txtSubtitle)).setText(groups.isEmpty()
                ? ShareToGroupActivity.getNoGroupsSubtitle(this.activity)
                : ShareToGroupActivity.getGroupsSubtitle(this.activity));
    }
}
