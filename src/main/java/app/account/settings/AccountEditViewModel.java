package app.account.settings;

import android.util.Patterns;

import androidx.lifecycle.LiveData;

import app.auth.AccountRepository;
import app.di.AnalyticsEvent;
import app.di.ConsumableEvent;
import app.di.SessionManager;
import app.meditation.entity.UserProfile;
import app.ui.extensions.LiveDataExtensionsKt;
import app.util.CommonUtils;

import f.u.h0;
import f.u.i0;
import f.u.u0;

import j.b.x0.g_2;

import l.z2.u.j0;

import q.c.a.e_2;

/**
 * Account edit form. The form's email is kept in the profile's nickname, the first name in its
 * email field, and the last name in its username.
 */
public final class AccountEditViewModel extends u0 {
   public final h0<String> email;
   public final h0<String> firstName;
   public final h0<String> lastName;
   public final h0<String> phoneNumber;
   public final h0<Boolean> formValid;
   public final h0<ConsumableEvent<Boolean>> updateResult;
   public final SessionManager appSession;
   public final AccountRepository accountService;
   public final j.b.u0.b disposables;

   @e_2
   public final LiveData<Boolean> getFormValid() {
      return (LiveData)this.formValid;
   }

   @e_2
   public final LiveData<String> getLastName() {
      return (LiveData)this.lastName;
   }

   @e_2
   public final LiveData<ConsumableEvent<Boolean>> getUpdateResult() {
      return (LiveData)this.updateResult;
   }

   @e_2
   public final LiveData<String> getPhoneNumber() {
      return (LiveData)this.phoneNumber;
   }

   /**
    * Every setter stores the value and reruns validateForm, so formValid follows each edit.
    */
   public final void setEmail(@e_2 String email) {
      j0.q(email, "email");
      this.email.p(email);
      this.validateForm();
   }

   public final void setFirstName(@e_2 String firstname) {
      j0.q(firstname, "firstname");
      this.firstName.p(firstname);
      this.validateForm();
   }

   public final void setLastName(@e_2 String lastname) {
      j0.q(lastname, "lastname");
      this.lastName.p(lastname);
      this.validateForm();
   }

   /**
    * Compares the form with the account using the same field mapping. Reports one event for an
    * email change and one for any name change. A null form value counts as unchanged.
    */
   private final void checkForChanges() {
      LiveDataExtensionsKt.observeOnce((LiveData)this.appSession.getAccountLiveData(), null, (i0)(new i0<UserProfile>() {
         @Override
         public final void a(UserProfile it) {
            String currentEmail = (String)AccountEditViewModel.this.email.e();
            if (currentEmail != null && !j0.g(it.getNickname(), currentEmail)) {
               AnalyticsEvent.ProfileEditedEmail.INSTANCE.report();
            }

            String currentFirstName = (String)AccountEditViewModel.this.firstName.e();
            boolean firstNameChanged = currentFirstName != null ? !j0.g(it.getEmail(), currentFirstName) : false;
            String currentLastName = (String)AccountEditViewModel.this.lastName.e();
            boolean lastNameChanged = currentLastName != null ? !j0.g(it.getUsername(), currentLastName) : false;
            if (firstNameChanged || lastNameChanged) {
               AnalyticsEvent.ProfileEditedName.INSTANCE.report();
            }
         }
      }), false, 4, (Object)null);
   }

   /**
    * Both names need at least one character, and the email must be non-empty and match
    * Patterns.EMAIL_ADDRESS. For example, a blank last name or an email without '@' fails.
    */
   private final boolean validateForm() {
      String currentFirstName = (String)this.firstName.e();
      boolean hasFirstName = currentFirstName != null && currentFirstName.length() >= 1;
      String currentLastName = (String)this.lastName.e();
      boolean hasLastName = currentLastName != null && currentLastName.length() >= 1;
      String currentEmail = (String)this.email.e();
      boolean isEmailValid = currentEmail != null && currentEmail.length() > 0 && Patterns.EMAIL_ADDRESS.matcher((CharSequence)currentEmail).matches();
      this.formValid.p(hasFirstName && hasLastName && isEmailValid);
      // The value returned is the one read back from formValid.
      Boolean valid = this.formValid.e();
      if (valid == null) {
         j0.L();
      }

      return valid;
   }

   /**
    * Analytics run before validation, so edits are reported even when the form is invalid and
    * nothing is sent.
    */
   public final void submitUpdate() {
      this.checkForChanges();
      if (this.validateForm()) {
         // Form values are written onto the received profile object, using the same field mapping,
         // before updateAccount is called.
         LiveDataExtensionsKt.observeOnce((LiveData)this.appSession.getAccountLiveData(), null, (i0)(new i0<UserProfile>() {
            @Override
            public final void a(UserProfile it) {
               // Names and email passed validateForm, so they are non-null at that point.
               String value = (String)AccountEditViewModel.this.firstName.e();
               if (value == null) {
                  j0.L();
               }

               it.setEmail(value);
               value = (String)AccountEditViewModel.this.lastName.e();
               if (value == null) {
                  j0.L();
               }

               it.setUsername(value);
               value = (String)AccountEditViewModel.this.email.e();
               if (value == null) {
                  j0.L();
               }

               it.setNickname(value);
               value = (String)AccountEditViewModel.this.phoneNumber.e();
               if (value == null) {
                  j0.L();
               }

               it.setPhoneNumber(value);
               // Success publishes TRUE to updateResult. Failure publishes FALSE and logs the
               // error.
               j.b.u0.c disposable = AccountEditViewModel.this.accountService.updateAccount(it).K0(new j.b.x0.a() {
                  @Override
                  public final void run() {
                     AccountEditViewModel.this.updateResult.m(new ConsumableEvent<>(Boolean.TRUE));
                  }
               }, new g_2<Throwable>() {
                  @Override
                  public final void e(Throwable it) {
                     AccountEditViewModel.this.updateResult.m(new ConsumableEvent<>(Boolean.FALSE));
                     StringBuilder builder = new StringBuilder().append("Exception ");
                     j0.h(it, "it");
                     t.a.b.e(CommonUtils.appendLocalizedMessage(it, builder));
                  }
               });
               j0.h(disposable, "accountService.updateAcc…Message}\")\n            })");
               j.b.e1.c.a(disposable, AccountEditViewModel.this.disposables);
            }
         }), false, 4, (Object)null);
      }
   }

   @e_2
   public final LiveData<String> getEmail() {
      return (LiveData)this.email;
   }

   @e_2
   public final LiveData<String> getFirstName() {
      return (LiveData)this.firstName;
   }

   /**
    * Seeds the form once from the current account. Missing names become "", and the phone number
    * is copied as it is.
    */
   public AccountEditViewModel(@e_2 SessionManager appSession, @e_2 AccountRepository accountService) {
      j0.q(appSession, "appSession");
      j0.q(accountService, "accountService");
      this.appSession = appSession;
      this.accountService = accountService;
      this.disposables = new j.b.u0.b();
      LiveDataExtensionsKt.observeOnce((LiveData)this.appSession.getAccountLiveData(), null, (i0)(new i0<UserProfile>() {
         @Override
         public final void a(UserProfile it) {
            h0 target = AccountEditViewModel.this.email;
            String value = it.getNickname();
            if (value == null) {
               value = "";
            }

            target.m(value);
            target = AccountEditViewModel.this.firstName;
            value = it.getEmail();
            if (value == null) {
               value = "";
            }

            target.m(value);
            target = AccountEditViewModel.this.lastName;
            value = it.getUsername();
            if (value == null) {
               value = "";
            }

            target.m(value);
            AccountEditViewModel.this.phoneNumber.m(it.getPhoneNumber());
         }
      }), false, 4, (Object)null);
      // Start values are empty strings, with formValid false until the first validateForm.
      this.email = new h0<>("");
      this.firstName = new h0<>("");
      this.lastName = new h0<>("");
      this.phoneNumber = new h0<>("");
      this.formValid = new h0<>(Boolean.FALSE);
      this.updateResult = new h0<>();
   }

   public static final AccountRepository access$getAccountService$p(AccountEditViewModel viewModel) {
      return viewModel.accountService;
   }

   public static final h0 access$getEmail$p(AccountEditViewModel viewModel) {
      return viewModel.email;
   }

   public static final h0 access$getFirstName$p(AccountEditViewModel viewModel) {
      return viewModel.firstName;
   }

   public static final h0 access$getLastName$p(AccountEditViewModel viewModel) {
      return viewModel.lastName;
   }

   public static final h0 access$getUpdateResult$p(AccountEditViewModel viewModel) {
      return viewModel.updateResult;
   }

   public static final h0 access$getPhoneNumber$p(AccountEditViewModel viewModel) {
      return viewModel.phoneNumber;
   }

   public static final j.b.u0.b access$getDisposables$p(AccountEditViewModel viewModel) {
      return viewModel.disposables;
   }
}
