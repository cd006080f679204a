/*
 * Builds meditation carousels for the feed. One function turns a carousel type into a lazy factory
 * that creates the cell used for each meditation. The other wraps a subcategory and its
 * meditations into a CarouselSection sorted by position.
 */
package app.ui.extensions;

import app.group.feed.CarouselSection;
import app.group.feed.Section;
import app.group.feed.SectionType;
import app.home.cells.LatestClassCell;
import app.home.cells.MeditationClassCell;
import app.home.cells.MeditationSmallCell;
import app.meditation.entity.Meditation;
import app.meditation.entity.SubcategoryEntity;
import app.ui.adapter.view.BaseViewHolder;
import app.ui.adapter.view.ViewBinder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class MeditationListKt {

/**
 * Cell factory for a meditation carousel.
 *
 * @param viewType тип карусели.
 * @return lambda-factory, знающая, какой ViewHolder для конкретного типа карусели использовать
 */
@NotNull
public static final Function0<ViewBinder<Meditation>> createViewFactory(@NotNull final app.group.feed.CarouselType viewType) {

	class MeditationViewFactory extends Lambda<ViewBinder<Meditation>> implements Function0<ViewBinder<Meditation>> {

		MeditationViewFactory() {
			super(0);
		}

		@NotNull
		@Override
		public ViewBinder<Meditation> invoke() {

			// The switch uses the raw ordinal, so reordering the CarouselType constants changes
			// which cell a type gets, and any ordinal of 6 or more throws
			// NoWhenBranchMatchedException.
			int ordinal = viewType.ordinal();

			BaseViewHolder<Meditation> viewHolder;
				// Ordinals 0, 3 and 4 share MeditationSmallCell, while 1 and 5 both use
				// LatestClassCell and differ only in its boolean argument.
				switch (ordinal) {
					case 0:
						viewHolder = new MeditationSmallCell();
						break;
					case 1:
						viewHolder = new LatestClassCell(false);
						break;
					case 2:
						viewHolder = new MeditationClassCell(null);
						break;
					case 3:
						viewHolder = new MeditationSmallCell();
						break;
					case 4:
                        viewHolder = new MeditationSmallCell();
						break;

					case 5: viewHolder = new LatestClassCell(true);
						break;
				default:
					throw new NoWhenBranchMatchedException();
				}

  			return viewHolder;
		}
	}

	// Each invoke creates a fresh cell, so the factory can be called once per item it binds.
	return new MeditationViewFactory();
}

@NotNull
public static final Section<Object> buildMeditationSection(@NotNull SubcategoryEntity subcategory, @NotNull List<Meditation> meditations) {

	Object value = new CarouselSection(
			subcategory.getId(),
			subcategory.getName(),
			subcategory.getDescription(),
			subcategory.getOrder(),
			new ArrayList<>(CollectionsKt.sortedWith(meditations, new Comparator<Meditation>() {

				@Override
				public final int compare(Meditation meditation1, Meditation meditation2) {
					return ComparisonsKt.compareValues(meditation1.getPosition(), meditation2.getPosition());
				}
			})),
			SectionType.MEDITATION,
			subcategory.getViewType(),
			subcategory
	);

	return (CarouselSection) value;
}
}
