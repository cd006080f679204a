package com.ixrira.app.infrastructure.coreapi.group;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
        generateAdapter = false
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
