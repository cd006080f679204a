/*
 * Maps each feed Section to a numeric view type and back to a MeditationSubcategoryCell configured
 * for it. getViewType packs the SectionType ordinal and the layout ordinal into one int.
 * createBinder unpacks that int and chooses the inner cell factory and click listener by section
 * type: meditations, instructors or promos. The local promo factory reaches promoClickListener
 * through the static accessor.
 */
package app.results.category;

import app.group.feed.CarouselType;
import app.group.feed.Section;
import app.group.feed.SectionType;
import app.home.cells.MeditationSubcategoryCell;
import app.home.cells.PromoCarouselCell;
import app.meditation.entity.InstructorEntity;
import app.meditation.entity.Meditation;
import app.meditation.entity.SubcategoryEntity;
import app.ui.adapter.ItemClickListener;
import app.ui.adapter.view.ViewBinder;
import app.ui.adapter.view.ViewBinderFactory;
import app.ui.extensions.MeditationListKt;
import i.f.a.i.photo.ScrollStateRestorer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoryDelegateFactory implements ViewBinderFactory<Section<Object>> {
   public final ScrollStateRestorer scrollStateHolder;
   public final ItemClickListener<Meditation> itemClickListener;
   public final ItemClickListener<InstructorEntity> subcategoryClickListener;
   public final ItemClickListener<SubcategoryEntity> promoClickListener;

   public CategoryDelegateFactory(@NotNull ScrollStateRestorer scrollStateHolder, @Nullable ItemClickListener<Meditation> itemClickListener, @Nullable ItemClickListener<InstructorEntity> subcategoryClickListener, @Nullable ItemClickListener<SubcategoryEntity> promoClickListener) {
      Intrinsics.checkParameterIsNotNull(scrollStateHolder, "scrollStateHolder");
      this.scrollStateHolder = scrollStateHolder;
      this.itemClickListener = itemClickListener;
      this.subcategoryClickListener = subcategoryClickListener;
      this.promoClickListener = promoClickListener;
   }

   public static final ItemClickListener access$getPromoClickListener$p(CategoryDelegateFactory factory) {
      return factory.promoClickListener;
   }

   // The view type encodes the section type in the tens and the carousel layout in the units.
   @Override
   @NotNull
   public ViewBinder<Section<Object>> createBinder(int viewType) {
      // For example, a section with SectionType ordinal 2 and layout ordinal 1 gives 21; 21 / 10 =
      // 2 and 21 % 10 = 1 recover both values. An out-of-range quotient or remainder throws
      // ArrayIndexOutOfBoundsException.
      SectionType sectionType = SectionType.values()[viewType / 10];
      CarouselType carouselType = CarouselType.values()[viewType % 10];
      int ordinal = sectionType.ordinal();
      // The last constructor argument is true in every branch except a meditation section with
      // LIST_CAROUSEL layout.
      boolean showAll = true;
      MeditationSubcategoryCell cell;
      // Ordinal 0 builds meditation rows whose inner factory depends on the carousel layout, 1
      // builds InstructorCell rows and 2 builds PromoCarouselCell rows. Any other ordinal throws
      // NoWhenBranchMatchedException.
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoWhenBranchMatchedException();
            }

            // Each invoke creates a new PromoCarouselCell, and all of them share the factory's
            // promo listener.
            final class PromoCellFactory extends Lambda<PromoCarouselCell> implements Function0<PromoCarouselCell> {
               public PromoCellFactory() {
                  super(0);
               }

               @Override
               @NotNull
               public final PromoCarouselCell invoke() {
                  return new PromoCarouselCell(CategoryDelegateFactory.access$getPromoClickListener$p(CategoryDelegateFactory.this));
               }
            }
            cell = new MeditationSubcategoryCell<>(this.scrollStateHolder, new PromoCellFactory(), this.promoClickListener, true);
         } else {
            cell = new MeditationSubcategoryCell<>(this.scrollStateHolder, CategoryListFactory.instance, this.subcategoryClickListener, true);
         }
      } else {
         cell = new MeditationSubcategoryCell<>(this.scrollStateHolder, MeditationListKt.createViewFactory(carouselType), this.itemClickListener, carouselType == CarouselType.LIST_CAROUSEL ? false : showAll);
      }

      return cell;
   }

   @Override
   public int getViewType(@NotNull Section<Object> item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      // The layout ordinal must stay below 10; a larger one would carry into the tens digit, and
      // createBinder would decode the wrong section.
      return item.getSectionType().ordinal() * 10 + item.getLayout().ordinal();
   }
}
