/*
 * Keeps the subscription products and runs purchase and restore against the billing handler. The
 * constructor starts the billing connection and observes the SKU detail list; each list is turned
 * into SubscriptionItem entries by buildProducts and posted to products. Purchase and restore both
 * end in validateSubscription, which checks the purchase on an io thread and posts a
 * ConsumableEvent of (success, error) to purchaseResult. selectedSubscription is shared state: the
 * setter or restorePurchase writes it, and buySubscription and the purchase callback read it, so
 * it must be set before buying.
 */
package app.account.settings;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.SkuDetails;
import com.ixrira.app.ui.views.profile.activity.SubscriptionActivity;

import app.auth.AccountRepository;
import app.auth.SubscriptionValidator;
import app.api.subscription.BooleanPair;
import app.subscription.SubscriptionHandler;
import app.subscription.SubscriptionListener;
import app.di.ConsumableEvent;
import app.di.SessionManager;
import app.device.settings.device.SubscriptionAdapter.SubscriptionItem;
import app.device.settings.subscription.SubscriptionError;
import app.ui.extensions.LiveDataExtensionsKt;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * This is the ViewModel class that interacts with Google Play billing for subscription and
 * related purchase actions
 */
public final class SubscriptionViewModel extends ViewModel {

    public AccountRepository accountService;
    public SubscriptionValidator subscriptionService;
    public final SessionManager appSession;
    public final SubscriptionHandler subscriptionHandler;
    /**
     * Starts as an empty list so observers get a value before any SKU details arrive.
     */
    public final MutableLiveData<List<SubscriptionItem>> products = new MutableLiveData<>(Collections.emptyList());
    /**
     * SKU id sent to the purchase request; empty until setSelectedSubscription or restorePurchase
     * writes it.
     */
    public String selectedSubscription = "";
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The first value is true only on a validated purchase, and the second is then null; on
     * failure the second names the SubscriptionError kind.
     */
    public final MutableLiveData<ConsumableEvent<Pair<Boolean, SubscriptionError>>> purchaseResult = new MutableLiveData<>();
    
    public SubscriptionViewModel(@NotNull SubscriptionValidator subscriptionService,
                                 @NotNull AccountRepository accountService,
                                 @NotNull SessionManager appSession,
                                 @NotNull SubscriptionHandler subscriptionHandler) {
        this.subscriptionService = subscriptionService;
        this.accountService = accountService;
        this.appSession = appSession;
        this.subscriptionHandler = subscriptionHandler;

        // The billing connection is tied to viewModelScope, so its coroutine work is cancelled
        // when this ViewModel is cleared.
        subscriptionHandler.startBillingConnection(ViewModelKt.getViewModelScope(this));

        // observeForever has no lifecycle owner, so every SKU list the handler emits rebuilds
        // products for as long as this observer stays registered.
        subscriptionHandler.getPurchasesLiveData().observeForever(new Observer<List<? extends SkuDetails>>()  {
            @Override
            public final void onChanged(List<? extends SkuDetails> it) {
                applyProducts(SubscriptionViewModel.this, it);
            }
        });
    }

    /**
     * Sends the subscription name, selected SKU and purchase token to the validator and maps its
     * two flags to a purchaseResult event; the restoring flag does not change this mapping.
     */
    private final void validateSubscription(final String subscriptionName,
                                            final String selectedSubscription,
                                            final String token,
                                            final boolean restoring) {
        // Filled with the account's subscription name, or null, by SubscriptionNameObserver
        // through observeOnce.
        final Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "";
        LiveDataExtensionsKt.observeOnce(appSession.getAccountLiveData(), null, new SubscriptionNameObserver(name), false);

        Single<BooleanPair> validation = this.subscriptionService
                .validateSubscription(subscriptionName,
                        selectedSubscription,
                        token);

        // A null Single from the validator skips scheduling, so nothing is subscribed and dd stays
        // null.
        Single<BooleanPair> scheduled = validation != null ? validation.subscribeOn(Schedulers.io()) : null;

        // With subscribeOn(io) and no observeOn, this callback runs on an io thread, which is why
        // results go out through postValue.
        Disposable dd = scheduled != null ? scheduled.subscribe(new Consumer<BooleanPair>() {
                @Override
                public final void accept(BooleanPair valid) {
                    // First flag false gives Validation_Failure; first true and second true gives
                    // success; first true and second false gives Duplicate.
                    if (valid.getFirstFlag()) {
                        if (valid.getSecondFlag()) {
                            readPurchaseResult(SubscriptionViewModel.this)
                                    .postValue(new ConsumableEvent<>(new Pair<>(Boolean.TRUE, null)));
                        } else {
                            readPurchaseResult(SubscriptionViewModel.this)
                                    .postValue(new ConsumableEvent<>(new Pair<>(Boolean.FALSE, SubscriptionError.Subscription_Duplicate)));
                        }
                    } else {
                        readPurchaseResult(SubscriptionViewModel.this)
                                .postValue(new ConsumableEvent<>(new Pair<>(Boolean.FALSE, SubscriptionError.Subscription_Validation_Failure)));
                    }
                }
            }, ErrorLogger.INSTANCE) : null;

        // Collects the subscription so it can be disposed together with the others in disposables.
        DisposableKt.addTo(dd, disposables);
    }

    /**
     * Makes two passes: the first finds the monthly and annual prices by their fixed SKU ids,
     * where a repeated SKU keeps its last price, and the second builds one item per SKU, all
     * sharing the same savings tag.
     */
    private final void buildProducts(List<? extends SkuDetails> skuDetail) {
        String tag = "";
        List<SubscriptionItem> products = new ArrayList<>();
        String monthly = "";
        String annual = "";
        for (SkuDetails sku : skuDetail) {
            if ("910_00004_annual_core_subscription".equals(sku.getSku())) {
                annual = sku.getPrice();
            }
            else if ("910_00003_monthly_core_subscription".equals(sku.getSku())) {
                monthly = sku.getPrice();
            }
        }

        // The tag needs both prices; if either SKU is absent, every item gets an empty tag.
        if (monthly.length() > 0 && annual.length() > 0) {
            try {
                // Only "$" is stripped, so a price such as "$1,299.00" leaves "1,299.00", which
                // fails to parse and ends in the catch.
                float month = Float.parseFloat(monthly.replace("$", ""));
                float year = Float.parseFloat(annual.replace("$", ""));

                if (month > 0 && year > 0) {
                    // For monthly $9.99 and annual $59.99: (1 - 59.99 / 119.88) * 100 = 49.96,
                    // which rounds to 50, giving tag "50". A result of zero or less leaves the tag
                    // empty.
                    int percentSaved = MathKt.roundToInt((1 - year / (12 * month)) * 100);
                    tag = percentSaved > 0 ? String.valueOf(percentSaved) : "";
                }
            } catch (NumberFormatException ignored) {
                // prices in other currency formats leave the tag empty
            }
        }

        for (SkuDetails sku : skuDetail) {
            String title = sku.getTitle();
            String price = sku.getPrice();
            String skuId = sku.getSku();
            String subscriptionPeriod = sku.getSubscriptionPeriod();

            SubscriptionItem item =
                    new SubscriptionItem(title,
                            price,
                            tag,
                            skuId,
                            subscriptionPeriod,
                            false);
            // Each item is built unselected and only the annual SKU is then marked selected, so
            // the annual plan starts preselected.
            item.setSelected("910_00004_annual_core_subscription".equals(sku.getSku()));

            products.add(item);
        }

        // postValue queues the list for delivery on the main thread rather than setting it at
        // once.
        this.products.postValue(products);
    }

    @NotNull
    public final String getSelectedSubscription() {
        return this.selectedSubscription;
    }

    @NotNull
    public final MutableLiveData<List<SubscriptionItem>> getProducts() {
        return this.products;
    }

    @NotNull
    public final SubscriptionHandler getSubscriptionHandler() {
        return this.subscriptionHandler;
    }

    @NotNull
    public final LiveData<ConsumableEvent<Pair<Boolean, SubscriptionError>>> getPurchaseResult() {
        return this.purchaseResult;
    }

    /**
     * From its use here, the Triple holds the SKU id, the subscription name and the token;
     * TextUtils.isEmpty treats null as empty, so any missing part only logs and posts no
     * purchaseResult.
     */
    public final void restorePurchase() {
        Triple result = this.subscriptionHandler.restorePurchase();

        Timber.i("Restoring " + result.getFirst());

        if (!TextUtils.isEmpty((CharSequence) result.getFirst()) &&
                !TextUtils.isEmpty((CharSequence) result.getSecond()) &&
                !TextUtils.isEmpty((CharSequence) result.getThird())) {

            // The restored SKU replaces any earlier selection before validation reads it.
            this.selectedSubscription = (String) result.getFirst();
            validateSubscription((String) result.getSecond(), this.selectedSubscription, (String) result.getThird(), true);
        } else {
            Timber.e("We seem to be having some trouble. " +
                    "Please try to restore your subscription in settings, " +
                    "or reach out to support if the issue persists.");
        }
    }

    public final void setSelectedSubscription(@NotNull String selectedSubscription) {
        this.selectedSubscription = selectedSubscription;
    }

    /**
     * The listener reads the selectedSubscription field when the purchase callback fires, so a
     * selection changed after the request starts is the one validated.
     */
    public final void buySubscription(@NotNull SubscriptionActivity activity) {
        Timber.i("Buying " + this.selectedSubscription);
        this.subscriptionHandler
                .startPurchaseRequest(this.selectedSubscription,
                        new SubscriptionListener() {
                    @Override
                    public void onSubscriptionChanged(@NotNull String subscriptionName,
                                                      @NotNull String token) {
                        validateSubscription(subscriptionName, selectedSubscription,
                                token, false);
                    }
                }, activity);
    }

    /**
     * Static accessor that lets the anonymous observer in the constructor call the private
     * buildProducts.
     */
    public static final void applyProducts(SubscriptionViewModel viewModel, List it) {
        viewModel.buildProducts(it);
    }

    /**
     * Static accessor through which the validation callback reaches purchaseResult.
     */
    public static final MutableLiveData readPurchaseResult(SubscriptionViewModel viewModel) {
        return viewModel.purchaseResult;
    }
}
