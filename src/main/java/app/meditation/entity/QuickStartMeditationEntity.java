/*
 * Stores one quick-start meditation per criteria string in the quick_start_meditations table. The
 * DTO constructor converts the nested meditation DTO into a Meditation and copies criteria, order
 * and title unchanged. The meditation is the only field that can change after construction,
 * through setMeditation.
 */
package app.meditation.entity;

import com.ixrira.app.infrastructure.coreapi.quickstart.QuickStartMeditationDto;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "quick_start_meditations")
public final class QuickStartMeditationEntity {

    /**
     * The criteria string is the primary key, so the table holds at most one row for any criteria
     * value.
     */
    @PrimaryKey
    @NotNull
    public final String criteria;

    /**
     * Not final, unlike every other field, so setMeditation can swap it after the row is built.
     */
    @NotNull
    public Meditation meditation;

    public final int order;

    @Nullable
    public final String title;

    /**
     * Wraps quickStart.getMeditation() in a new Meditation before delegating to the full
     * constructor.
     */
    public QuickStartMeditationEntity(@NotNull QuickStartMeditationDto quickStart) {
        this(quickStart.getCriteria(),
                new Meditation(quickStart.getMeditation()),
                quickStart.getOrder(),
                quickStart.getTitle());
    }

    public QuickStartMeditationEntity(
            @NotNull String criteria,
            @NotNull Meditation meditation,
            int order,
            @Nullable String title
    ) {
        this.criteria = criteria;
        this.meditation = meditation;
        this.order = order;
        this.title = title;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getCriteria() {
        return criteria;
    }

    @NotNull
    public final Meditation getMeditation() {
        return meditation;
    }

    public final void setMeditation(@NotNull Meditation meditation) {
        this.meditation = meditation;
    }

    public final int getOrder() {
        return order;
    }

}
