package com.ixrira.app.ui.views.firstmeditation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ConsumableEvent;
import app.di.OnboardingState;
import app.di.SessionManager;
import app.goal.RefreshErrorConsumer;
import app.goal.RefreshNoOpAction;
import app.meditation.entity.QuickStartMeditationEntity;
import app.meditation.player.LibraryRefreshViewModel;
import app.navigation.meditation.MeditationDirections;

import com.ixrira.app.R;
import com.ixrira.app.domain.model.UserStates;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The first-meditation step of onboarding: the library is refreshed for the choices just made, and
 * the recommended meditation (the first quick start, fetched here when none is stored) is offered;
 * "begin" plays it in the player (source Onboarding), and "skip" leads straight to the main tabs.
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
      // a sign-in straight to this step has no goal step before it to fetch the quick starts
      getViewModel().libraryService.refreshQuickStarts(true).subscribeOn(Schedulers.io()).subscribe(RefreshNoOpAction.instance, RefreshErrorConsumer.instance);
      final LiveData<List<QuickStartMeditationEntity>> recommended = getViewModel().libraryService.getRecommendedMeditations();
      final TextView lblMeditation = view.findViewById(R.id.lblFirstMeditation);
      recommended.observe(getViewLifecycleOwner(), meditations -> {
         if (!meditations.isEmpty()) {
            lblMeditation.setText(meditations.get(0).meditation.getTitle());
         }
      });
      btnBegin.setOnClickListener(it -> {
         List<QuickStartMeditationEntity> meditations = recommended.getValue();
         if (meditations != null && !meditations.isEmpty()) {
            NavHostFragment.findNavController(this).navigate(MeditationDirections.Companion.toMeditationPlayer(meditations.get(0).meditation.getId()));
         }
      });
      view.findViewById(R.id.btnSkipFirstMeditation).setOnClickListener(it -> {
         getSessionManager().updateUserState(UserStates.ACTIVE);
         getSessionManager().openPrimaryTab(requireContext(), OnboardingState.Idle.INSTANCE);
         requireActivity().finish();
      });
   }
}
