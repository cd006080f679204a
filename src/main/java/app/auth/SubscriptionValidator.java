/*
 * Sends a package name, subscription id and token to the subscription API and turns the reply into
 * a BooleanPair. validateSubscription builds the request body and passes each response through
 * processResponse, which reads only the error message. A missing message gives (true, true), a
 * message whose first four characters parse to 1300 gives (true, false), and any other parsable
 * prefix gives (false, false).
 */
package app.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.api.ApiProvider;
import app.api.subscription.BooleanPair;
import app.api.subscription.SubscriptionResponse;

import com.ixrira.app.infrastructure.coreapi.subscription.SubscriptionBody;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SubscriptionValidator {
  public final ApiProvider coreApi;

  public SubscriptionValidator(@NonNull ApiProvider coreApi) {
    this.coreApi = coreApi;
  }

  /**
   * A null response or a null error code yields (true, true). Otherwise the code must be at least
   * four characters long and start with text Double.parseDouble accepts, or this throws.
   */
  @NonNull
  public final BooleanPair processResponse(@Nullable SubscriptionResponse response) {
    String code;
    if (response != null) {
      code = response.getErrorMessage();
    } else {
      code = null;
    }
    if (code != null) {
      // For a message beginning 1300, the prefix parses to 1300.0 and matches below; one beginning
      // 4001 parses to 4001.0 and yields (false, false).
      String prefix = code.substring(0, 4);
      double value = Double.parseDouble(prefix != null ? prefix : "");
      if (value == 1300) {
        Timber.e("Subscription already existed on another core account");
        return new BooleanPair(true, false);
      } else {
        return new BooleanPair(false, false);
      }
    } else {
      return new BooleanPair(true, true);
    }
  }

  @NonNull
  public final Single<BooleanPair> validateSubscription(
      @NonNull String packageName,
      @NonNull String subscriptionId,
      @NonNull String token
  ) {
    SubscriptionBody body = new SubscriptionBody(packageName, subscriptionId, token);
    // No scheduler is set here, so the request runs on whatever thread subscribes; an exception
    // from processResponse inside apply reaches the subscriber as an error.
    return coreApi.getSubscriptionApi().createSubscription(body).flatMap(new Function<SubscriptionResponse, Single<BooleanPair>>() {
      @NonNull
      public final Single<BooleanPair> apply(@NonNull SubscriptionResponse it) {
        return Single.just(processResponse(it));
      }
    });
  }
}
