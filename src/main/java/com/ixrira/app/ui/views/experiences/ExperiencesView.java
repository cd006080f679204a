package com.ixrira.app.ui.views.experiences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AnalyticsEvent;
import app.di.ConsumableEvent;
import app.experience.ExperienceListViewModel;
import app.experience.ExperienceViewModel;
import app.navigation.close.ExperienceListAdapter;
import app.onboarding.step.OnboardingStep;

import com.ixrira.app.R;
import com.ixrira.app.ui.views.setup.activity.SetupActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * The experience step of onboarding: a tap on a row highlights it and saves it to the account;
 * once saved, the goal step follows.
 */
public final class ExperiencesView extends Fragment {
   private final Lazy listViewModel$delegate = LazyKt.lazy(new KoinViewModelResolver(this, null, null));
   private final Lazy viewModel$delegate = LazyKt.lazy(new SelectExperienceViewModelResolver(this, null, () -> DefinitionParametersKt.parametersOf("")));

   private ExperienceListViewModel getListViewModel() {
      return (ExperienceListViewModel) listViewModel$delegate.getValue();
   }

   private ExperienceViewModel getViewModel() {
      return (ExperienceViewModel) viewModel$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_experiences, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      RecyclerView list = view.findViewById(R.id.listExperiences);
      final ExperienceListAdapter adapter = new ExperienceListAdapter(requireContext(), experience -> {
         ((ExperienceListAdapter) list.getAdapter()).selectExperience(experience.getIdentifier());
         getViewModel().selectExperience(experience.getIdentifier());
         new AnalyticsEvent.UserSetExperience(experience.getIdentifier()).report();
      });
      list.setLayoutManager(new LinearLayoutManager(requireContext()));
      list.addItemDecoration(new ListItemSpacingDecoration(list));
      list.setAdapter(adapter);
      getListViewModel().getExperiences().observe(getViewLifecycleOwner(), adapter::setItems);
      getViewModel().getStatus().observe(getViewLifecycleOwner(), (ConsumableEvent<Boolean> event) -> {
         Boolean saved = event.consume();
         if (Boolean.TRUE.equals(saved)) {
            ((SetupActivity) requireActivity()).step.setValue(OnboardingStep.GOALS);
         } else if (saved != null) {
            Toast.makeText(requireContext(), R.string.selection_failed, Toast.LENGTH_SHORT).show();
         }
      });
   }
}
