package com.ixrira.app.ui.views.firstmeditation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.di.ConsumableEvent;
import app.di.OnboardingState;
import app.di.SessionManager;
import app.meditation.player.LibraryRefreshViewModel;
import app.onboarding.step.OnboardingStep;

import com.ixrira.app.R;
import com.ixrira.app.domain.model.UserStates;
import com.ixrira.app.ui.views.setup.activity.SetupActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The first-meditation step of onboarding: the library is refreshed for the choices just made;
 * then "begin" leads to the next steps, and "skip" straight to the main tabs.
 */
public final class FirstMeditationView extends Fragment {
   private final Lazy sessionManager$delegate = LazyKt.lazy(new KoinServiceResolver(this, null, null));
   private final Lazy viewModel$delegate = LazyKt.lazy(new KoinViewModelResolver(this, null, null));

   private SessionManager getSessionManager() {
      return (SessionManager) sessionManager$delegate.getValue();
   }

   private LibraryRefreshViewModel getViewModel() {
      return (LibraryRefreshViewModel) viewModel$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_first_meditation, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      final View btnBegin = view.findViewById(R.id.btnBeginFirstMeditation);
      getViewModel().getRefreshResult().observe(getViewLifecycleOwner(), (ConsumableEvent<Unit> event) -> {
         if (event.consume() != null) {
            btnBegin.setEnabled(true);
         }
      });
      getViewModel().refresh();
      // No player is reachable from the setup graph, so the next steps open as not completed.
      btnBegin.setOnClickListener(it -> ((SetupActivity) requireActivity()).step.setValue(OnboardingStep.NEXT_STEPS));
      view.findViewById(R.id.btnSkipFirstMeditation).setOnClickListener(it -> {
         getSessionManager().updateUserState(UserStates.ACTIVE);
         getSessionManager().openPrimaryTab(requireContext(), OnboardingState.Idle.INSTANCE);
         requireActivity().finish();
      });
   }
}
