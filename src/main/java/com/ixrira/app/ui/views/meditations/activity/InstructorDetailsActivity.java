/*
 * Shows an instructor's page backed by CategoryIdViewModel, which Koin builds with the instructor
 * id from the intent. launchActivity refreshes the instructors first and starts the activity once
 * that completes or fails. onCreate wires the back button and observes the view model's category
 * through InstructorDetailsActivity$InstructorObserver. InstructorAdapter places the instructor
 * header above class rows and gives every row the subscription flag. PlayClickListener, which the
 * promo page reuses, opens the player for a tapped class.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import app.auth.LibraryRepository;
import app.home.cells.MeditationClassCell;
import app.meditation.entity.InstructorEntity;
import app.meditation.entity.Meditation;
import app.meditation.player.CategoryIdViewModel;
import app.meditation.player.Screen;
import app.results.category.BundleKeys;
import app.ui.adapter.HeaderRecyclerAdapter;
import app.ui.adapter.ItemClickListener;
import app.ui.adapter.view.ViewBinder;
import app.ui.adapter.view.ViewBinderFactory;

import com.ixrira.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;

/**
 * An instructor's page: the instructor header over the instructor's classes. Opened from an
 * instructor cell and from an instructor deep link.
 */
public final class InstructorDetailsActivity extends AppCompatActivity {
    public static final String EXTRA_INSTRUCTOR_ID = "instructor_id";

    /**
     * Stays null until setAdapter is called.
     */
    public InstructorAdapter adapter;
    /**
     * Created and filled lazily by findCachedViewById.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * The intent extra is read only when the view model is first resolved, which getViewModel does
     * in onCreate.
     */
    public final Lazy<CategoryIdViewModel> viewModel$delegate = LazyKt.lazy(new InstructorDetailsActivity$ViewModelFactory(this, null,
            () -> DefinitionParametersKt.parametersOf(getIntent().getStringExtra(EXTRA_INSTRUCTOR_ID))));

    /**
     * The instructors are fetched first: a link can open this page before the library has stored any.
     */
    public static void launchActivity(@NotNull Context context, @NotNull String id) {
        // onErrorComplete turns a failed refresh into completion, so the page still opens. The
        // start runs on the main thread.
        KoinJavaComponent.get(LibraryRepository.class).refreshInstructors().onErrorComplete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> context.startActivity(new Intent(context, InstructorDetailsActivity.class).putExtra(EXTRA_INSTRUCTOR_ID, id)));
    }

    /**
     * These static accessors let code outside the instance read and replace the adapter and
     * resolve the view model.
     */
    public static InstructorAdapter getAdapter(InstructorDetailsActivity activity) {
        return activity.adapter;
    }

    public static void setAdapter(InstructorDetailsActivity activity, InstructorAdapter adapter) {
        activity.adapter = adapter;
    }

    public static CategoryIdViewModel getViewModel(InstructorDetailsActivity activity) {
        return activity.viewModel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_details);
        findCachedViewById(R.id.btnBack).setOnClickListener(new InstructorDetailsActivity$BackClickListener(this));
        getViewModel(this).getCategory().observe(this, new InstructorDetailsActivity$InstructorObserver<>(this));
    }

    /**
     * Each id is looked up once and then served from the map. A view that is not found is stored
     * as null, which reads as absent, so it is looked up again on the next call.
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
     * The instructor header followed by the instructor's classes; a class shows its lock until the
     * account is subscribed.
     */
    public static final class InstructorAdapter extends HeaderRecyclerAdapter<InstructorEntity, Meditation> {
        public final LifecycleOwner lifecycleOwner;
        public boolean subscribed;

        public InstructorAdapter(@NotNull Context context, @NotNull LifecycleOwner lifecycleOwner, @NotNull InstructorEntity instructor) {
            // Rows start from an empty list filled later by submitItems. The per-position map
            // passed last is always empty, and taps go to a PlayClickListener with
            // Screen.Instructor.
            super(context, new ViewBinderFactory<Meditation>() {
                @Override
                public ViewBinder<Meditation> createBinder(int viewType) {
                    // Every row uses the same cell, since getViewType returns 0 for all items.
                    return new MeditationClassCell(null);
                }

                @Override
                public int getViewType(Meditation item) {
                    return 0;
                }
            }, InstructorDetailsActivity$InstructorAdapter$ServiceFactory.INSTANCE, instructor, new ArrayList<>(),
                    new PlayClickListener(context, Screen.Instructor), position -> MapsKt.emptyMap());
            this.lifecycleOwner = lifecycleOwner;
        }

        @Override
        @NotNull
        public Map<String, Object> getPayload(int position) {
            // Built fresh on each call, with the same content for every position. For example,
            // after setSubscribed(true), each row's payload maps subscriptionKey to true.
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

    /**
     * Opens the player for the tapped class.
     */
    public static final class PlayClickListener implements ItemClickListener<Meditation> {
        public final Context context;
        public final Screen source;

        public PlayClickListener(Context context, Screen source) {
            this.context = context;
            this.source = source;
        }

        @Override
        public void onItemClicked(Meditation item, @NotNull Map<String, ?> params) {
            // Opens the player with an empty subcategory and location, using the screen given at
            // construction as the source; the params map is ignored.
            MeditationPlayerActivity.Companion.mPlay(context, item.getId(), source, "", "");
        }
    }
}
