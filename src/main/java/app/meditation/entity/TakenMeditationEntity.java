/*
 * Stores one row per meditation id in taken_meditations, marking that meditation as taken. The id
 * is the whole record: it is the primary key, the only field, and the sole input to equals and
 * hashCode. getMeditationId and getKey both return it, and copy builds a new entity from a given
 * id.
 */
package app.meditation.entity;

import app.util.CommonUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "taken_meditations")
public final class TakenMeditationEntity {

    /**
     * As the primary key, the id can appear in the table at most once.
     */
    @PrimaryKey
    @NotNull
    public final String id;

    public TakenMeditationEntity(@NotNull String id) {
        this.id = id;
    }

    @NotNull
    public final String getMeditationId() {
        return this.id;
    }

    @NotNull
    public final TakenMeditationEntity copy(@NotNull String id) {
        return new TakenMeditationEntity(id);
    }

    @NotNull
    public final String getKey() {
        return this.id;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TakenMeditationEntity) {
                TakenMeditationEntity that = (TakenMeditationEntity) other;
                // Two entities are equal exactly when their id strings are equal.
                if (Intrinsics.areEqual(this.id, that.id)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // The hash equals the id string's own hash, or 0 for null.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        // Builds the text TakenMeditationEntity(id= followed by the id, with
        // CommonUtils.appendTwoStrings adding the id and the closing bracket.
        return CommonUtils.appendTwoStrings(CommonUtils.startBuilder("TakenMeditationEntity(id="), id, ")");
    }

}
