package app.group.feed;

import app.meditation.entity.SubcategoryEntity;

import java.util.List;

import q.c.a.e_2;
import q.c.a.f_2;

/**
 * A section holding items of type T, tagged with a SectionType and laid out by a CarouselType.
 */
public interface Section<T> {
    @e_2
    String getDescription();

    @e_2
    CarouselType getLayout();

    @f_2
    SubcategoryEntity getLesson();

    int getPosition();

    @f_2
    String getSubtitle();

    @e_2
    SectionType getSectionType();

    @e_2
    List<T> getItems();

    @e_2
    String getTitle();
}
