/*
 * Supplies a fragment's arguments bundle when invoked, and fails fast if none is set. Only the
 * fragment is captured, so the bundle is read fresh at each invoke and not at construction.
 */
package com.ixrira.app.ui.views.reminders;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CoreRemindersPage$FragmentArgsGetter extends Lambda<Bundle> implements Function0<Bundle> {
   public final Fragment $this_navArgs;

   public CoreRemindersPage$FragmentArgsGetter(Fragment fragment) {
      super(0);
      this.$this_navArgs = fragment;
   }

   @Override
   @NotNull
   public final Bundle invoke() {
      Bundle bundle = this.$this_navArgs.getArguments();
      // A missing bundle becomes an IllegalStateException whose text is the "Fragment " prefix,
      // the fragment's toString and " has null arguments".
      if (bundle == null) {
         StringBuilder message = CommonUtils.startBuilder("Fragment ");
         message.append(this.$this_navArgs);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      } else {
         return bundle;
      }
   }
}
