/*
 * Shows one device benefit as a page with its name and subtitle. newInstance stores the benefit in
 * the arguments. onViewCreated reads it back and asks Koin for a DeviceBenefitViewModel with the
 * benefit as its definition parameter. It then copies the view model's name and subtitle into the
 * two text views once, with no observation afterwards.
 */
package app.home.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.meditation.entity.DeviceBenefitsEntity;

import com.ixrira.app.R;

import i.f.a.f.t.reference.DeviceBenefitViewModel;

import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.parameter.DefinitionParametersKt;

import kotlin.jvm.internal.Reflection;

/** One page of the device-benefits pager: the benefit's name and text. */
public final class BenefitFragment extends Fragment {
   private static final String ARG_BENEFIT = "benefit";

   @NotNull
   public static BenefitFragment newInstance(@NotNull DeviceBenefitsEntity benefit) {
      BenefitFragment fragment = new BenefitFragment();
      Bundle args = new Bundle();
      args.putSerializable(ARG_BENEFIT, benefit);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_benefit, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Read on every view creation, so a recreated view gets the same benefit from the arguments
      // bundle.
      final DeviceBenefitsEntity benefit = (DeviceBenefitsEntity) requireArguments().getSerializable(ARG_BENEFIT);
      // The view model is fetched from this fragment's own store, not the activity's, so each page
      // keeps its own instance.
      DeviceBenefitViewModel viewModel = (DeviceBenefitViewModel) ViewModelStoreOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(DeviceBenefitViewModel.class), null, () -> DefinitionParametersKt.parametersOf(benefit));
      ((TextView) view.findViewById(R.id.lblBenefitName)).setText(viewModel.getName());
      ((TextView) view.findViewById(R.id.lblBenefitSubtitle)).setText(viewModel.getSubtitle());
   }
}
