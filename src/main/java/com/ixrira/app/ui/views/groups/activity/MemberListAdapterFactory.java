/*
 * Creates a new MemberAvatarCell on each invoke; the singleton INSTANCE can be reused freely
 * because every call builds its own cell and shares nothing.
 */
package com.ixrira.app.ui.views.groups.activity;

import app.group.feed2.MemberAvatarCell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MemberListAdapterFactory extends Lambda<MemberAvatarCell> implements Function0<MemberAvatarCell> {
   public static final MemberListAdapterFactory INSTANCE = new MemberListAdapterFactory();

   public MemberListAdapterFactory() {
      super(0);
   }

   @Override
   @NotNull
   public final MemberAvatarCell invoke() {
      return new MemberAvatarCell();
   }
}
