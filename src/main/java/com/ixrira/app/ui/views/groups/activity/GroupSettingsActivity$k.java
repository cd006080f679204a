/*
 * Reacts to each update of the observed group. A non-null group refreshes the stored name, the
 * member list and which settings block is visible; a null group is handled as the group having
 * been removed. Admins see the admin block and get swipe-to-remove on member rows, and others see
 * the non-admin block.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.navigation.AppIds;
import app.meditation.entity.GroupEntity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class GroupSettingsActivity$k<T> implements Observer<GroupEntity> {

    public final /* synthetic */ GroupSettingsActivity activity;


    public GroupSettingsActivity$k(GroupSettingsActivity groupSettingsActivity) {
        this.activity = groupSettingsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(@Nullable GroupEntity groupEntity) {
        if (groupEntity != null) {
            GroupSettingsActivity.access$setGroupName$p(this.activity, groupEntity.getNameValue());
        }
        if (groupEntity != null) {
            // admins are listed first
            GroupSettingsActivity.access$getAdapter$p(this.activity).replaceItems(CollectionsKt.sortedWith(groupEntity.getMembersValue(), new GroupSettingsActivity$k$a()));
            LinearLayout linearLayout = (LinearLayout) this.activity._$_findCachedViewById(AppIds.id.containerSettingsAdmin);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "containerSettingsAdmin");
            // 0 is VISIBLE and 8 is GONE, so exactly one of the two containers shows for any
            // group.
            linearLayout.setVisibility(groupEntity.isAdminValue() ? 0 : 8);
            LinearLayout linearLayout2 = (LinearLayout) this.activity._$_findCachedViewById(AppIds.id.containerSettingsNonAdmin);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "containerSettingsNonAdmin");
            linearLayout2.setVisibility(!groupEntity.isAdminValue() ? 0 : 8);
            if (groupEntity.isAdminValue()) {
                // This runs on every non-null admin update, not only the first.
                GroupSettingsActivity.access$setupSwipeToRemove(this.activity);
                return;
            }
            return;
        }
        GroupSettingsActivity.access$onGroupRemoved(this.activity);
    }
}
