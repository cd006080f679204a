package com.ixrira.app.ui.views.setup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import l.z2.t.a;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Returns the VerifyCodeView fragment's argument bundle, never null.
 */
public final class VerifyCodeView$VerifyCodeArgsGetter extends l0<Bundle> implements a<Bundle> {
   public final Fragment $this_navArgs;

   public VerifyCodeView$VerifyCodeArgsGetter(Fragment fragment) {
      super(0);
      this.$this_navArgs = fragment;
   }

   @Override
   @e_2
   public final Bundle invoke() {
      Bundle bundle = this.$this_navArgs.G();
      // Missing arguments throw IllegalStateException with the fragment in the message instead of
      // returning null.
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
