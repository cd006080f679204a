package com.ixrira.app.ui.views.createaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.account.settings.AccountEditViewModel;
import app.di.AnalyticsEvent;
import app.di.ConsumableEvent;
import app.ui.extensions.ViewHelpersKt;

import com.ixrira.app.R;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The account step of onboarding: first name, last name and email, saved to the account with the
 * button or the keyboard's done action; then the device-benefits intro follows.
 */
public final class CreateAccountView extends Fragment {
   private final Lazy viewModel$delegate = LazyKt.lazy(new KoinViewModelResolver(this, null, null));
   private final CompositeDisposable disposables = new CompositeDisposable();

   private AccountEditViewModel getViewModel() {
      return (AccountEditViewModel) viewModel$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_create_account, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      final AccountEditViewModel viewModel = getViewModel();
      EditText editFirstName = view.findViewById(R.id.editFirstName);
      EditText editLastName = view.findViewById(R.id.editLastName);
      EditText editEmail = view.findViewById(R.id.editEmail);
      final Button btnCreateAccount = view.findViewById(R.id.btnCreateAccount);

      disposables.add(ViewHelpersKt.standardTextSubscribe(editFirstName)
            .subscribe(event -> viewModel.setFirstName(String.valueOf(event.getEditable()))));
      disposables.add(ViewHelpersKt.standardTextSubscribe(editLastName)
            .subscribe(event -> viewModel.setLastName(String.valueOf(event.getEditable()))));
      disposables.add(ViewHelpersKt.standardTextSubscribe(editEmail)
            .subscribe(event -> viewModel.setEmail(String.valueOf(event.getEditable()))));
      disposables.add(RxTextView.editorActionEvents(editEmail).filter(StatusSixPredicate.INSTANCE)
            .subscribe(event -> viewModel.submitUpdate()));
      btnCreateAccount.setOnClickListener(it -> viewModel.submitUpdate());

      // The stored account fills the fields once it is read.
      viewModel.getFirstName().observe(getViewLifecycleOwner(), value -> setIfChanged(editFirstName, value));
      viewModel.getLastName().observe(getViewLifecycleOwner(), value -> setIfChanged(editLastName, value));
      viewModel.getEmail().observe(getViewLifecycleOwner(), value -> setIfChanged(editEmail, value));
      viewModel.getFormValid().observe(getViewLifecycleOwner(), btnCreateAccount::setEnabled);
      viewModel.getUpdateResult().observe(getViewLifecycleOwner(), (ConsumableEvent<Boolean> event) -> {
         Boolean saved = event.consume();
         if (Boolean.TRUE.equals(saved)) {
            AnalyticsEvent.AccountCreated.INSTANCE.report();
            NavHostFragment.findNavController(this).navigate(R.id.device_benefits);
         } else if (saved != null) {
            Toast.makeText(requireContext(), R.string.create_account_failed, Toast.LENGTH_SHORT).show();
         }
      });
   }

   private static void setIfChanged(EditText field, String value) {
      if (value != null && !value.contentEquals(field.getText())) {
         field.setText(value);
      }
   }

   @Override
   public void onDestroyView() {
      disposables.clear();
      super.onDestroyView();
   }
}
