package com.ixrira.app.domain.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import app.util.a;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\r\b\u0087\b\u0018\0BA\u0012\u0006\u0010\u000b\u001a\u00020\u0001\u0012\u0006\u0010\f\u001a\u00020\u0001\u0012\u0006\u0010\r\u001a\u00020\u0001\u0012\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00010\u0006\u0012\u0012\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u00060\u0006\u00a2\u0006\u0004\b\"\u0010#J\u0010\u0010\u0002\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0003J\u0010\u0010\u0005\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0003J\u0016\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00010\u0006H\u00c6\u0003\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001c\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u00060\u0006H\u00c6\u0003\u00a2\u0006\u0004\b\n\u0010\bJT\u0010\u0010\u001a\u00020\u00002\b\b\u0002\u0010\u000b\u001a\u00020\u00012\b\b\u0002\u0010\f\u001a\u00020\u00012\b\b\u0002\u0010\r\u001a\u00020\u00012\u000e\b\u0002\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00010\u00062\u0014\b\u0002\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u00060\u0006H\u00c6\u0001\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001a\u0010\u0015\u001a\u00020\u00142\b\u0010\u0013\u001a\u0004\u0018\u00010\u0012H\u00d6\u0003\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0010\u0010\u0018\u001a\u00020\u0017H\u00d6\u0001\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0010\u0010\u001a\u001a\u00020\u0001H\u00d6\u0001\u00a2\u0006\u0004\b\u001a\u0010\u0003R\u001c\u0010\r\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\r\u0010\u001b\u001a\u0004\b\u001c\u0010\u0003R(\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u00060\u00068\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000f\u0010\u001d\u001a\u0004\b\u001e\u0010\bR\u001c\u0010\f\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\f\u0010\u001b\u001a\u0004\b\u001f\u0010\u0003R\"\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00010\u00068\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000e\u0010\u001d\u001a\u0004\b \u0010\bR\u001c\u0010\u000b\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000b\u0010\u001b\u001a\u0004\b!\u0010\u0003\u00a8\u0006$", d2 = {"Lcom/ixrira/app/domain/model/HistoryInfo;",
        "", "component1", "()Ljava/lang/String;", "component2", "component3", "", "component4", "()Ljava/util/List;",
        "Lcom/ixrira/app/domain/model/HistoryInfoContent;", "component5", "title", "description", "colorHex",
        "prompts", "content", "copy",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/util/List;)Lcom/ixrira/app/domain/model/HistoryInfo;",
        "", "other", "", "equals", "(Ljava/lang/Object;)Z", "", "hashCode", "()I", "toString", "Ljava/lang/String;",
        "getColorHex", "Ljava/util/List;", "getContent", "getDescription", "getPrompts", "getTitle", "<init>",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/util/List;)V", "app_prodRelease"}, k = 1, mv = {1,
        1, 15}, pn = "", xi = 0, xs = "")
@JsonClass(generateAdapter = false)
public final class HistoryInfo {
    @NotNull
    @Json(name = "accordion_content")
    public final List<List<HistoryInfoContent>> contentList;
    @NotNull
    @Json(name = "color_hex")
    public final String colorHexValue;
    @NotNull
    @Json(name = "description")
    public final String descriptionValue;
    @NotNull
    @Json(name = "prompts")
    public final List<String> promptList;
    @NotNull
    @Json(name = "title")
    public final String titleValue;

    public HistoryInfo(@NotNull String title, @NotNull String description, @NotNull String colorHex, @NotNull List<String> prompts, @NotNull List<? extends List<HistoryInfoContent>> content) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(colorHex, "colorHex");
        Intrinsics.checkParameterIsNotNull(prompts, "prompts");
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.titleValue = title;
        this.descriptionValue = description;
        this.colorHexValue = colorHex;
        this.promptList = prompts;
        this.contentList = (List<List<HistoryInfoContent>>) (List) content;
    }

    // Each set bit of mask takes that argument from info instead of the given value.
    public static HistoryInfo copyWithDefaults(HistoryInfo info, String title, String description, String colorHex, List prompts, List content, int mask, Object marker) {
        return info.copy((mask & 1) != 0 ? info.titleValue : title, (mask & 2) != 0 ? info.descriptionValue : description, (mask & 4) != 0 ? info.colorHexValue : colorHex,
                (mask & 8) != 0 ? info.promptList : prompts, (mask & 0x10) != 0 ? info.contentList : content);
    }

    @NotNull
    public final String getColorHexValue() {
        return this.colorHexValue;
    }

    @NotNull
    public final String getDescriptionValue() {
        return this.descriptionValue;
    }

    @NotNull
    public final List<String> getPromptList() {
        return this.promptList;
    }

    @NotNull
    public final List<List<HistoryInfoContent>> getContentList() {
        return this.contentList;
    }

    @NotNull
    public final String getTitleValue() {
        return this.titleValue;
    }

    @NotNull
    public final String component1() {
        return this.titleValue;
    }

    @NotNull
    public final String component2() {
        return this.descriptionValue;
    }

    @NotNull
    public final String component3() {
        return this.colorHexValue;
    }

    @NotNull
    public final List<String> component4() {
        return this.promptList;
    }

    @NotNull
    public final List<List<HistoryInfoContent>> component5() {
        return this.contentList;
    }

    @NotNull
    public final HistoryInfo copy(@NotNull String title, @NotNull String description, @NotNull String colorHex, @NotNull List<String> prompts, @NotNull List<? extends List<HistoryInfoContent>> content) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(colorHex, "colorHex");
        Intrinsics.checkParameterIsNotNull(prompts, "prompts");
        Intrinsics.checkParameterIsNotNull(content, "content");
        return new HistoryInfo(title, description, colorHex, prompts, content);
    }

    @NotNull
    public String toString() {
        return a.s0(a.y0("HistoryInfo(title=").append(this.titleValue).append(", description=").append(this.descriptionValue).append(", colorHex=").append(this.colorHexValue).append(", prompts=").append(this.promptList).append(", content="), this.contentList, ")");
    }

    public int hashCode() {
        String title = this.titleValue;
        int contentHash = 0;
        int withTitle = (title != null ? title.hashCode() : 0) * 31;
        String description = this.descriptionValue;
        int withDescription = (withTitle + (description != null ? description.hashCode() : 0)) * 31;
        String colorHex = this.colorHexValue;
        int withColorHex = (withDescription + (colorHex != null ? colorHex.hashCode() : 0)) * 31;
        List<String> prompts = this.promptList;
        int withPrompts = (withColorHex + (prompts != null ? prompts.hashCode() : 0)) * 31;
        List<List<HistoryInfoContent>> content = this.contentList;
        if (content != null) {
            contentHash = content.hashCode();
        }
        return withPrompts + contentHash;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof HistoryInfo) {
                HistoryInfo historyInfo = (HistoryInfo) obj;
                if (!Intrinsics.areEqual(this.titleValue, historyInfo.titleValue) || !Intrinsics.areEqual(this.descriptionValue, historyInfo.descriptionValue) || !Intrinsics.areEqual(this.colorHexValue, historyInfo.colorHexValue) || !Intrinsics.areEqual(this.promptList, historyInfo.promptList) || !Intrinsics.areEqual(this.contentList, historyInfo.contentList)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
