package com.ixrira.app.ui.views.reminders;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import l.z2.t.a;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Supplies the page's argument bundle on demand, and never returns null.
 */
public final class CoreRemindersPage$FragmentArgsGetter extends l0<Bundle> implements a<Bundle> {
   public final Fragment $this_navArgs;

   public CoreRemindersPage$FragmentArgsGetter(Fragment fragment) {
      super(0);
      this.$this_navArgs = fragment;
   }

   @Override
   @e_2
   public final Bundle invoke() {
      Bundle bundle = this.$this_navArgs.G();
      // A null bundle is a hard failure. The IllegalStateException names the fragment so the
      // failing screen can be identified.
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
