/*
 * Runs the phone-number step of sign-in from PhoneVerificationViewModel. Each edit updates the
 * number, and the validity LiveData enables the send button and shows an invalid-number hint. The
 * send button asks for an SMS code. A true, consumed result navigates to the code screen with the
 * view model's normalized number, which VerifyCodeView then reads from its arguments. A
 * verification error event shows a send-failure message.
 */
package com.ixrira.app.ui.views.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ConsumableEvent;
import app.profile.phone.PhoneVerificationViewModel;
import app.ui.extensions.ViewHelpersKt;
import app.ui.verifycode.VerifyCodeDirections;

import com.ixrira.app.R;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Sign-in, first step (start of the setup graph): the phone number is checked as it is typed, and
 * a valid one gets an SMS code, then the code screen opens.
 */
public final class VerifyPhoneView extends Fragment {
   private final Lazy viewModel$delegate = LazyKt.lazy(new VerifyPhoneView$VerifyPhoneViewModelGetter(this, null, null));
   private final CompositeDisposable disposables = new CompositeDisposable();

   private PhoneVerificationViewModel getViewModel() {
      return (PhoneVerificationViewModel) viewModel$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_verify_phone, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      final PhoneVerificationViewModel viewModel = getViewModel();
      final EditText editPhone = view.findViewById(R.id.editPhone);
      final TextView lblError = view.findViewById(R.id.lblPhoneError);
      final Button btnSendCode = view.findViewById(R.id.btnSendCode);

      disposables.add(ViewHelpersKt.standardTextSubscribe(editPhone)
            .subscribe(event -> viewModel.updatePhoneNumber(String.valueOf(event.getEditable()))));
      // The hint shows only for a non-empty invalid field: an empty field with valid false hides
      // it, while "12" with valid false shows it.
      viewModel.getPhoneValid().observe(getViewLifecycleOwner(), valid -> {
         btnSendCode.setEnabled(valid);
         boolean typed = editPhone.length() > 0;
         lblError.setText(R.string.verify_phone_invalid);
         lblError.setVisibility(!valid && typed ? View.VISIBLE : View.GONE);
      });
      btnSendCode.setOnClickListener(it -> viewModel.requestVerificationCode());
      // Enabled only when not loading and the latest validity is true; a validity that has not
      // been posted yet is null and counts as invalid.
      viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> btnSendCode.setEnabled(!loading && Boolean.TRUE.equals(viewModel.getPhoneValid().getValue())));
      viewModel.getResult().observe(getViewLifecycleOwner(), (ConsumableEvent<Boolean> event) -> {
         // consume returns the value only once, so coming back to this screen does not navigate
         // forward again from the old result.
         Boolean sent = event.consume();
         if (Boolean.TRUE.equals(sent)) {
            // Passes the normalized form rather than the typed text, so the code screen works with
            // the number as the view model holds it.
            NavHostFragment.findNavController(this).navigate(VerifyCodeDirections.Companion.navigateToVerifyCode(viewModel.getNormalizedPhone()));
         }
      });
      viewModel.getVerificationResult().observe(getViewLifecycleOwner(), error -> {
         lblError.setText(R.string.verify_phone_failed);
         lblError.setVisibility(View.VISIBLE);
      });
   }

   @Override
   public void onDestroyView() {
      // Clearing drops the subscription on the destroyed EditText while keeping the container
      // usable for a recreated view.
      disposables.clear();
      super.onDestroyView();
   }
}
