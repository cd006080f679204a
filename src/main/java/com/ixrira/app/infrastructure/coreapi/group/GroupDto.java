package com.ixrira.app.infrastructure.coreapi.group;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
   generateAdapter = false
)
public final class GroupDto {
   @Json(
      name = "id"
   )
   @NotNull
   public final String id;
   @Json(
      name = "public_id"
   )
   @NotNull
   public final String publicId;
   @Json(
      name = "name"
   )
   @NotNull
   public final String name;
   @Json(
      name = "topic"
   )
   @Nullable
   public final String topic;
   @Json(
      name = "member_count"
   )
   public final int memberCount;
   @Json(
      name = "total_minutes"
   )
   public final int totalMinutes;
   @Json(
      name = "total_sessions"
   )
   public final int totalSessions;
   @Json(
      name = "color_scheme"
   )
   @NotNull
   public final ColorScheme colorScheme;
   @Json(
      name = "custom_photo_url"
   )
   @Nullable
   public final String customPhotoUrl;
   @Json(
      name = "members"
   )
   @NotNull
   public final List<GroupMember> members;
   @Json(
      name = "user_info"
   )
   @NotNull
   public final GroupUserInfo userInfo;

   public GroupDto(@NotNull String id, @NotNull String publicId, @NotNull String name, @Nullable String topic, int memberCount, int totalMinutes, int totalSessions, @NotNull ColorScheme colorScheme, @Nullable String customPhotoUrl, @NotNull List<GroupMember> members, @NotNull GroupUserInfo userInfo) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(publicId, "publicId");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(colorScheme, "colorScheme");
      Intrinsics.checkParameterIsNotNull(members, "members");
      Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
      this.id = id;
      this.publicId = publicId;
      this.name = name;
      this.topic = topic;
      this.memberCount = memberCount;
      this.totalMinutes = totalMinutes;
      this.totalSessions = totalSessions;
      this.colorScheme = colorScheme;
      this.customPhotoUrl = customPhotoUrl;
      this.members = members;
      this.userInfo = userInfo;
   }

   @NotNull
   public final String component1() {
      return this.id;
   }

   @NotNull
   public final String component2() {
      return this.publicId;
   }

   @NotNull
   public final String component3() {
      return this.name;
   }

   @Nullable
   public final String component4() {
      return this.topic;
   }

   public final int component5() {
      return this.memberCount;
   }

   public final int component6() {
      return this.totalMinutes;
   }

   public final int component7() {
      return this.totalSessions;
   }

   @NotNull
   public final ColorScheme component8() {
      return this.colorScheme;
   }

   @Nullable
   public final String component9() {
      return this.customPhotoUrl;
   }

   @NotNull
   public final List<GroupMember> component10() {
      return this.members;
   }

   @NotNull
   public final GroupUserInfo component11() {
      return this.userInfo;
   }

   @NotNull
   public final GroupDto copy(@NotNull String id, @NotNull String publicId, @NotNull String name, @Nullable String topic, int memberCount, int totalMinutes, int totalSessions, @NotNull ColorScheme colorScheme, @Nullable String customPhotoUrl, @NotNull List<GroupMember> members, @NotNull GroupUserInfo userInfo) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(publicId, "publicId");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(colorScheme, "colorScheme");
      Intrinsics.checkParameterIsNotNull(members, "members");
      Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
      return new GroupDto(id, publicId, name, topic, memberCount, totalMinutes, totalSessions, colorScheme, customPhotoUrl, members, userInfo);
   }

   // Each bit set in mask keeps the current value of the matching argument.
   public static GroupDto copy$default(GroupDto groupDto, String id, String publicId, String name, String topic, int memberCount, int totalMinutes, int totalSessions, ColorScheme colorScheme, String customPhotoUrl, List members, GroupUserInfo userInfo, int mask, Object marker) {
      return groupDto.copy((mask & 1) != 0 ? groupDto.id : id, (mask & 2) != 0 ? groupDto.publicId : publicId, (mask & 4) != 0 ? groupDto.name : name,
            (mask & 8) != 0 ? groupDto.topic : topic, (mask & 16) != 0 ? groupDto.memberCount : memberCount, (mask & 32) != 0 ? groupDto.totalMinutes : totalMinutes,
            (mask & 64) != 0 ? groupDto.totalSessions : totalSessions, (mask & 128) != 0 ? groupDto.colorScheme : colorScheme, (mask & 256) != 0 ? groupDto.customPhotoUrl : customPhotoUrl,
            (mask & 512) != 0 ? groupDto.members : members, (mask & 1024) != 0 ? groupDto.userInfo : userInfo);
   }

   @NotNull
   public final ColorScheme getColorScheme() {
      return this.colorScheme;
   }

   @Nullable
   public final String getCustomPhotoUrl() {
      return this.customPhotoUrl;
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   public final int getMemberCount() {
      return this.memberCount;
   }

   @NotNull
   public final List<GroupMember> getMembers() {
      return this.members;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   @NotNull
   public final String getPublicId() {
      return this.publicId;
   }

   @Override
   @NotNull
   public String toString() {
      return "GroupDto(id=" + this.id + ", publicId=" + this.publicId + ", name=" + this.name + ", topic=" + this.topic + ", memberCount=" + this.memberCount + ", totalMinutes=" + this.totalMinutes + ", totalSessions=" + this.totalSessions + ", colorScheme=" + this.colorScheme + ", customPhotoUrl=" + this.customPhotoUrl + ", members=" + this.members + ", userInfo=" + this.userInfo + ")";
   }

   @Nullable
   public final String getTopic() {
      return this.topic;
   }

   public final int getTotalMinutes() {
      return this.totalMinutes;
   }

   public final int getTotalSessions() {
      return this.totalSessions;
   }

   @NotNull
   public final GroupUserInfo getUserInfo() {
      return this.userInfo;
   }

   @Override
   public int hashCode() {
      int result = (this.id != null ? this.id.hashCode() : 0) * 31;
      result = (result + (this.publicId != null ? this.publicId.hashCode() : 0)) * 31;
      result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
      result = ((((result + (this.topic != null ? this.topic.hashCode() : 0)) * 31 + this.memberCount) * 31 + this.totalMinutes) * 31 + this.totalSessions) * 31;
      result = (result + (this.colorScheme != null ? this.colorScheme.hashCode() : 0)) * 31;
      result = (result + (this.customPhotoUrl != null ? this.customPhotoUrl.hashCode() : 0)) * 31;
      result = (result + (this.members != null ? this.members.hashCode() : 0)) * 31;
      return result + (this.userInfo != null ? this.userInfo.hashCode() : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof GroupDto) {
            GroupDto dto = (GroupDto)other;
            if (Intrinsics.areEqual(this.id, dto.id) && Intrinsics.areEqual(this.publicId, dto.publicId) && Intrinsics.areEqual(this.name, dto.name) && Intrinsics.areEqual(this.topic, dto.topic) && this.memberCount == dto.memberCount && this.totalMinutes == dto.totalMinutes && this.totalSessions == dto.totalSessions && Intrinsics.areEqual(this.colorScheme, dto.colorScheme) && Intrinsics.areEqual(this.customPhotoUrl, dto.customPhotoUrl) && Intrinsics.areEqual(this.members, dto.members) && Intrinsics.areEqual(this.userInfo, dto.userInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
