/*
 * Runs the code-entry step of sign-in as a chain of LiveData events from VerifyViewModel. Typed
 * text goes into the view model, and the verify button asks it to validate. A true validation
 * result starts fetching the account and the reference data. A true account-fetched result reads
 * the stored account once, reports the login and posts the next step to SetupActivity's step
 * LiveData, which the activity turns into navigation. The phone number comes from the navigation
 * arguments and is set on the view model before any request. A refused code arrives on the error
 * event and shows a fixed message.
 */
package com.ixrira.app.ui.views.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import app.di.AnalyticsEvent;
import app.di.ConsumableEvent;
import app.meditation.entity.UserProfile;
import app.onboarding.step.OnboardingStep;
import app.profile.phone.VerifyViewModel;
import app.ui.extensions.LiveDataExtensionsKt;
import app.ui.extensions.ViewHelpersKt;
import app.ui.verifycode.VerifyCodeViewArgs;

import com.ixrira.app.R;
import com.ixrira.app.domain.model.UserStates;
import com.ixrira.app.ui.views.setup.activity.SetupActivity;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Sign-in, second step: the SMS code for the phone number in the arguments logs in; then the
 * account and reference data are fetched; an account that has paired its Core goes on to its first
 * meditation, another new or onboarding one to the account step, any other to the main tabs. A
 * refused code shows the error.
 */
public final class VerifyCodeView extends Fragment {
   /**
    * NavArgsLazy parses the Bundle that the getter supplies into VerifyCodeViewArgs on the first
    * getValue and caches it, so the arguments are read only once onViewCreated asks for them.
    */
   private final NavArgsLazy<VerifyCodeViewArgs> args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(VerifyCodeViewArgs.class), new VerifyCodeView$VerifyCodeArgsGetter(this));
   private final Lazy viewModel$delegate = LazyKt.lazy(new VerifyCodeView$VerifyCodeViewModelGetter(this, null, null));
   /**
    * Holds the text-change subscription for the current view only; onDestroyView clears it.
    */
   private final CompositeDisposable disposables = new CompositeDisposable();

   private VerifyViewModel getViewModel() {
      return (VerifyViewModel) viewModel$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_verify_code, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      final VerifyViewModel viewModel = getViewModel();
      // The number goes to the view model before anything else because validate and resend take no
      // number argument and use the stored one.
      String phoneNumber = args$delegate.getValue().getPhoneNumber();
      viewModel.setPhoneNumber(phoneNumber);
      ((TextView) view.findViewById(R.id.lblCodeSentTo)).setText(getString(R.string.verify_code_title, phoneNumber));
      final EditText editCode = view.findViewById(R.id.editCode);
      final TextView lblError = view.findViewById(R.id.lblCodeError);

      // Each edit overwrites the stored input, so a verify tap always validates the latest text;
      // no length or format check happens here.
      disposables.add(ViewHelpersKt.standardTextSubscribe(editCode)
            .subscribe(event -> viewModel.setVerificationCodeInput(String.valueOf(event.getEditable()))));
      view.findViewById(R.id.btnVerifyCode).setOnClickListener(it -> {
         // Hides an earlier error before a new attempt, so the label shows again only if this
         // attempt is refused.
         lblError.setVisibility(View.GONE);
         viewModel.validateVerificationCode();
      });
      view.findViewById(R.id.btnResendCode).setOnClickListener(it -> viewModel.requestVerificationCode());

      // ConsumableEvent hands out its value once, so a value delivered again after a configuration
      // change does not start the fetches a second time; false, null or an already consumed event
      // does nothing.
      viewModel.getValidateResultLive().observe(getViewLifecycleOwner(), (ConsumableEvent<Boolean> event) -> {
         if (Boolean.TRUE.equals(event.consume())) {
            viewModel.fetchAccount();
            viewModel.fetchReferenceData();
         }
      });
      viewModel.getAccountFetchedLive().observe(getViewLifecycleOwner(), (ConsumableEvent<Boolean> event) -> {
         if (Boolean.TRUE.equals(event.consume())) {
            // observeOnce takes a single emission of the stored account, so later account updates
            // neither report the login again nor post another step.
            LiveDataExtensionsKt.observeOnce(viewModel.accountService.observeAccount(), getViewLifecycleOwner(), account -> {
               reportLogin(account);
               // Example: isNewCustomer false and isOnboarding false gives MAIN whatever the
               // state; isNewCustomer true with a state equal to NEWUSER's string gives
               // FIRST_MEDITATION; any other new or onboarding account gives CREATE_ACCOUNT.
               boolean onboarded = !account.isNewCustomer() && !account.isOnboarding();
               // an account that has paired its Core goes on to its first meditation
               boolean paired = UserStates.NEWUSER.asString().equals(account.getUserState());
               ((SetupActivity) requireActivity()).step.setValue(onboarded ? OnboardingStep.MAIN : paired ? OnboardingStep.FIRST_MEDITATION : OnboardingStep.CREATE_ACCOUNT);
            }, true);
         }
      });
      // Every error event shows the same wrong-code text, whatever its cause, and it stays visible
      // until the next verify tap hides it.
      viewModel.getErrorEventLive().observe(getViewLifecycleOwner(), error -> {
         lblError.setText(R.string.verify_code_wrong);
         lblError.setVisibility(View.VISIBLE);
      });
   }

   // a new customer's first sign-in (and which kind of new customer), else a returning account's, by its state
   private static void reportLogin(UserProfile account) {
      // A returning account reports its state as text; String.valueOf turns a missing state into
      // "null" instead of throwing.
      if (!account.isNewCustomer()) {
         new AnalyticsEvent.LoginExisting(String.valueOf(account.getUserState())).report();
         return;
      }
      // A new customer always reports the first-time event, then exactly one of the two kinds,
      // chosen by whether its state equals NEWIMPRESSION's string.
      AnalyticsEvent.LoginFirstTime.INSTANCE.report();
      if (UserStates.NEWIMPRESSION.asString().equals(account.getUserState())) {
         AnalyticsEvent.FirstImpressionLogin.INSTANCE.report();
      } else {
         AnalyticsEvent.FirstCustomerLogin.INSTANCE.report();
      }
   }

   @Override
   public void onDestroyView() {
      // clear, unlike dispose, leaves the container usable, so a view recreated on the same
      // fragment instance can add its new subscription.
      disposables.clear();
      super.onDestroyView();
   }
}
