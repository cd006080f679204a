package com.ixrira.app.ui.views.firstmeditation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import app.di.SessionManager;
import app.navigation.meditation.FirstMeditationNextStepsViewArgs;
import app.onboarding.step.OnboardingStep;

import com.ixrira.app.R;
import com.ixrira.app.domain.model.UserStates;
import com.ixrira.app.ui.views.setup.activity.SetupActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * The last onboarding step: the account becomes active and the main tabs open.
 */
public final class FirstMeditationNextStepsView extends Fragment {
   private final NavArgsLazy<FirstMeditationNextStepsViewArgs> args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(FirstMeditationNextStepsViewArgs.class), new NextStepsArgumentsProvider(this));
   private final Lazy sessionManager$delegate = LazyKt.lazy(new NextStepsServiceResolver(this, null, null));

   private SessionManager getSessionManager() {
      return (SessionManager) sessionManager$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_next_steps, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      boolean completed = "true".equals(args$delegate.getValue().isCompleted());
      ((TextView) view.findViewById(R.id.lblNextStepsTitle)).setText(completed ? R.string.next_steps_completed : R.string.next_steps_title);
      view.findViewById(R.id.btnNextStepsDone).setOnClickListener(it -> {
         getSessionManager().updateUserState(UserStates.ACTIVE);
         ((SetupActivity) requireActivity()).step.setValue(OnboardingStep.MAIN);
      });
   }
}
