package com.ixrira.app.ui.views.setup.activity;

import f.u.i0;

import app.onboarding.step.OnboardingStep;

public final class SetupActivity$SetupStateObserver<T> implements i0<OnboardingStep> {
   public final SetupActivity activity;

   public SetupActivity$SetupStateObserver(SetupActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(OnboardingStep step) {
      // The emitted step is ignored. Every emission, repeats included, calls
      // SetupActivity.onStepChanged.
      SetupActivity.onStepChanged(this.activity);
   }
}
