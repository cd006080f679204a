/*
 * Shows one category as a header followed by sections. View creation is delegated to
 * HeaderRecyclerAdapter, with CategoryDelegateFactory for sections and CategoryHeaderFactory for
 * the header. getPayload builds a per-position map from the subscription flag and, after position
 * 0, the row's description and title. setSubscribed redraws every row so that the payloads reflect
 * the new flag. onViewRecycled saves nested list scroll positions through the ScrollStateRestorer
 * that is also given to the delegate factory.
 */
package app.results.category;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.cells.MeditationSubcategoryCell;
import app.meditation.entity.CategoryEntity;
import app.meditation.entity.InstructorEntity;
import app.meditation.entity.Meditation;
import app.meditation.entity.SubcategoryEntity;
import app.group.feed.Section;
import com.ixrira.app.R;
import app.ui.adapter.HeaderRecyclerAdapter;
import app.ui.adapter.ItemClickListener;
import app.ui.adapter.view.ItemViewHolder;
import app.ui.adapter.view.ViewBinder;
import i.f.a.i.photo.ScrollStateRestorer;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CategoryAdapter extends HeaderRecyclerAdapter<CategoryEntity, Section<Object>> {
   /**
    * Starts false and changes only through setSubscribed; getPayload reads it for every position.
    */
   public boolean subscribed;
   @NotNull
   public final CategoryEntity category;
   @NotNull
   public final ItemClickListener<Meditation> itemClickListener;
   @Nullable
   public final ItemClickListener<InstructorEntity> subcategoryClickListener;
   @Nullable
   public final ItemClickListener<SubcategoryEntity> promoClickListener;
   @NotNull
   public final ScrollStateRestorer scrollStateHolder;

   public CategoryAdapter(@NotNull Context context, @NotNull CategoryEntity category, @NotNull ItemClickListener<Meditation> itemClickListener, @Nullable ItemClickListener<InstructorEntity> subcategoryClickListener, @Nullable ItemClickListener<SubcategoryEntity> promoClickListener, @NotNull ScrollStateRestorer scrollStateHolder) {
      // The same listeners and ScrollStateRestorer go both into the delegate factory and into this
      // adapter's fields, so the binders and the recycle hook share one scroll-state store.
      super(context, new CategoryDelegateFactory(scrollStateHolder, itemClickListener, subcategoryClickListener, promoClickListener), CategoryHeaderFactory.instance, category, new java.util.ArrayList<>(), null, position -> kotlin.collections.MapsKt.emptyMap());
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(category, "category");
      Intrinsics.checkParameterIsNotNull(itemClickListener, "itemClickListener");
      Intrinsics.checkParameterIsNotNull(scrollStateHolder, "scrollStateHolder");
      this.category = category;
      this.itemClickListener = itemClickListener;
      this.subcategoryClickListener = subcategoryClickListener;
      this.promoClickListener = promoClickListener;
      this.scrollStateHolder = scrollStateHolder;
   }

   @Override
   @NotNull
   public Map<String, Object> getPayload(int position) {
      HashMap<String, Object> $this$apply = new HashMap<>();
      // Added for every position, including 0, and autoboxed to Boolean.
      $this$apply.put(BundleKeys.subscriptionKey, this.subscribed);
      // Position 0 carries only the subscription flag. For any other position, the id key gets the
      // item's description and the name key its title; for example, position 3 yields
      // getItem(3).getDescription() and getItem(3).getTitle().
      if (position != 0) {
         $this$apply.put(BundleKeys.subcategoryIdKey, this.getItem(position).getDescription());
         $this$apply.put(BundleKeys.subcategoryNameKey, this.getItem(position).getTitle());
      }

      return $this$apply;
   }

   @NotNull
   public final CategoryEntity getCategory() {
      return this.category;
   }

   @Nullable
   public final ItemClickListener<SubcategoryEntity> getPromoClickListener() {
      return this.promoClickListener;
   }

   public final boolean isSubscribed() {
      return this.subscribed;
   }

   @Nullable
   public final ItemClickListener<InstructorEntity> getSubcategoryClickListener() {
      return this.subcategoryClickListener;
   }

   @NotNull
   public final ItemClickListener<Meditation> getItemClickListener() {
      return this.itemClickListener;
   }

   @NotNull
   public final ScrollStateRestorer getScrollStateHolder() {
      return this.scrollStateHolder;
   }

   @Override
   public void onViewRecycled(@NotNull ItemViewHolder holder) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      super.onViewRecycled(holder);
      ViewBinder<Object> binder = this.getHolderCreator(holder);
      // Remember the scroll position of the nested meditation list before the row is reused.
      if (binder instanceof MeditationSubcategoryCell) {
         ScrollStateRestorer scrollState = this.scrollStateHolder;
         View itemView = holder.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
         // The nested list is looked up by id in the recycled row; if the id is absent, the check
         // on the next line throws IllegalStateException.
         RecyclerView list = (RecyclerView)itemView.findViewById(R.id.lstMeditations);
         Intrinsics.checkExpressionValueIsNotNull(list, "holder.itemView.lstMeditations");
         scrollState.saveState(list, ((MeditationSubcategoryCell)binder).getScrollStateCallback());
      }

   }

   /**
    * A setter with a side effect: every change triggers a full redraw.
    */
   public final void setSubscribed(boolean subscribed) {
      this.subscribed = subscribed;
      // A full rebind is needed because the flag is part of every position's payload.
      this.notifyDataSetChanged();
   }
}
