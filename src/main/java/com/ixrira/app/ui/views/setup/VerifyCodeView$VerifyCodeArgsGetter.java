/*
 * Returns the hosting fragment's arguments bundle on each invoke, and throws instead of returning
 * null when no arguments were given.
 */
package com.ixrira.app.ui.views.setup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VerifyCodeView$VerifyCodeArgsGetter extends Lambda<Bundle> implements Function0<Bundle> {
   public final Fragment $this_navArgs;

   public VerifyCodeView$VerifyCodeArgsGetter(Fragment fragment) {
      super(0);
      this.$this_navArgs = fragment;
   }

   @Override
   @NotNull
   public final Bundle invoke() {
      Bundle bundle = this.$this_navArgs.getArguments();
      // With no bundle, the exception message reads "Fragment ", then the fragment's toString,
      // then " has null arguments".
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
