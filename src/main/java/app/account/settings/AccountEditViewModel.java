/*
 * Backs an account edit form with four text values, a validity flag and a one-shot save result.
 * The constructor fills the text values from the session's current UserProfile. Setters store
 * input and revalidate. submitUpdate reports analytics for edited fields and revalidates; if the
 * form is valid, it copies the form onto the session profile and sends it to
 * AccountRepository.updateAccount. Seeding, comparing and saving all use the same pairing: email
 * with nickname, firstName with the profile's email property, lastName with username, and
 * phoneNumber with phoneNumber.
 */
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

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AccountEditViewModel extends ViewModel {
   /**
    * Form value paired with the profile nickname; the constructor sets it from the nickname and
    * submitUpdate writes it back there.
    */
   public final MutableLiveData<String> email;
   /**
    * Form value paired with the profile's getEmail/setEmail property.
    */
   public final MutableLiveData<String> firstName;
   /**
    * Form value paired with the profile's username property.
    */
   public final MutableLiveData<String> lastName;
   /**
    * Phone value with no setter here; it starts as "" and becomes null when the profile has no
    * phone, in which case submitUpdate keeps the profile's own value.
    */
   public final MutableLiveData<String> phoneNumber;
   /**
    * True only when first and last name are non-empty and email matches Patterns.EMAIL_ADDRESS;
    * only validateForm writes it after construction.
    */
   public final MutableLiveData<Boolean> formValid;
   /**
    * One event per finished save: TRUE when updateAccount completes and FALSE when it fails; empty
    * before the first save.
    */
   public final MutableLiveData<ConsumableEvent<Boolean>> updateResult;
   public final SessionManager appSession;
   public final AccountRepository accountService;
   /**
    * Holds the save subscriptions started by submitUpdate.
    */
   public final io.reactivex.disposables.CompositeDisposable disposables;

   @NotNull
   public final LiveData<Boolean> getFormValid() {
      return (LiveData)this.formValid;
   }

   @NotNull
   public final LiveData<String> getLastName() {
      return (LiveData)this.lastName;
   }

   @NotNull
   public final LiveData<ConsumableEvent<Boolean>> getUpdateResult() {
      return (LiveData)this.updateResult;
   }

   @NotNull
   public final LiveData<String> getPhoneNumber() {
      return (LiveData)this.phoneNumber;
   }

   /**
    * The setters use setValue, so they must run on the main thread; each one revalidates so
    * formValid follows every edit.
    */
   public final void setEmail(@NotNull String email) {
      Intrinsics.checkParameterIsNotNull(email, "email");
      this.email.setValue(email);
      this.validateForm();
   }

   public final void setFirstName(@NotNull String firstname) {
      Intrinsics.checkParameterIsNotNull(firstname, "firstname");
      this.firstName.setValue(firstname);
      this.validateForm();
   }

   public final void setLastName(@NotNull String lastname) {
      Intrinsics.checkParameterIsNotNull(lastname, "lastname");
      this.lastName.setValue(lastname);
      this.validateForm();
   }

   private final void checkForChanges() {
      // Compares the form with the profile delivered to this observer and only reports analytics;
      // nothing is saved here.
      LiveDataExtensionsKt.observeOnce((LiveData)this.appSession.getAccountLiveData(), null, (Observer)(new Observer<UserProfile>() {
         @Override
         public final void onChanged(UserProfile it) {
            String currentEmail = (String)AccountEditViewModel.this.email.getValue();
            // A null form email counts as unchanged; any other difference from the nickname,
            // including an empty string, reports ProfileEditedEmail.
            if (currentEmail != null && !Intrinsics.areEqual(it.getNickname(), currentEmail)) {
               AnalyticsEvent.ProfileEditedEmail.INSTANCE.report();
            }

            String currentFirstName = (String)AccountEditViewModel.this.firstName.getValue();
            boolean firstNameChanged = currentFirstName != null ? !Intrinsics.areEqual(it.getEmail(), currentFirstName) : false;
            String currentLastName = (String)AccountEditViewModel.this.lastName.getValue();
            boolean lastNameChanged = currentLastName != null ? !Intrinsics.areEqual(it.getUsername(), currentLastName) : false;
            // First and last name share one event: editing either or both reports
            // ProfileEditedName once.
            if (firstNameChanged || lastNameChanged) {
               AnalyticsEvent.ProfileEditedName.INSTANCE.report();
            }
         }
      }), false);
   }

   /**
    * Recomputes formValid and returns it. Example: first name "A" and last name "" give
    * hasLastName false, so the result is false whatever the email; an email without "@" fails the
    * pattern in the same way.
    */
   private final boolean validateForm() {
      String currentFirstName = (String)this.firstName.getValue();
      boolean hasFirstName = currentFirstName != null && currentFirstName.length() >= 1;
      String currentLastName = (String)this.lastName.getValue();
      boolean hasLastName = currentLastName != null && currentLastName.length() >= 1;
      String currentEmail = (String)this.email.getValue();
      boolean isEmailValid = currentEmail != null && currentEmail.length() > 0 && Patterns.EMAIL_ADDRESS.matcher((CharSequence)currentEmail).matches();
      this.formValid.setValue(hasFirstName && hasLastName && isEmailValid);
      // Reads back the value just stored; setValue on the main thread stores it synchronously, so
      // it is non-null here.
      Boolean valid = this.formValid.getValue();
      if (valid == null) {
         Intrinsics.throwNpe();
      }

      return valid;
   }

   public final void submitUpdate() {
      // Analytics run before validation, so a submit that fails validation still reports the
      // edited fields.
      this.checkForChanges();
      // When the form is invalid, nothing is sent and updateResult stays as it was.
      if (this.validateForm()) {
         LiveDataExtensionsKt.observeOnce((LiveData)this.appSession.getAccountLiveData(), null, (Observer)(new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile it) {
               // validateForm has just required non-null first name, last name and email, so these
               // checks expect the values to be present.
               String value = (String)AccountEditViewModel.this.firstName.getValue();
               if (value == null) {
                  Intrinsics.throwNpe();
               }

               it.setEmail(value);
               value = (String)AccountEditViewModel.this.lastName.getValue();
               if (value == null) {
                  Intrinsics.throwNpe();
               }

               it.setUsername(value);
               value = (String)AccountEditViewModel.this.email.getValue();
               if (value == null) {
                  Intrinsics.throwNpe();
               }

               it.setNickname(value);
               value = (String)AccountEditViewModel.this.phoneNumber.getValue();
               // A null phone number keeps the profile's existing value instead of clearing it.
               if (value == null) {
                  value = it.getPhoneNumber();
               }

               it.setPhoneNumber(value);
               // Both callbacks use postValue because the repository's result may arrive off the
               // main thread; a failure posts FALSE and also logs the error with its localized
               // message.
               io.reactivex.disposables.Disposable disposable = AccountEditViewModel.this.accountService.updateAccount(it).subscribe(new io.reactivex.functions.Action() {
                  @Override
                  public final void run() {
                     AccountEditViewModel.this.updateResult.postValue(new ConsumableEvent<>(Boolean.TRUE));
                  }
               }, new Consumer<Throwable>() {
                  @Override
                  public final void accept(Throwable it) {
                     AccountEditViewModel.this.updateResult.postValue(new ConsumableEvent<>(Boolean.FALSE));
                     StringBuilder builder = new StringBuilder().append("Exception ");
                     Intrinsics.checkExpressionValueIsNotNull(it, "it");
                     timber.log.Timber.e(CommonUtils.appendLocalizedMessage(it, builder));
                  }
               });
               Intrinsics.checkExpressionValueIsNotNull(disposable, "accountService.updateAcc…Message}\")\n            })");
               // Added to disposables so this save can be disposed together with the other
               // subscriptions.
               io.reactivex.rxkotlin.DisposableKt.addTo(disposable, AccountEditViewModel.this.disposables);
            }
         }), false);
      }
   }

   @NotNull
   public final LiveData<String> getEmail() {
      return (LiveData)this.email;
   }

   @NotNull
   public final LiveData<String> getFirstName() {
      return (LiveData)this.firstName;
   }

   public AccountEditViewModel(@NotNull SessionManager appSession, @NotNull AccountRepository accountService) {
      Intrinsics.checkParameterIsNotNull(appSession, "appSession");
      Intrinsics.checkParameterIsNotNull(accountService, "accountService");
      this.appSession = appSession;
      this.accountService = accountService;
      this.disposables = new io.reactivex.disposables.CompositeDisposable();
      // Start values are empty strings, with formValid false until the first validateForm. They are set
      // before the account observer is registered, which may deliver at once.
      this.email = new MutableLiveData<>("");
      this.firstName = new MutableLiveData<>("");
      this.lastName = new MutableLiveData<>("");
      this.phoneNumber = new MutableLiveData<>("");
      this.formValid = new MutableLiveData<>(Boolean.FALSE);
      this.updateResult = new MutableLiveData<>();
      // Fills the form from the delivered profile with postValue, so the values arrive on a later
      // main-thread pass. A null name or email becomes "". formValid is not recomputed here and
      // stays false until a setter runs.
      LiveDataExtensionsKt.observeOnce((LiveData)this.appSession.getAccountLiveData(), null, (Observer)(new Observer<UserProfile>() {
         @Override
         public final void onChanged(UserProfile it) {
            MutableLiveData target = AccountEditViewModel.this.email;
            String value = it.getNickname();
            if (value == null) {
               value = "";
            }

            target.postValue(value);
            target = AccountEditViewModel.this.firstName;
            value = it.getEmail();
            if (value == null) {
               value = "";
            }

            target.postValue(value);
            target = AccountEditViewModel.this.lastName;
            value = it.getUsername();
            if (value == null) {
               value = "";
            }

            target.postValue(value);
            // The phone number is posted as is, so it can be null.
            AccountEditViewModel.this.phoneNumber.postValue(it.getPhoneNumber());
         }
      }), false);
   }

   /**
    * Static accessors that return fields of the given instance; the observers in this class reach
    * the fields through AccountEditViewModel.this instead.
    */
   public static final AccountRepository access$getAccountService$p(AccountEditViewModel viewModel) {
      return viewModel.accountService;
   }

   public static final MutableLiveData access$getEmail$p(AccountEditViewModel viewModel) {
      return viewModel.email;
   }

   public static final MutableLiveData access$getFirstName$p(AccountEditViewModel viewModel) {
      return viewModel.firstName;
   }

   public static final MutableLiveData access$getLastName$p(AccountEditViewModel viewModel) {
      return viewModel.lastName;
   }

   public static final MutableLiveData access$getUpdateResult$p(AccountEditViewModel viewModel) {
      return viewModel.updateResult;
   }

   public static final MutableLiveData access$getPhoneNumber$p(AccountEditViewModel viewModel) {
      return viewModel.phoneNumber;
   }

   public static final io.reactivex.disposables.CompositeDisposable access$getDisposables$p(AccountEditViewModel viewModel) {
      return viewModel.disposables;
   }
}
