/*
 * Room row for the groups table describing one group: its ids and name, an optional topic, three
 * counters, a color scheme, an optional custom photo, the member list and an admin flag. Every
 * constructor ends in the full one, whether called directly, from a GroupDto, or from the
 * no-argument constructor that fills placeholders. The fields are final, but the member list and
 * color scheme are kept by reference, so any change to those objects elsewhere shows up here and
 * in equals and hashCode. copy and the masked static copy produce new instances, and equals,
 * hashCode and toString walk the eleven fields in declaration order.
 */
package app.meditation.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ixrira.app.infrastructure.coreapi.group.ColorScheme;
import com.ixrira.app.infrastructure.coreapi.group.GroupDto;
import com.ixrira.app.infrastructure.coreapi.group.GroupMember;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "groups")
public final class GroupEntity {

  /**
   * Primary key; publicId is a separate column, and no uniqueness is declared for it here.
   */
  @PrimaryKey
  @org.jetbrains.annotations.NotNull
  public final String id;

  @org.jetbrains.annotations.NotNull
  public final String publicId;

  @org.jetbrains.annotations.NotNull
  public final String name;

  @org.jetbrains.annotations.Nullable
  public final String topic;

  /**
   * The three counters are plain ints taken as given, and nothing here checks them for negative
   * values.
   */
  public final int memberCount;

  public final int totalMinutes;

  public final int totalSessions;

  @org.jetbrains.annotations.NotNull
  public final ColorScheme colorScheme;

  @org.jetbrains.annotations.Nullable
  public final String customPhotoUrl;

  @org.jetbrains.annotations.NotNull
  public final List<GroupMember> members;
  /**
   * Taken from the DTO's user info rather than from the group fields themselves.
   */
  public final boolean admin;

  /**
   * Placeholder instance with empty strings, zero counters, a ColorScheme of three empty strings,
   * an empty list and admin false; topic and customPhotoUrl get an empty string here rather than
   * null.
   */
  public GroupEntity() {
    this("", "", "", "", 0, 0, 0, new ColorScheme("", "", ""), "", CollectionsKt.emptyList(), false);
  }

  /**
   * Maps the DTO field by field in constructor order; the admin flag needs getUserInfo() to return
   * an object, since its result is dereferenced directly and null would throw
   * NullPointerException.
   */
  public GroupEntity(@org.jetbrains.annotations.NotNull GroupDto dto) {
    this(
      dto.getId(),
      dto.getPublicId(),
      dto.getName(),
      dto.getTopic(),
      dto.getMemberCount(),
      dto.getTotalMinutes(),
      dto.getTotalSessions(),
      dto.getColorScheme(),
      dto.getCustomPhotoUrl(),
      dto.getMembers(),
      dto.getUserInfo().isAdmin()
    );
  }

  public GroupEntity(
      @org.jetbrains.annotations.NotNull String id,
      @org.jetbrains.annotations.NotNull String publicId,
      @org.jetbrains.annotations.NotNull String name,
      @org.jetbrains.annotations.Nullable String topic,
      int memberCount,
      int totalMinutes,
      int totalSessions,
      @org.jetbrains.annotations.NotNull ColorScheme colorScheme,
      @org.jetbrains.annotations.Nullable String customPhotoUrl,
      @org.jetbrains.annotations.NotNull List<GroupMember> members,
      boolean admin) {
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
    this.admin = admin;
  }

  @org.jetbrains.annotations.NotNull
  public final String getId() {
    return this.id;
  }

  @org.jetbrains.annotations.NotNull
  public final String getPublicId() {
    return this.publicId;
  }

  @org.jetbrains.annotations.NotNull
  public final String getName() {
    return this.name;
  }

  @org.jetbrains.annotations.Nullable
  public final String getTopic() {
    return this.topic;
  }

  public final int getMemberCount() {
    return this.memberCount;
  }

  public final int getTotalMinutes() {
    return this.totalMinutes;
  }

  public final int getTotalSessions() {
    return this.totalSessions;
  }

  @org.jetbrains.annotations.NotNull
  public final ColorScheme getColorScheme() {
    return this.colorScheme;
  }

  @org.jetbrains.annotations.Nullable
  public final String getCustomPhotoUrl() {
    return this.customPhotoUrl;
  }

  @org.jetbrains.annotations.NotNull
  public final List<GroupMember> getMembers() {
    return this.members;
  }

  public final boolean isAdmin() {
    return this.admin;
  }

  @org.jetbrains.annotations.NotNull
  public final GroupEntity copy(
      @org.jetbrains.annotations.NotNull String id,
      @org.jetbrains.annotations.NotNull String publicId,
      @org.jetbrains.annotations.NotNull String name,
      @org.jetbrains.annotations.Nullable String topic,
      int memberCount,
      int totalMinutes,
      int totalSessions,
      @org.jetbrains.annotations.NotNull ColorScheme colorScheme,
      @org.jetbrains.annotations.Nullable String customPhotoUrl,
      @org.jetbrains.annotations.NotNull List<GroupMember> members,
      boolean isAdmin) {
    return new GroupEntity(id, publicId, name, topic, memberCount, totalMinutes, totalSessions, colorScheme, customPhotoUrl, members, isAdmin);
  }

  // Each set bit in mask keeps the entity's current value instead of the given one.
  public static GroupEntity copy(GroupEntity groupEntity, String id, String publicId, String name, String topic, int memberCount, int totalMinutes, int totalSessions, ColorScheme colorScheme, String customPhotoUrl, List members, boolean admin, int mask, Object unused) {
    // Bits run in parameter order from 1 for id up to 1024 for admin. Example: mask 16 | 32 | 64 =
    // 112 keeps this entity's three counters and takes every other field from the arguments.
    // members is a raw List here, so its element type is not checked.
    return groupEntity.copy(
      (mask & 1) != 0 ? groupEntity.id : id
        ,
      (mask & 2) != 0 ? groupEntity.publicId : publicId
        ,
      (mask & 4) != 0 ? groupEntity.name : name
        ,
      (mask & 8) != 0 ? groupEntity.topic : topic
        ,
      (mask & 16) != 0 ? groupEntity.memberCount : memberCount
        ,
      (mask & 32) != 0 ? groupEntity.totalMinutes : totalMinutes
        ,
      (mask & 64) != 0 ? groupEntity.totalSessions : totalSessions
        ,
      (mask & 128) != 0 ? groupEntity.colorScheme : colorScheme
        ,
      (mask & 256) != 0 ? groupEntity.customPhotoUrl : customPhotoUrl
        ,
      (mask & 512) != 0 ? groupEntity.members : members
        ,
      (mask & 1024) != 0 ? groupEntity.admin : admin
    );
  }

  @Override
  public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
    if (this != other) {
      if (other instanceof GroupEntity) {
        GroupEntity that = (GroupEntity) other;
        // Checks stop at the first mismatch, from left to right; string and object fields use
        // null-safe areEqual, counters and admin use ==, and members relies on the list's own
        // equals.
        if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.publicId, that.publicId) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.topic, that.topic) && this.memberCount == that.memberCount && this.totalMinutes == that.totalMinutes && this.totalSessions == that.totalSessions && Intrinsics.areEqual(this.colorScheme, that.colorScheme) && Intrinsics.areEqual(this.customPhotoUrl, that.customPhotoUrl) && Intrinsics.areEqual(this.members, that.members) && this.admin == that.admin) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @org.jetbrains.annotations.Nullable
  public final String getTopicValue() {
    return topic;
  }

  public final int getTotalMinutesValue() {
    return totalMinutes;
  }

  public final int getMemberCountValue() {
    return memberCount;
  }

  public final int getTotalSessionsValue() {
    return totalSessions;
  }

  @Override
  public int hashCode() {
    String id = this.id;
    int hash1 = (id != null ? id.hashCode() : 0) * 31;
    String publicId = this.publicId;
    int hash2 = (hash1 + (publicId != null ? publicId.hashCode() : 0)) * 31;
    String name = this.name;
    int hash3 = (hash2 + (name != null ? name.hashCode() : 0)) * 31;
    String topic = this.topic;
    // The counters enter the 31-multiplier chain as raw int values. Example: with the earlier
    // terms summing to 0, memberCount 2, totalMinutes 0 and totalSessions 1, the chain gives
    // ((2*31+0)*31+1)*31 = 59613.
    int hash4 = (((((((hash3 + (topic != null ? topic.hashCode() : 0)) * 31) + this.memberCount) * 31) + this.totalMinutes) * 31) + this.totalSessions) * 31;
    ColorScheme colorScheme = this.colorScheme;
    int hash5 = (hash4 + (colorScheme != null ? colorScheme.hashCode() : 0)) * 31;
    String customPhotoUrl = this.customPhotoUrl;
    int hash6 = (hash5 + (customPhotoUrl != null ? customPhotoUrl.hashCode() : 0)) * 31;
    List<GroupMember> members = this.members;
    int hash7 = (hash6 + (members != null ? members.hashCode() : 0)) * 31;
    int adminFlag = this.admin ? 1 : 0;
    // adminFlag is only 1 or 0, so admin true adds 1 to the final hash and false adds nothing.
    return hash7 + (adminFlag != 0 ? 1 : adminFlag);
  }

  @org.jetbrains.annotations.NotNull
  public final ColorScheme getColorSchemeValue() {
    return colorScheme;
  }

  @org.jetbrains.annotations.Nullable
  public final String getCustomPhotoUrlValue() {
    return customPhotoUrl;
  }

  @org.jetbrains.annotations.NotNull
  public final String getIdValue() {
    return id;
  }

  @org.jetbrains.annotations.NotNull
  public final List<GroupMember> getMembersValue() {
    return members;
  }

  @org.jetbrains.annotations.NotNull
  public final String getNameValue() {
    return name;
  }

  @org.jetbrains.annotations.NotNull
  public final String getPublicIdValue() {
    return publicId;
  }

  public final boolean isAdminValue() {
    return admin;
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public String toString() {
    // The admin value is written after the label "isAdmin=", not "admin=".
    return app.util.CommonUtils.finishBoolean(app.util.CommonUtils.builderOf("GroupEntity(id=").append(this.id).append(", publicId=").append(this.publicId).append(", name=").append(this.name).append(", topic=").append(this.topic).append(", memberCount=").append(this.memberCount).append(", totalMinutes=").append(this.totalMinutes).append(", totalSessions=").append(this.totalSessions).append(", colorScheme=").append(this.colorScheme).append(", customPhotoUrl=").append(this.customPhotoUrl).append(", members=").append(this.members).append(", isAdmin="), this.admin, ")");
  }
}
