package app.onboarding.viewmodel;

import androidx.lifecycle.LiveData;

import f.u.h0;
import f.u.u0;

import app.di.ApiError;
import app.di.ConsumableEvent;
import app.di.HttpErrorResponse;
import app.di.UnknownApiError;

import j.b.u0.b;

import java.io.IOException;
import java.net.UnknownHostException;

import l.z2.u.j0;

import org.json.JSONException;

import q.c.a.e_2;

import s.j_2;

public class OnboardingViewModel extends u0 {
  /**
   * The getter pairs below return these same objects, once as LiveData and once as h0.
   */
  @e_2 public final h0<Boolean> loading = new h0<>();
  @e_2 public final h0<ConsumableEvent<String>> errorMessage = new h0<>();
  @e_2 public final h0<ConsumableEvent<ApiError>> result = new h0<>();
  @e_2 public b disposables = new b();

  @Override
  public void n() {
    super.n();
    disposables.r();
  }

  @e_2
  public final LiveData<ConsumableEvent<ApiError>> getResultLiveData() {
    return result;
  }

  @e_2
  public final h0<ConsumableEvent<ApiError>> getMutableResult() {
    return result;
  }

  @e_2
  public final LiveData<Boolean> getLoadingLiveData() {
    return loading;
  }

  @e_2
  public final h0<Boolean> getMutableLoading() {
    return loading;
  }

  @e_2
  public final LiveData<ConsumableEvent<String>> getErrorMessageLiveData() {
    return errorMessage;
  }

  @e_2
  public final h0<ConsumableEvent<String>> getMutableErrorMessage() {
    return errorMessage;
  }

  @e_2
  public final b getDisposables() {
    return disposables;
  }

  public final void handleError(@e_2 final Throwable throwable) throws IOException, JSONException {
    j0.q(throwable, "throwable");
    // Only j_2 and UnknownHostException produce a result; any other throwable is dropped with no
    // event and no loading change.
    ApiError error = null;
    if (throwable instanceof j_2) {
      error = new HttpErrorResponse((j_2) throwable);
    } else if (throwable instanceof UnknownHostException) {
      error = new UnknownApiError();
    }
    if (error != null) {
      result.m(new ConsumableEvent<>(error));
    }
  }

  /**
   * n releases only the container set at that moment.
   */
  public final void setDisposables(@e_2 final b disposables) {
    j0.q(disposables, "<set-?>");
    this.disposables = disposables;
  }
}
