/*
 * Factory for member list items: one shared instance whose invoke builds a new GroupMemberItem on
 * each call, so no item object is reused between calls.
 */
package com.ixrira.app.ui.views.groups.activity;

import app.group.feed2.GroupMemberItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GroupSettingsActivity$j extends Lambda<GroupMemberItem> implements Function0<GroupMemberItem> {

    public static final GroupSettingsActivity$j INSTANCE = new GroupSettingsActivity$j();


    public GroupSettingsActivity$j() {
        super(0);
    }

    @Override
    @NotNull
    public final GroupMemberItem invoke() {
        return new GroupMemberItem();
    }
}
