/*
 * Produces a fresh GroupItem on each invoke; because it captures nothing, one shared INSTANCE
 * serves every caller and each call still returns a separate object.
 */
package com.ixrira.app.ui.views.groups;

import app.group.feed2.GroupItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GroupsViewModelFactory extends Lambda<GroupItem> implements Function0<GroupItem> {
   public static final GroupsViewModelFactory INSTANCE = new GroupsViewModelFactory();

   public GroupsViewModelFactory() {
      super(0);
   }

   @Override
   @NotNull
   public final GroupItem invoke() {
      return new GroupItem();
   }
}
