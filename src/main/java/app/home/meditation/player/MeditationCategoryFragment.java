/*
 * Shows a category with a CategoryContentAdapter, which besides its rows takes separate lists of
 * classes and instructors, all driven by a CategoryViewModel. The fragment reuses
 * CategoryFragment's argument key, its click listeners and the same layout, so a category is
 * stored and read exactly as there. The view model is resolved lazily with the category as its
 * definition parameter. onViewCreated builds the adapter and then wires four LiveData streams into
 * it.
 */
package app.home.meditation.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meditation.entity.CategoryEntity;
import app.meditation.player.CategoryViewModel;
import app.results.category.CategoryContentAdapter;
import com.ixrira.app.R;
import i.f.a.i.photo.ScrollStateRestorer;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * The studio tab: latest classes, the instructors and the recent classes around the category's
 * subcategory carousels.
 */
public final class MeditationCategoryFragment extends Fragment {

    public CategoryContentAdapter adapter;
    public final ScrollStateRestorer scrollStateHolder = new ScrollStateRestorer();
    /**
     * Declared as a raw Lazy, so the value must be cast to CategoryViewModel where it is read.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new MeditationViewModelLazy(this, null,
            () -> DefinitionParametersKt.parametersOf(getCategory())));

    @NotNull
    public static MeditationCategoryFragment newInstance(@NotNull CategoryEntity category) {
        MeditationCategoryFragment fragment = new MeditationCategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(CategoryFragment.ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    public final CategoryEntity getCategory() {
        return (CategoryEntity) requireArguments().getSerializable(CategoryFragment.ARG_CATEGORY);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as CategoryFragment, which supplies the lstCategory list found
        // below.
        return inflater.inflate(R.layout.view_category, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CategoryViewModel viewModel = (CategoryViewModel) viewModel$delegate.getValue();
        adapter = new CategoryContentAdapter(requireContext(), getCategory(), new CategoryFragment.MeditationClickListener(requireContext()),
                new CategoryFragment.InstructorClickListener(requireContext()), new CategoryFragment.PromoClickListener(requireContext()), scrollStateHolder);
        RecyclerView list = view.findViewById(R.id.lstCategory);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        viewModel.getReflectionItems().observe(getViewLifecycleOwner(), items -> {
            if (items != null) {
                adapter.replaceItems(items);
            }
        });
        // Classes and instructors are copied into new ArrayLists, so the adapter receives its own
        // list rather than the one the view model emitted.
        viewModel.getCategoryEntries().observe(getViewLifecycleOwner(), classes -> {
            if (classes != null) {
                adapter.updateClasses(new ArrayList<>(classes));
            }
        });
        viewModel.getFeedbackEntries().observe(getViewLifecycleOwner(), instructors -> {
            if (instructors != null) {
                adapter.updateInstructors(new ArrayList<>(instructors));
            }
        });
        // As with the other streams, a null value is ignored and the adapter keeps its previous
        // subscription state.
        viewModel.isSubscribed().observe(getViewLifecycleOwner(), subscribed -> {
            if (subscribed != null) {
                adapter.setSubscribed(subscribed);
            }
        });
    }
}
