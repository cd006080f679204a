/*
 * Relays each onboarding step change from a lifecycle Observer to the activity's static step
 * handler.
 */
package com.ixrira.app.ui.views.setup.activity;

import androidx.lifecycle.Observer;

import app.onboarding.step.OnboardingStep;

public final class SetupActivity$SetupStateObserver<T> implements Observer<OnboardingStep> {
   public final SetupActivity activity;

   public SetupActivity$SetupStateObserver(SetupActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(OnboardingStep step) {
      // The step argument is not forwarded; only the activity reference reaches the handler.
      SetupActivity.onStepChanged(this.activity);
   }
}
