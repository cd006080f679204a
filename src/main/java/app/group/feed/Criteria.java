/*
 * Immutable, serializable value holding a required criteria string and an optional color string,
 * with copy, component accessors, equality, hashing and text form all built from those two fields
 * in that order.
 */
package app.group.feed;

import app.util.CommonUtils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Criteria implements Serializable {
    @Nullable
    public final String color;
    @NotNull
    public final String criteria;

    /**
     * A null criteria throws at once; color may be null.
     */
    public Criteria(@NotNull String criteria, @Nullable String str) {
        Intrinsics.checkParameterIsNotNull(criteria, "criteria");
        this.criteria = criteria;
        this.color = str;
    }

    /**
     * Bit 1 of the mask keeps the current criteria and bit 2 keeps the current color; for example
     * mask 2 with arguments "a" and "b" gives a copy with criteria "a" and this object's color.
     */
    public static Criteria copy$default(Criteria criteria, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = criteria.criteria;
        }
        if ((i & 2) != 0) {
            str2 = criteria.color;
        }
        return criteria.copy(str, str2);
    }

    @NotNull
    public final String component1() {
        return this.criteria;
    }

    @Nullable
    public final String component2() {
        return this.color;
    }

    @NotNull
    public final Criteria copy(@NotNull String criteria, @Nullable String str) {
        Intrinsics.checkParameterIsNotNull(criteria, "criteria");
        return new Criteria(criteria, str);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof Criteria) && Intrinsics.areEqual(this.criteria, ((Criteria) obj).criteria) && Intrinsics.areEqual(this.color, ((Criteria) obj).color);
        }
        return true;
    }

    @Nullable
    public final String getColor() {
        return this.color;
    }

    @NotNull
    public final String getCriteria() {
        return this.criteria;
    }

    @Override
    public int hashCode() {
        String str = this.criteria;
        int i = 0;
        // Combines as criteria hash times 31 plus color hash, with a null color adding 0, so equal
        // pairs always hash alike.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.color;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Text starts with the prefix and the criteria, then finishObject is handed the color and
        // the closing parenthesis.
        StringBuilder builder = CommonUtils.startBuilder("Criteria(criteria=");
        builder.append(this.criteria);
        builder.append(", color=");
        return CommonUtils.finishObject(builder, this.color, ")");
    }
}
