/*
 * Lists subscription plans from SubscriptionViewModel in a RecyclerView, where a tap selects a
 * plan by id. Subscribe and restore go through the view model. Its purchase result either finishes
 * with RESULT_OK or shows an error toast. Callers start it for a result through show and get the
 * outcome in their onActivityResult.
 */
package com.ixrira.app.ui.views.profile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import java.util.List;

import app.account.settings.SubscriptionViewModel;
import app.device.settings.device.SubscriptionAdapter;
import app.device.settings.subscription.SubscriptionError;
import app.di.ConsumableEvent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Subscription plans: pick a plan, buy it through billing, or restore a purchase. A validated
 * purchase finishes the screen with RESULT_OK.
 */
public final class SubscriptionActivity extends AppCompatActivity {
    /**
     * The Koin parameters hand this activity to the view model's definition when it is first
     * created.
     */
    public final Lazy<SubscriptionViewModel> viewModel$delegate =
            LazyKt.lazy(new SubscriptionActivityViewModelLazy(this, null, () -> DefinitionParametersKt.parametersOf(this)));

    /**
     * Opens the screen for a result; request code 102 is the player's.
     */
    public static void show(Fragment fragment, int requestCode) {
        // The result is delivered to this fragment's onActivityResult under the given request
        // code.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), SubscriptionActivity.class), requestCode);
    }

    public final SubscriptionViewModel getViewModel() {
        return this.viewModel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        // Selection is passed by the item's id rather than by the item.
        final SubscriptionAdapter adapter = new SubscriptionAdapter(this, item -> getViewModel().setSelectedSubscription(item.getId()));
        RecyclerView list = findViewById(R.id.lstSubscriptions);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        getViewModel().getProducts().observe(this, new Observer<List<SubscriptionAdapter.SubscriptionItem>>() {
            @Override
            public void onChanged(List<SubscriptionAdapter.SubscriptionItem> items) {
                adapter.setItems(items);
                // An empty list shows the "no plans" label; any non-empty list hides it.
                findViewById(R.id.lblNoPlans).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        getViewModel().getPurchaseResult().observe(this, new Observer<ConsumableEvent<Pair<Boolean, SubscriptionError>>>() {
            @Override
            public void onChanged(ConsumableEvent<Pair<Boolean, SubscriptionError>> event) {
                // A null from consume() is ignored, so neither result nor toast follows it.
                Pair<Boolean, SubscriptionError> result = event.consume();
                if (result == null) {
                    return;
                }
                if (result.getFirst()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Only the duplicate error gets its own message; every other error, null
                    // included, shows the validation message.
                    Toast.makeText(SubscriptionActivity.this, result.getSecond() == SubscriptionError.Subscription_Duplicate
                            ? R.string.subscription_error_duplicate : R.string.subscription_error_validation, Toast.LENGTH_LONG).show();
                }
            }
        });
        // The activity itself goes to buySubscription.
        findViewById(R.id.btnSubscribe).setOnClickListener(v -> getViewModel().buySubscription(this));
        findViewById(R.id.btnRestore).setOnClickListener(v -> getViewModel().restorePurchase());
        // Closing sets no result, so the caller receives Android's default RESULT_CANCELED.
        findViewById(R.id.btnClose).setOnClickListener(v -> finish());
    }
}
