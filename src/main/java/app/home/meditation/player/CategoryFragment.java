/*
 * Shows one category as a vertical list fed by a CategoryListViewModel. newInstance stores the
 * category in the fragment arguments, getCategory reads it back, and the same category becomes the
 * view model's definition parameter. onViewCreated builds the adapter with three click listeners
 * and a fragment-wide scroll-state holder, attaches it to the list, and then pushes each item list
 * and subscription flag from the view model into it. The nested listeners turn taps on a class, an
 * instructor or a promoted subcategory into the matching activity launch, and
 * MeditationCategoryFragment reuses them.
 */
package app.home.meditation.player;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meditation.entity.CategoryEntity;
import app.meditation.entity.InstructorEntity;
import app.meditation.entity.Meditation;
import app.meditation.entity.SubcategoryEntity;
import app.meditation.player.CategoryListViewModel;
import app.meditation.player.Screen;
import app.results.category.BundleKeys;
import app.results.category.CategoryAdapter;
import app.ui.adapter.ItemClickListener;
import com.ixrira.app.R;
import com.ixrira.app.ui.views.meditations.activity.InstructorDetailsActivity;
import com.ixrira.app.ui.views.meditations.activity.MeditationPlayerActivity;
import com.ixrira.app.ui.views.meditations.activity.PromoSubcategoryDetailsActivity;
import i.f.a.i.photo.ScrollStateRestorer;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * One library tab: the category's title over its subcategory carousels.
 */
public final class CategoryFragment extends Fragment {
    /**
     * Bundle key shared with MeditationCategoryFragment, which stores and reads its category under
     * the same name.
     */
    public static final String ARG_CATEGORY = "category";

    /**
     * Reassigned in every onViewCreated, so each new view gets a new adapter; it is null until the
     * first view exists.
     */
    public CategoryAdapter adapter;
    /**
     * Belongs to the fragment rather than the view, so the same holder is handed to every adapter
     * built across view recreations.
     */
    public final ScrollStateRestorer scrollStateHolder = new ScrollStateRestorer();
    /**
     * The category is supplied as the view model's definition parameter, and getCategory needs the
     * arguments bundle, so the fragment must be created through newInstance.
     */
    public final Lazy<CategoryListViewModel> viewModel$delegate = LazyKt.lazy(new BackdropViewModelLazy(this, null,
            () -> DefinitionParametersKt.parametersOf(getCategory())));

    @NotNull
    public static CategoryFragment newInstance(@NotNull CategoryEntity category) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * requireArguments throws if no arguments were set; a bundle without the key yields null
     * instead.
     */
    public final CategoryEntity getCategory() {
        return (CategoryEntity) requireArguments().getSerializable(ARG_CATEGORY);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_category, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading the delegate here resolves the view model on first use, after the fragment is
        // attached and its arguments can be read.
        CategoryListViewModel viewModel = viewModel$delegate.getValue();
        adapter = new CategoryAdapter(requireContext(), getCategory(), new MeditationClickListener(requireContext()),
                new InstructorClickListener(requireContext()), new PromoClickListener(requireContext()), scrollStateHolder);
        RecyclerView list = view.findViewById(R.id.lstCategory);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Observers are tied to the view lifecycle, so they stop with the view and are added
        // afresh for the next one. A null emission is ignored and leaves the current items in
        // place.
        viewModel.getItems().observe(getViewLifecycleOwner(), items -> {
            if (items != null) {
                adapter.replaceItems(items);
            }
        });
        viewModel.isSubscribed().observe(getViewLifecycleOwner(), subscribed -> {
            if (subscribed != null) {
                adapter.setSubscribed(subscribed);
            }
        });
    }

    /**
     * Opens the player for a tapped class, naming the carousel it was tapped in.
     */
    public static final class MeditationClickListener implements ItemClickListener<Meditation> {
        public final Context context;

        public MeditationClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onItemClicked(Meditation item, @NotNull Map<String, ?> params) {
            // A missing id or name becomes an empty string, so the player always receives both
            // values; any other value is passed as its toString.
            Object subcategoryId = params.get(BundleKeys.subcategoryIdKey);
            Object subcategoryName = params.get(BundleKeys.subcategoryNameKey);
            MeditationPlayerActivity.Companion.mPlay(context, item.getId(), Screen.Library,
                    subcategoryId != null ? subcategoryId.toString() : "", subcategoryName != null ? subcategoryName.toString() : "");
        }
    }

    /**
     * Opens the tapped instructor's details by id; the params map is not read.
     */
    public static final class InstructorClickListener implements ItemClickListener<InstructorEntity> {
        public final Context context;

        public InstructorClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onItemClicked(InstructorEntity item, @NotNull Map<String, ?> params) {
            InstructorDetailsActivity.launchActivity(context, item.getId());
        }
    }

    /**
     * Opens the promoted subcategory by id, also ignoring params.
     */
    public static final class PromoClickListener implements ItemClickListener<SubcategoryEntity> {
        public final Context context;

        public PromoClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onItemClicked(SubcategoryEntity item, @NotNull Map<String, ?> params) {
            PromoSubcategoryDetailsActivity.start(context, item.getId());
        }
    }
}
