/*
 * Turns a list of SubcategoryPojo rows into a list of Section objects, one per row and in the same
 * order, for use with Transformations.map; CategoryViewModel applies it to the repository's
 * subcategory list.
 */
package app.meditation.player;

import app.data.relation.SubcategoryPojo;
import app.group.feed.Section;
import app.ui.extensions.MeditationListKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.arch.core.util.Function;

import kotlin.collections.CollectionsKt;

public final class CategoryItemsMapper<I, O> implements Function {

    @Override
    public final Object apply(Object input) {
        Iterable pojos = (List) input;
        // Since the input is a List, the initial capacity equals its size, e.g. 4 rows reserve 4
        // slots.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(pojos, 10));

        for (Object item : pojos) {
            // Elements of another type throw ClassCastException, and a null input throws when
            // iterated.
            SubcategoryPojo pojo = (SubcategoryPojo) item;
            Section section = MeditationListKt.buildMeditationSection(pojo.getSubcategoryRef(), pojo.getMeditationList());
            destination.add(section);
        }
        return destination;
    }
}
