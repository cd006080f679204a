/*
 * Contract for a section of typed items with title, description, optional subtitle, layout,
 * section type, optional lesson and an integer position.
 */
package app.group.feed;

import app.meditation.entity.SubcategoryEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Section<T> {
    @NotNull
    String getDescription();

    @NotNull
    CarouselType getLayout();

    @Nullable
    SubcategoryEntity getLesson();

    int getPosition();

    @Nullable
    String getSubtitle();

    @NotNull
    SectionType getSectionType();

    @NotNull
    List<T> getItems();

    @NotNull
    String getTitle();
}
