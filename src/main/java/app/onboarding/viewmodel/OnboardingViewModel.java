/*
 * Shares loading, error-message and API-result state with observers through LiveData. RxJava
 * subscriptions are kept in a CompositeDisposable that is disposed when the ViewModel is cleared.
 * handleError turns a failed call's throwable into an ApiError and posts it, wrapped in a
 * ConsumableEvent, on the result stream. Each state object is exposed twice: read-only for
 * observers and mutable for code that writes it.
 */
package app.onboarding.viewmodel;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.di.ApiError;
import app.di.ConsumableEvent;
import app.di.HttpErrorResponse;
import app.di.UnknownApiError;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

public class OnboardingViewModel extends ViewModel {
  /**
   * The getter pairs below return these same objects, once as LiveData and once as MutableLiveData.
   */
  @NotNull public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
  @NotNull public final MutableLiveData<ConsumableEvent<String>> errorMessage = new MutableLiveData<>();
  @NotNull public final MutableLiveData<ConsumableEvent<ApiError>> result = new MutableLiveData<>();
  @NotNull public CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void onCleared() {
    super.onCleared();
    // After dispose, the container disposes anything added to it at once, so subscriptions made
    // after clearing never stay active.
    disposables.dispose();
  }

  @NotNull
  public final LiveData<ConsumableEvent<ApiError>> getResultLiveData() {
    return result;
  }

  @NotNull
  public final MutableLiveData<ConsumableEvent<ApiError>> getMutableResult() {
    return result;
  }

  @NotNull
  public final LiveData<Boolean> getLoadingLiveData() {
    return loading;
  }

  @NotNull
  public final MutableLiveData<Boolean> getMutableLoading() {
    return loading;
  }

  @NotNull
  public final LiveData<ConsumableEvent<String>> getErrorMessageLiveData() {
    return errorMessage;
  }

  @NotNull
  public final MutableLiveData<ConsumableEvent<String>> getMutableErrorMessage() {
    return errorMessage;
  }

  @NotNull
  public final CompositeDisposable getDisposables() {
    return disposables;
  }

  public final void handleError(@NotNull final Throwable throwable) throws IOException, JSONException {
    Intrinsics.checkParameterIsNotNull(throwable, "throwable");
    // HttpException produces an HTTP error result; any other throwable, such as an unknown host or a
    // timeout, produces an unknown error result.
    ApiError error = null;
    // Exceptions that merely wrap an HttpException fail this test and take the unknown branch.
    if (throwable instanceof HttpException) {
      error = new HttpErrorResponse((HttpException) throwable);
    } else {
      error = new UnknownApiError();
    }
    if (error != null) {
      // postValue hands the value to the main thread, so this can be called from background
      // threads; if several posts land before it runs, observers see only the last.
      result.postValue(new ConsumableEvent<>(error));
    }
  }

  /**
   * onCleared releases only the container set at that moment.
   */
  public final void setDisposables(@NotNull final CompositeDisposable disposables) {
    Intrinsics.checkParameterIsNotNull(disposables, "<set-?>");
    this.disposables = disposables;
  }
}
