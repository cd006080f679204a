/*
 * Supplies a fragment's argument Bundle on demand and refuses to return null: when the fragment
 * has no arguments, invoke throws IllegalStateException naming the fragment.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GroupDetailsArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
   public final Fragment $this_navArgs;

   public GroupDetailsArgumentsProvider(Fragment fragment) {
      super(0);
      this.$this_navArgs = fragment;
   }

   @Override
   @NotNull
   public final Bundle invoke() {
      Bundle arguments = this.$this_navArgs.getArguments();
      // Arguments are read at call time, so arguments set on the fragment after this object is
      // built are still seen.
      if (arguments != null) {
         return arguments;
      } else {
         StringBuilder message = CommonUtils.builderOf("Fragment ");
         message.append(this.$this_navArgs);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      }
   }
}
