/*
 * Shows the goal list in a RecyclerView with the goal from the navigation arguments marked. A tap
 * marks the new goal, asks GoalViewModel to select it and reports a UserSetGoal analytics event.
 * The goals come from GoalListViewModel's LiveData. GoalViewModel's status event decides what
 * follows: on success onboarding moves to pairing or the host activity finishes, and on failure a
 * toast is shown.
 */
package com.ixrira.app.ui.views.goals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AnalyticsEvent;
import app.di.ConsumableEvent;
import app.goal.GoalListViewModel;
import app.goal.GoalViewModel;
import app.meditation.player.Screen;
import app.navigation.goals.CoreGoalsViewArgs;
import app.navigation.goals.GoalListAdapter;
import app.onboarding.step.OnboardingStep;

import com.ixrira.app.R;
import com.ixrira.app.ui.views.setup.activity.SetupActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Goal choice, in onboarding (then the pairing step follows) or from the preferences through
 * GoalActivity (then it closes). A tap saves the goal to the account and refreshes the quick
 * starts.
 */
public final class CoreGoalsView extends Fragment {
   private final NavArgsLazy<CoreGoalsViewArgs> args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CoreGoalsViewArgs.class), new GoalsArgumentsProvider(this));
   private final Lazy listViewModel$delegate = LazyKt.lazy(new GoalsViewModelResolver(this, null, null));
   /**
    * The lambda hands the argument goal id to Koin as GoalViewModel's definition parameter, so the
    * arguments are read the first time the view model is requested.
    */
   private final Lazy viewModel$delegate = LazyKt.lazy(new KoinViewModelResolver(this, null, () -> DefinitionParametersKt.parametersOf(args$delegate.getValue().getGoalId())));

   private GoalListViewModel getListViewModel() {
      return (GoalListViewModel) listViewModel$delegate.getValue();
   }

   private GoalViewModel getViewModel() {
      return (GoalViewModel) viewModel$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_goals, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      final CoreGoalsViewArgs args = args$delegate.getValue();
      RecyclerView list = view.findViewById(R.id.listGoals);
      // The tap handler reaches the adapter through the list; setAdapter below runs before any row
      // can be tapped. The true flag is passed on as given.
      final GoalListAdapter adapter = new GoalListAdapter(requireContext(), goal -> {
         ((GoalListAdapter) list.getAdapter()).selectGoal(goal.getIdValue());
         getViewModel().selectGoal(goal.getIdValue(), true);
         // Screen.Onboarding is reported only when isOnboarding() equals the string "true"; any
         // other value, null included, reports Screen.Preferences.
         new AnalyticsEvent.UserSetGoal(("true".equals(args.isOnboarding()) ? Screen.Onboarding : Screen.Preferences).toString(), goal.getIdValue()).report();
      });
      // Marks the current goal before any items arrive, so the choice shows once the observed list
      // fills the adapter.
      adapter.selectGoal(args.getGoalId());
      list.setLayoutManager(new LinearLayoutManager(requireContext()));
      list.addItemDecoration(new GoalsListSpacingDecoration(list));
      list.setAdapter(adapter);
      // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed,
      // even if the fragment itself lives on.
      getListViewModel().getGoals().observe(getViewLifecycleOwner(), adapter::setItems);
      getViewModel().getStatus().observe(getViewLifecycleOwner(), (ConsumableEvent<Boolean> event) -> {
         // Reads the event's value through consume(); a null result is left without any action.
         Boolean saved = event.consume();
         if (Boolean.TRUE.equals(saved)) {
            // Onboarding advances the SetupActivity step to PAIRING, and the cast requires this
            // fragment to be hosted there; otherwise the activity closes.
            if ("true".equals(args.isOnboarding())) {
               ((SetupActivity) requireActivity()).step.setValue(OnboardingStep.PAIRING);
            } else {
               requireActivity().finish();
            }
         } else if (saved != null) {
            Toast.makeText(requireContext(), R.string.selection_failed, Toast.LENGTH_SHORT).show();
         }
      });
   }
}
