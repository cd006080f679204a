/*
 * Shows a promo subcategory page backed by GroupDetailViewModel, which Koin builds with the
 * subcategory id from the intent. It reuses the instructor page's layout and PlayClickListener.
 * onCreate wires the back button and observes the view model's library entry through
 * PromoSubcategoryDetailsActivity$PromoObserver. SubcategoryAdapter places the subcategory header
 * above class rows and gives each row the subscription flag.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import app.home.cells.MeditationClassCell;
import app.meditation.entity.Meditation;
import app.meditation.entity.SubcategoryEntity;
import app.meditation.player.GroupDetailViewModel;
import app.meditation.player.Screen;
import app.results.category.BundleKeys;
import app.ui.adapter.HeaderRecyclerAdapter;
import app.ui.adapter.view.ViewBinder;
import app.ui.adapter.view.ViewBinderFactory;

import com.ixrira.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * A promo subcategory's page: its summary over its classes. Opened from a promo cell, the promo
 * carousel's "see all" and a promo deep link.
 */
public final class PromoSubcategoryDetailsActivity extends AppCompatActivity {
    public static final String EXTRA_SUBCATEGORY_ID = "subcategory_id";

    /**
     * Stays null until setAdapter is called.
     */
    public SubcategoryAdapter adapter;
    public HashMap<Integer, View> viewCache;
    /**
     * The intent extra is read only when the view model is first resolved, in onCreate.
     */
    public final Lazy<GroupDetailViewModel> viewModel$delegate = LazyKt.lazy(new PromoSubcategoryDetailsActivity$ViewModelFactory(this, null,
            () -> DefinitionParametersKt.parametersOf(getIntent().getStringExtra(EXTRA_SUBCATEGORY_ID))));

    public static void start(@NotNull Context context, @NotNull String id) {
        context.startActivity(new Intent(context, PromoSubcategoryDetailsActivity.class).putExtra(EXTRA_SUBCATEGORY_ID, id));
    }

    /**
     * Same as start; unlike the instructor page, nothing is refreshed before opening.
     */
    public static void launchActivity(@NotNull Context context, @NotNull String id) {
        start(context, id);
    }

    public static SubcategoryAdapter getAdapter(PromoSubcategoryDetailsActivity activity) {
        return activity.adapter;
    }

    public static void setAdapter(PromoSubcategoryDetailsActivity activity, SubcategoryAdapter adapter) {
        activity.adapter = adapter;
    }

    public static GroupDetailViewModel getViewModel(PromoSubcategoryDetailsActivity activity) {
        return activity.viewModel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the instructor details layout, so btnBack and the other ids come from that layout.
        setContentView(R.layout.activity_instructor_details);
        findCachedViewById(R.id.btnBack).setOnClickListener(new PromoSubcategoryDetailsActivity$BackClickListener(this));
        getViewModel(this).getLibraryEntry().observe(this, new PromoSubcategoryDetailsActivity$PromoObserver<>(this));
    }

    /**
     * Each id is looked up once and then served from the map; a view that is not found is stored
     * as null and looked up again next time.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The subcategory summary followed by its classes; a class shows its lock until the account is
     * subscribed.
     */
    public static final class SubcategoryAdapter extends HeaderRecyclerAdapter<SubcategoryEntity, Meditation> {
        public final LifecycleOwner lifecycleOwner;
        public boolean subscribed;

        public SubcategoryAdapter(@NotNull Context context, @NotNull LifecycleOwner lifecycleOwner, @NotNull SubcategoryEntity subcategory) {
            // Rows start from an empty list filled by submitItems. The per-position map is always
            // empty, and taps open the player with Screen.PromoSubcategory as the source.
            super(context, new ViewBinderFactory<Meditation>() {
                @Override
                public ViewBinder<Meditation> createBinder(int viewType) {
                    // Every row uses the same cell, since getViewType always returns 0.
                    return new MeditationClassCell(null);
                }

                @Override
                public int getViewType(Meditation item) {
                    return 0;
                }
            }, PromoSubcategoryDetailsActivity$SubcategoryAdapter$ServiceFactory.INSTANCE, subcategory, new ArrayList<>(),
                    new InstructorDetailsActivity.PlayClickListener(context, Screen.PromoSubcategory), position -> MapsKt.emptyMap());
            this.lifecycleOwner = lifecycleOwner;
        }

        @Override
        @NotNull
        public Map<String, Object> getPayload(int position) {
            // Built fresh on each call with only the subscription flag, so every position gets the
            // same payload.
            HashMap<String, Object> payload = new HashMap<>();
            payload.put(BundleKeys.subscriptionKey, this.subscribed);
            return payload;
        }

        public final void setSubscribed(boolean subscribed) {
            this.subscribed = subscribed;
            // Rebinds every row, because the flag applies to all of them.
            notifyDataSetChanged();
        }

        public final void submitItems(@NotNull List<Meditation> items) {
            // Replaces the whole list rather than merging with the current rows.
            replaceItems(items);
        }
    }
}
