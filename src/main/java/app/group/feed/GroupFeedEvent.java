/*
 * Immutable record pairing a group member, an id, a timestamp, a kind and a summary with optional
 * body text, shared meditation results, meditation and reflection. The five required values are
 * null-checked on construction and again on copy, while the other four may be null. Constructor
 * argument order, not field declaration order, fixes the componentN numbering, the copy$default
 * mask bits, the equality checks, the hash fold and the toString sequence. Several getters use
 * names other than their fields, such as getAuthor returning member.
 */
package app.group.feed;

import app.util.CommonUtils;
import app.meditation.entity.Meditation;

import com.ixrira.app.infrastructure.coreapi.group.GroupMember;
import com.ixrira.app.infrastructure.coreapi.group.SharedMeditationResults;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupFeedEvent {
    @NotNull
    public final GroupMember member;
    /**
     * Optional, and set independently of meditationResults; nothing here requires one to accompany
     * the other.
     */
    @Nullable
    public final Meditation meditation;
    @Nullable
    public final SharedMeditationResults meditationResults;
    @NotNull
    public final String kind;
    @Nullable
    public final String reflection;
    @NotNull
    public final String summary;
    @Nullable
    public final String bodyText;
    @NotNull
    public final String id;
    /**
     * Stored as passed, so the Date object is shared with the caller; changing it later changes
     * this event's equality and hash.
     */
    @NotNull
    public final Date timestamp;

    /**
     * Arguments run id, timestamp, kind, member, summary, then the nullable body text, meditation
     * results, meditation and reflection; the unnamed str and str2 land in bodyText and
     * reflection. A null in any of the first five throws before any field is set.
     */
    public GroupFeedEvent(@NotNull String id, @NotNull Date timestamp, @NotNull String kind, @NotNull GroupMember member, @NotNull String summary, @Nullable String str, @Nullable SharedMeditationResults sharedMeditationResults, @Nullable Meditation meditation, @Nullable String str2) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(timestamp, "timestamp");
        Intrinsics.checkParameterIsNotNull(kind, "kind");
        Intrinsics.checkParameterIsNotNull(member, "member");
        Intrinsics.checkParameterIsNotNull(summary, "summary");
        this.id = id;
        this.timestamp = timestamp;
        this.kind = kind;
        this.member = member;
        this.summary = summary;
        this.bodyText = str;
        this.meditationResults = sharedMeditationResults;
        this.meditation = meditation;
        this.reflection = str2;
    }

    /**
     * Each mask bit replaces one argument with this event's value, in constructor order: 1 id, 2
     * timestamp, 4 kind, 8 member, 16 summary, 32 bodyText, 64 meditationResults, 128 meditation,
     * 256 reflection. For example mask 288 (32 plus 256) takes the body text and reflection from
     * this event and everything else from the arguments.
     */
    public static GroupFeedEvent copy$default(GroupFeedEvent groupFeedEvent, String str, Date date, String str2, GroupMember groupMember, String str3, String str4, SharedMeditationResults sharedMeditationResults, Meditation meditation, String str5, int i, Object obj) {
        String str6;
        String str7;
        SharedMeditationResults sharedMeditationResults2;
        Meditation meditation3;
        Meditation meditation2;
        String str9;
        String str10 = str;
        if ((i & 1) != 0) {
            str6 = groupFeedEvent.id;
        } else {
            str6 = str10;
        }
        Date date2 = date;
        if ((i & 2) != 0) {
            date2 = groupFeedEvent.timestamp;
        }
        Date date3 = date2;
        String str11 = str2;
        if ((i & 4) != 0) {
            str11 = groupFeedEvent.kind;
        }
        String str12 = str11;
        GroupMember groupMember2 = groupMember;
        if ((i & 8) != 0) {
            groupMember2 = groupFeedEvent.member;
        }
        GroupMember groupMember3 = groupMember2;
        String str13 = str3;
        if ((i & 16) != 0) {
            str13 = groupFeedEvent.summary;
        }
        String str14 = str13;
        if ((i & 32) != 0) {
            str7 = groupFeedEvent.bodyText;
        } else {
            str7 = str4;
        }
        SharedMeditationResults sharedMeditationResults4 = sharedMeditationResults;
        if ((i & 64) != 0) {
            sharedMeditationResults4 = groupFeedEvent.meditationResults;
        }
        SharedMeditationResults sharedMeditationResults5 = sharedMeditationResults4;
        if ((i & 128) != 0) {
            sharedMeditationResults2 = sharedMeditationResults5;
            meditation3 = groupFeedEvent.meditation;
        } else {
            sharedMeditationResults2 = sharedMeditationResults5;
            meditation3 = meditation;
        }
        if ((i & 256) != 0) {
            meditation2 = meditation3;
            str9 = groupFeedEvent.reflection;
        } else {
            meditation2 = meditation3;
            str9 = str5;
        }
        // The copy repeats the null checks, so a required argument left null with its mask bit
        // clear still throws.
        return groupFeedEvent.copy(str6, date3, str12, groupMember3, str14, str7, sharedMeditationResults2, meditation2, str9);
    }

    /**
     * componentN accessors follow constructor order, so component6 is bodyText and component9 is
     * reflection, not the field declaration order.
     */
    @NotNull
    public final String component1() {
        return this.id;
    }

    @NotNull
    public final Date component2() {
        return this.timestamp;
    }

    @NotNull
    public final String component3() {
        return this.kind;
    }

    @NotNull
    public final GroupMember component4() {
        return this.member;
    }

    @NotNull
    public final String component5() {
        return this.summary;
    }

    @Nullable
    public final String component6() {
        return this.bodyText;
    }

    @Nullable
    public final SharedMeditationResults component7() {
        return this.meditationResults;
    }

    @Nullable
    public final Meditation component8() {
        return this.meditation;
    }

    @Nullable
    public final String component9() {
        return this.reflection;
    }

    /**
     * Builds a new event from all nine arguments rather than changing this one, so the original
     * stays as it was.
     */
    @NotNull
    public final GroupFeedEvent copy(@NotNull String id, @NotNull Date timestamp, @NotNull String kind, @NotNull GroupMember member, @NotNull String summary, @Nullable String str, @Nullable SharedMeditationResults sharedMeditationResults, @Nullable Meditation meditation, @Nullable String str2) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(timestamp, "timestamp");
        Intrinsics.checkParameterIsNotNull(kind, "kind");
        Intrinsics.checkParameterIsNotNull(member, "member");
        Intrinsics.checkParameterIsNotNull(summary, "summary");
        return new GroupFeedEvent(id, timestamp, kind, member, summary, str, sharedMeditationResults, meditation, str2);
    }

    /**
     * Identity returns true at once; otherwise the other object must be a GroupFeedEvent with all
     * nine fields equal, where areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof GroupFeedEvent) && Intrinsics.areEqual(this.id, ((GroupFeedEvent) obj).id) && Intrinsics.areEqual(this.timestamp, ((GroupFeedEvent) obj).timestamp) && Intrinsics.areEqual(this.kind, ((GroupFeedEvent) obj).kind) && Intrinsics.areEqual(this.member, ((GroupFeedEvent) obj).member) && Intrinsics.areEqual(this.summary, ((GroupFeedEvent) obj).summary) && Intrinsics.areEqual(this.bodyText, ((GroupFeedEvent) obj).bodyText) && Intrinsics.areEqual(this.meditationResults, ((GroupFeedEvent) obj).meditationResults) && Intrinsics.areEqual(this.meditation, ((GroupFeedEvent) obj).meditation) && Intrinsics.areEqual(this.reflection, ((GroupFeedEvent) obj).reflection);
        }
        return true;
    }

    @Nullable
    public final String getBodyText() {
        return this.bodyText;
    }

    /**
     * getEventId, getEventKind and getAuthor read id, kind and member under different names.
     */
    @NotNull
    public final String getEventId() {
        return this.id;
    }

    @NotNull
    public final String getEventKind() {
        return this.kind;
    }

    @NotNull
    public final GroupMember getAuthor() {
        return this.member;
    }

    @Nullable
    public final Meditation getMeditation() {
        return this.meditation;
    }

    @Nullable
    public final SharedMeditationResults getMeditationResults() {
        return this.meditationResults;
    }

    @Nullable
    public final String getReflection() {
        return this.reflection;
    }

    @NotNull
    public final String getSummary() {
        return this.summary;
    }

    @NotNull
    public final Date getTimestamp() {
        return this.timestamp;
    }

    /**
     * Folds the nine field hashes in constructor order as hash = hash * 31 + next, letting int
     * overflow wrap; null nullable fields contribute 0. If two events differ only in reflection,
     * their hashes differ by exactly the difference of the two reflection hashes, since reflection
     * is added last without a multiply.
     */
    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Date date = this.timestamp;
        int hashCode2 = (hashCode + (date != null ? date.hashCode() : 0)) * 31;
        String str2 = this.kind;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        GroupMember groupMember = this.member;
        int hashCode4 = (hashCode3 + (groupMember != null ? groupMember.hashCode() : 0)) * 31;
        String str3 = this.summary;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.bodyText;
        int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        SharedMeditationResults sharedMeditationResults = this.meditationResults;
        int hashCode7 = (hashCode6 + (sharedMeditationResults != null ? sharedMeditationResults.hashCode() : 0)) * 31;
        Meditation meditation = this.meditation;
        int hashCode8 = (hashCode7 + (meditation != null ? meditation.hashCode() : 0)) * 31;
        String str5 = this.reflection;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Writes name=value pairs in constructor order; nullable fields appended directly print as
        // "null" when absent, while reflection goes through finishObject together with the closing
        // parenthesis.
        StringBuilder builder = CommonUtils.startBuilder("GroupFeedEvent(id=");
        builder.append(this.id);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", member=");
        builder.append(this.member);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", bodyText=");
        builder.append(this.bodyText);
        builder.append(", meditationResults=");
        builder.append(this.meditationResults);
        builder.append(", meditation=");
        builder.append(this.meditation);
        builder.append(", reflection=");
        return CommonUtils.finishObject(builder, this.reflection, ")");
    }
}
