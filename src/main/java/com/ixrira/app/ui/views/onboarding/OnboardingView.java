/*
 * Shows the device benefits from the reference-data view model as swipeable pages with a dot
 * indicator, and moves the host SetupActivity to the experiences step on continue. Each emission
 * of the device list builds a new pager adapter and relinks the dots to it.
 */
package com.ixrira.app.ui.views.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.home.viewmodel.BenefitPagerAdapter;
import app.onboarding.step.OnboardingStep;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixrira.app.R;
import com.ixrira.app.ui.views.setup.activity.SetupActivity;

import i.f.a.f.t.reference.ReferenceDataViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The device-benefits intro of onboarding: one page per benefit from the reference data, with
 * dots; continue goes on to the experience step.
 */
public final class OnboardingView extends Fragment {
   /**
    * Resolved on the first getViewModel call, in onViewCreated.
    */
   private final Lazy viewModel$delegate = LazyKt.lazy(new OnboardingViewModelProvider(this, null, null));
   /**
    * Held by the fragment rather than the view, so the next emission detaches a mediator left over
    * from an earlier view before a new one is attached.
    */
   private TabLayoutMediator dotsMediator;

   private ReferenceDataViewModel getViewModel() {
      return (ReferenceDataViewModel) viewModel$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_onboarding, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      final ViewPager2 pager = view.findViewById(R.id.benefitsPager);
      final TabLayout dots = view.findViewById(R.id.benefitsDots);
      getViewModel().getDevices().observe(getViewLifecycleOwner(), benefits -> {
         if (dotsMediator != null) {
            dotsMediator.detach();
         }
         pager.setAdapter(new BenefitPagerAdapter(this, benefits));
         dotsMediator = new TabLayoutMediator(dots, pager, NoOpTabListener.INSTANCE);
         dotsMediator.attach();
      });
      // The host must be SetupActivity; any other host makes the cast throw.
      view.findViewById(R.id.btnBenefitsContinue).setOnClickListener(it ->
            ((SetupActivity) requireActivity()).step.setValue(OnboardingStep.EXPERIENCES));
   }
}
