package app.group.feed;

import app.common.text.util.StringBuilders;
import app.meditation.entity.Meditation;

import com.ixrira.app.infrastructure.coreapi.group.GroupMember;
import com.ixrira.app.infrastructure.coreapi.group.SharedMeditationResults;

import java.util.Date;

import l.z2.u.j0;
import q.c.a.e_2;
import q.c.a.f_2;

/**
 * One entry in a group feed. Id, timestamp, kind, member and summary are checked at construction;
 * body text, results, meditation and reflection are not.
 */
public final class GroupFeedEvent {
    @e_2
    public final GroupMember member;
    @f_2
    public final Meditation meditation;
    @f_2
    public final SharedMeditationResults meditationResults;
    @e_2
    public final String kind;
    @f_2
    public final String reflection;
    @e_2
    public final String summary;
    @f_2
    public final String bodyText;
    @e_2
    public final String id;
    @e_2
    public final Date timestamp;

    /**
     * Both str and str2 are plain Strings. str becomes bodyText and str2 becomes reflection, so
     * swapping the arguments compiles but stores them in the wrong fields.
     */
    public GroupFeedEvent(@e_2 String id, @e_2 Date timestamp, @e_2 String kind, @e_2 GroupMember member, @e_2 String summary, @f_2 String str, @f_2 SharedMeditationResults sharedMeditationResults, @f_2 Meditation meditation, @f_2 String str2) {
        j0.q(id, "id");
        j0.q(timestamp, "timestamp");
        j0.q(kind, "kind");
        j0.q(member, "member");
        j0.q(summary, "summary");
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
     * Mask bits follow parameter order: 1 id, 2 timestamp, 4 kind, 8 member, 16 summary, 32
     * bodyText, 64 meditationResults, 128 meditation, 256 reflection. A set bit keeps the event's
     * current value. For example, i = 255 keeps everything except reflection, which is taken from
     * str5.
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
        // Bit 128 chooses the meditation. The results value chosen above passes through unchanged
        // on both branches.
        if ((i & 128) != 0) {
            sharedMeditationResults2 = sharedMeditationResults5;
            meditation3 = groupFeedEvent.meditation;
        } else {
            sharedMeditationResults2 = sharedMeditationResults5;
            meditation3 = meditation;
        }
        // Bit 256 chooses the reflection. The meditation chosen above passes through unchanged on
        // both branches.
        if ((i & 256) != 0) {
            meditation2 = meditation3;
            str9 = groupFeedEvent.reflection;
        } else {
            meditation2 = meditation3;
            str9 = str5;
        }
        return groupFeedEvent.copy(str6, date3, str12, groupMember3, str14, str7, sharedMeditationResults2, meditation2, str9);
    }

    /**
     * component1 to component9 must stay in constructor order, because destructuring binds by
     * position.
     */
    @e_2
    public final String component1() {
        return this.id;
    }

    @e_2
    public final Date component2() {
        return this.timestamp;
    }

    @e_2
    public final String component3() {
        return this.kind;
    }

    @e_2
    public final GroupMember component4() {
        return this.member;
    }

    @e_2
    public final String component5() {
        return this.summary;
    }

    @f_2
    public final String component6() {
        return this.bodyText;
    }

    @f_2
    public final SharedMeditationResults component7() {
        return this.meditationResults;
    }

    @f_2
    public final Meditation component8() {
        return this.meditation;
    }

    @f_2
    public final String component9() {
        return this.reflection;
    }

    @e_2
    public final GroupFeedEvent copy(@e_2 String id, @e_2 Date timestamp, @e_2 String kind, @e_2 GroupMember member, @e_2 String summary, @f_2 String str, @f_2 SharedMeditationResults sharedMeditationResults, @f_2 Meditation meditation, @f_2 String str2) {
        j0.q(id, "id");
        j0.q(timestamp, "timestamp");
        j0.q(kind, "kind");
        j0.q(member, "member");
        j0.q(summary, "summary");
        return new GroupFeedEvent(id, timestamp, kind, member, summary, str, sharedMeditationResults, meditation, str2);
    }

    @Override
    public boolean equals(@f_2 Object obj) {
        if (this != obj) {
            // Every field takes part, including the nullable ones. Two events with the same id but
            // different summaries are unequal.
            return (obj instanceof GroupFeedEvent) && j0.g(this.id, ((GroupFeedEvent) obj).id) && j0.g(this.timestamp, ((GroupFeedEvent) obj).timestamp) && j0.g(this.kind, ((GroupFeedEvent) obj).kind) && j0.g(this.member, ((GroupFeedEvent) obj).member) && j0.g(this.summary, ((GroupFeedEvent) obj).summary) && j0.g(this.bodyText, ((GroupFeedEvent) obj).bodyText) && j0.g(this.meditationResults, ((GroupFeedEvent) obj).meditationResults) && j0.g(this.meditation, ((GroupFeedEvent) obj).meditation) && j0.g(this.reflection, ((GroupFeedEvent) obj).reflection);
        }
        return true;
    }

    @f_2
    public final String getBodyText() {
        return this.bodyText;
    }

    /**
     * Getter names differ from field names: getEventId reads id, getEventKind reads kind and
     * getAuthor reads member.
     */
    @e_2
    public final String getEventId() {
        return this.id;
    }

    @e_2
    public final String getEventKind() {
        return this.kind;
    }

    @e_2
    public final GroupMember getAuthor() {
        return this.member;
    }

    @f_2
    public final Meditation getMeditation() {
        return this.meditation;
    }

    @f_2
    public final SharedMeditationResults getMeditationResults() {
        return this.meditationResults;
    }

    @f_2
    public final String getReflection() {
        return this.reflection;
    }

    @e_2
    public final String getSummary() {
        return this.summary;
    }

    @e_2
    public final Date getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order, multiplying by 31 after each one, and a null
        // field adds 0. Reordering the fields changes every hash, and equal events always hash
        // alike.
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
    @e_2
    public String toString() {
        // Fields print in constructor order, with a null field written by the builder as it
        // appends.
        StringBuilder builder = StringBuilders.newBuilder("GroupFeedEvent(id=");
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
        return StringBuilders.appendAndBuild(builder, this.reflection, ")");
    }
}
