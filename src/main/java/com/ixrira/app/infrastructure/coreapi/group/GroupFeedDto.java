package com.ixrira.app.infrastructure.coreapi.group;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Date;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
        generateAdapter = false
)
@Metadata(
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0014\b\u0087\b\u0018\0Ba\u0012\u0006\u0010\u0013\u001a\u00020\u0001\u0012\u0006\u0010\u0014\u001a\u00020\u0005\u0012\u0006\u0010\u0015\u001a\u00020\u0001\u0012\u0006\u0010\u0016\u001a\u00020\t\u0012\u0006\u0010\u0017\u001a\u00020\u0001\u0012\b\u0010\u0018\u001a\u0004\u0018\u00010\u0001\u0012\b\u0010\u0019\u001a\u0004\u0018\u00010\u0001\u0012\b\u0010\u001a\u001a\u0004\u0018\u00010\u0001\u0012\b\u0010\u001b\u001a\u0004\u0018\u00010\u0010\u0012\b\u0010\u001c\u001a\u0004\u0018\u00010\u0001\u00a2\u0006\u0004\b7\u00108J\u0010\u0010\u0002\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0012\u0010\u0004\u001a\u0004\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0003J\u0010\u0010\u0006\u001a\u00020\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0010\u0010\b\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\b\u0010\u0003J\u0010\u0010\n\u001a\u00020\tH\u00c6\u0003\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0010\u0010\f\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\f\u0010\u0003J\u0012\u0010\r\u001a\u0004\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\r\u0010\u0003J\u0012\u0010\u000e\u001a\u0004\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u000e\u0010\u0003J\u0012\u0010\u000f\u001a\u0004\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u000f\u0010\u0003J\u0012\u0010\u0011\u001a\u0004\u0018\u00010\u0010H\u00c6\u0003\u00a2\u0006\u0004\b\u0011\u0010\u0012J~\u0010\u001d\u001a\u00020\u00002\b\b\u0002\u0010\u0013\u001a\u00020\u00012\b\b\u0002\u0010\u0014\u001a\u00020\u00052\b\b\u0002\u0010\u0015\u001a\u00020\u00012\b\b\u0002\u0010\u0016\u001a\u00020\t2\b\b\u0002\u0010\u0017\u001a\u00020\u00012\n\b\u0002\u0010\u0018\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010\u0019\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010\u001a\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010\u001b\u001a\u0004\u0018\u00010\u00102\n\b\u0002\u0010\u001c\u001a\u0004\u0018\u00010\u0001H\u00c6\u0001\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u001a\u0010\"\u001a\u00020!2\b\u0010 \u001a\u0004\u0018\u00010\u001fH\u00d6\u0003\u00a2\u0006\u0004\b\"\u0010#J\r\u0010$\u001a\u00020\u0001\u00a2\u0006\u0004\b$\u0010\u0003J\u0010\u0010&\u001a\u00020%H\u00d6\u0001\u00a2\u0006\u0004\b&\u0010'J\u0010\u0010(\u001a\u00020\u0001H\u00d6\u0001\u00a2\u0006\u0004\b(\u0010\u0003R\u001e\u0010\u0019\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0019\u0010)\u001a\u0004\b*\u0010\u0003R\u001c\u0010\u0013\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0013\u0010)\u001a\u0004\b+\u0010\u0003R\u001c\u0010\u0015\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0015\u0010)\u001a\u0004\b,\u0010\u0003R\u001e\u0010\u001a\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001a\u0010)\u001a\u0004\b-\u0010\u0003R\u001e\u0010\u001b\u001a\u0004\u0018\u00010\u00108\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001b\u0010.\u001a\u0004\b/\u0010\u0012R\u001c\u0010\u0016\u001a\u00020\t8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0016\u00100\u001a\u0004\b1\u0010\u000bR\u001e\u0010\u001c\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001c\u0010)\u001a\u0004\b2\u0010\u0003R\u001c\u0010\u0017\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0017\u0010)\u001a\u0004\b3\u0010\u0003R\u001e\u0010\u0018\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0018\u0010)\u001a\u0004\b4\u0010\u0003R\u001c\u0010\u0014\u001a\u00020\u00058\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0014\u00105\u001a\u0004\b6\u0010\u0007\u00a8\u00069"}, d2 = {"Lcom/ixrira/app/infrastructure/coreapi/group/GroupFeedDto;",
        "", "component1", "()Ljava/lang/String;", "component10", "Ljava/util/Date;", "component2", "()Ljava/util/Date;",
        "component3", "Lcom/ixrira/app/infrastructure/coreapi/group/GroupMember;", "component4",
        "()Lcom/ixrira/app/infrastructure/coreapi/group/GroupMember;", "component5", "component6", "component7",
        "component8", "Lcom/ixrira/app/infrastructure/coreapi/group/SharedMeditationResults;", "component9",
        "()Lcom/ixrira/app/infrastructure/coreapi/group/SharedMeditationResults;", "id", "timestamp", "kind",
        "member", "summary", "summaryXML", "bodyText", "meditationId", "meditationResults", "reflection", "copy",
        "(Ljava/lang/String;Ljava/util/Date;Ljava/lang/String;Lcom/ixrira/app/infrastructure/coreapi/group/GroupMember;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/ixrira/app/infrastructure/coreapi/group/SharedMeditationResults;Ljava/lang/String;)Lcom/ixrira/app/infrastructure/coreapi/group/GroupFeedDto;",
        "", "other", "", "equals", "(Ljava/lang/Object;)Z", "getSummaryText", "", "hashCode", "()I", "toString",
        "Ljava/lang/String;", "getBodyText", "getId", "getKind", "getMeditationId",
        "Lcom/ixrira/app/infrastructure/coreapi/group/SharedMeditationResults;", "getMeditationResults",
        "Lcom/ixrira/app/infrastructure/coreapi/group/GroupMember;", "getMember", "getReflection", "getSummary",
        "getSummaryXML", "Ljava/util/Date;", "getTimestamp", "<init>",
        "(Ljava/lang/String;Ljava/util/Date;Ljava/lang/String;Lcom/ixrira/app/infrastructure/coreapi/group/GroupMember;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/ixrira/app/infrastructure/coreapi/group/SharedMeditationResults;Ljava/lang/String;)V",
        "app_prodRelease"},
        mv = {1, 1, 15},
        pn = "",
        xi = 0,
        xs = ""
)
public final class GroupFeedDto {
    @Json(
            name = "id"
    )
    @NotNull
    public final String id;
    @Json(
            name = "event_time"
    )
    @NotNull
    public final Date timestamp;
    @Json(
            name = "kind"
    )
    @NotNull
    public final String kind;
    @Json(
            name = "member"
    )
    @NotNull
    public final GroupMember member;
    @Json(
            name = "summary"
    )
    @NotNull
    public final String summary;
    @Json(
            name = "summary_xml"
    )
    @Nullable
    public final String summaryXML;
    @Json(
            name = "body_text"
    )
    @Nullable
    public final String bodyText;
    @Json(
            name = "meditation_id"
    )
    @Nullable
    public final String meditationId;
    @Json(
            name = "meditation_results"
    )
    @Nullable
    public final SharedMeditationResults meditationResults;
    @Json(
            name = "reflection"
    )
    @Nullable
    public final String reflection;

    public GroupFeedDto(@NotNull String id, @NotNull Date timestamp, @NotNull String kind, @NotNull GroupMember member, @NotNull String summary, @Nullable String summaryXML, @Nullable String bodyText, @Nullable String meditationId, @Nullable SharedMeditationResults meditationResults, @Nullable String reflection) {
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
        this.summaryXML = summaryXML;
        this.bodyText = bodyText;
        this.meditationId = meditationId;
        this.meditationResults = meditationResults;
        this.reflection = reflection;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final Date getTimestamp() {
        return this.timestamp;
    }

    @NotNull
    public final String getKind() {
        return this.kind;
    }

    @NotNull
    public final GroupMember getMember() {
        return this.member;
    }

    @NotNull
    public final String getSummary() {
        return this.summary;
    }

    @Nullable
    public final String getSummaryXML() {
        return this.summaryXML;
    }

    @Nullable
    public final String getBodyText() {
        return this.bodyText;
    }

    @Nullable
    public final String getMeditationId() {
        return this.meditationId;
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
        return this.summaryXML;
    }

    @Nullable
    public final String component7() {
        return this.bodyText;
    }

    @Nullable
    public final String component8() {
        return this.meditationId;
    }

    @Nullable
    public final SharedMeditationResults component9() {
        return this.meditationResults;
    }

    @Nullable
    public final String component10() {
        return this.reflection;
    }

    @NotNull
    public final GroupFeedDto copy(@NotNull String id, @NotNull Date timestamp, @NotNull String kind, @NotNull GroupMember member, @NotNull String summary, @Nullable String summaryXML, @Nullable String bodyText, @Nullable String meditationId, @Nullable SharedMeditationResults meditationResults, @Nullable String reflection) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(timestamp, "timestamp");
        Intrinsics.checkParameterIsNotNull(kind, "kind");
        Intrinsics.checkParameterIsNotNull(member, "member");
        Intrinsics.checkParameterIsNotNull(summary, "summary");
        return new GroupFeedDto(id, timestamp, kind, member, summary, summaryXML, bodyText, meditationId, meditationResults, reflection);
    }

    // Each set bit in mask keeps the source's value for that field, in constructor order.
    public static GroupFeedDto copy$default(GroupFeedDto source, String id, Date timestamp, String kind, GroupMember member, String summary, String summaryXML, String bodyText, String meditationId, SharedMeditationResults meditationResults, String reflection, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            timestamp = source.timestamp;
        }

        if ((mask & 4) != 0) {
            kind = source.kind;
        }

        if ((mask & 8) != 0) {
            member = source.member;
        }

        if ((mask & 16) != 0) {
            summary = source.summary;
        }

        if ((mask & 32) != 0) {
            summaryXML = source.summaryXML;
        }

        if ((mask & 64) != 0) {
            bodyText = source.bodyText;
        }

        if ((mask & 128) != 0) {
            meditationId = source.meditationId;
        }

        if ((mask & 256) != 0) {
            meditationResults = source.meditationResults;
        }

        if ((mask & 512) != 0) {
            reflection = source.reflection;
        }

        return source.copy(id, timestamp, kind, member, summary, summaryXML, bodyText, meditationId, meditationResults, reflection);
    }

    @Override
    @NotNull
    public String toString() {
        return "GroupFeedDto(id=" + this.id + ", timestamp=" + this.timestamp + ", kind=" + this.kind + ", member=" + this.member + ", summary=" + this.summary + ", summaryXML=" + this.summaryXML + ", bodyText=" + this.bodyText + ", meditationId=" + this.meditationId + ", meditationResults=" + this.meditationResults + ", reflection=" + this.reflection + ")";
    }

    @Override
    public int hashCode() {
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        Date date = this.timestamp;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        text = this.kind;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        GroupMember memberValue = this.member;
        result = (result + (memberValue != null ? memberValue.hashCode() : 0)) * 31;
        text = this.summary;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.summaryXML;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.bodyText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.meditationId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        SharedMeditationResults results = this.meditationResults;
        result = (result + (results != null ? results.hashCode() : 0)) * 31;
        text = this.reflection;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GroupFeedDto) {
                GroupFeedDto that = (GroupFeedDto)other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.timestamp, that.timestamp) && Intrinsics.areEqual(this.kind, that.kind) && Intrinsics.areEqual(this.member, that.member) && Intrinsics.areEqual(this.summary, that.summary) && Intrinsics.areEqual(this.summaryXML, that.summaryXML) && Intrinsics.areEqual(this.bodyText, that.bodyText) && Intrinsics.areEqual(this.meditationId, that.meditationId) && Intrinsics.areEqual(this.meditationResults, that.meditationResults) && Intrinsics.areEqual(this.reflection, that.reflection)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNull
    public final String getSummaryText() {
        String text = this.summaryXML;
        if (text == null) {
            text = this.summary;
        }

        return text;
    }
}
