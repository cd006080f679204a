package com.ixrira.app.domain.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import app.util.CommonUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
        return CommonUtils.appendListString(CommonUtils.startBuilder("HistoryInfo(title=").append(this.titleValue).append(", description=").append(this.descriptionValue).append(", colorHex=").append(this.colorHexValue).append(", prompts=").append(this.promptList).append(", content="), this.contentList, ")");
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
