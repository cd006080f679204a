/*
 * Swipe callback for the members list that supplies the buttons revealed under a swiped row. Each
 * row gets one remove button with a label from resources, the session item text size, the sheet
 * cancel text color and the remove listener.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import i.f.a.i.photo.SwipeActionCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GroupSettingsActivity$l extends SwipeActionCallback {

    public final /* synthetic */ GroupSettingsActivity activity;


    public GroupSettingsActivity$l(GroupSettingsActivity groupSettingsActivity, Context context, RecyclerView recyclerView, int i) {
        // The context, list view and integer are passed unchanged to the base swipe callback.
        super(context, recyclerView, i);
        this.activity = groupSettingsActivity;
    }

    @Override // i.f.a.i.photo.SwipeActionCallback
    public void fillButtons(@NotNull RecyclerView.ViewHolder viewHolder, @NotNull List<SwipeActionCallback.SwipeButton> list) {
        // Both arguments are checked, and a null one throws before any button is added.
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(list, "underlayButtons");
        GroupSettingsActivity groupSettingsActivity = this.activity;
        list.add(new SwipeActionCallback.SwipeButton(groupSettingsActivity, groupSettingsActivity.getString(R.string.remove), this.activity.getResources().getDimension(R.dimen.session_item_btn_textsize), this.activity.getResources().getColor(R.color.sheetCancelText, null), new GroupSettingsActivity$l$a(this)));
    }
}
