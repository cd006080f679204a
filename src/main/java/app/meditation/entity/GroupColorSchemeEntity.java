/*
 * Room row for the group_color_schemes table that pairs an id with a color string and a photo URL,
 * none of them nullable by annotation. Instances come from explicit values or from a
 * GroupColorSchemeDto and are never modified afterwards; copy returns a fresh instance. equals,
 * hashCode and toString all use the three fields in the same order, so equal objects get equal
 * hashes.
 */
package app.meditation.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ixrira.app.infrastructure.coreapi.referencedata.GroupColorSchemeDto;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "group_color_schemes")
public final class GroupColorSchemeEntity {

  /**
   * Primary key, so each id maps to one stored scheme.
   */
  @PrimaryKey
  @org.jetbrains.annotations.NotNull
  public final String id;

  @org.jetbrains.annotations.NotNull
  public final String color;

  @org.jetbrains.annotations.NotNull
  public final String photoUrl;

  public GroupColorSchemeEntity(
      @org.jetbrains.annotations.NotNull String id,
      @org.jetbrains.annotations.NotNull String color,
      @org.jetbrains.annotations.NotNull String photoUrl) {
    this.id = id;
    this.color = color;
    this.photoUrl = photoUrl;
  }

  /**
   * Passes the three DTO getters through unchanged, in the order id, color, photo URL.
   */
  public GroupColorSchemeEntity(@org.jetbrains.annotations.NotNull GroupColorSchemeDto dto) {
    this(dto.getId(), dto.getColor(), dto.getPhotoUrl());
  }

  @org.jetbrains.annotations.NotNull
  public final String getId() {
    return this.id;
  }

  @org.jetbrains.annotations.NotNull
  public final String getColor() {
    return this.color;
  }

  @org.jetbrains.annotations.NotNull
  public final String getPhotoUrl() {
    return this.photoUrl;
  }

  @org.jetbrains.annotations.NotNull
  public final GroupColorSchemeEntity copy(
      @org.jetbrains.annotations.NotNull String id,
      @org.jetbrains.annotations.NotNull String color,
      @org.jetbrains.annotations.NotNull String photoUrl) {
    return new GroupColorSchemeEntity(id, color, photoUrl);
  }

  // Each set bit in mask keeps the entity's current value instead of the given one.
  public static GroupColorSchemeEntity copy(GroupColorSchemeEntity groupColorSchemeEntity, String id, String color, String photoUrl, int mask, Object unused) {
    // Example: mask 4 keeps this entity's photoUrl and takes id and color from the arguments,
    // while mask 7 returns a copy equal to this entity.
    return groupColorSchemeEntity.copy(
      (mask & 1) != 0 ? groupColorSchemeEntity.id : id
        ,
      (mask & 2) != 0 ? groupColorSchemeEntity.color : color
        ,
      (mask & 4) != 0 ? groupColorSchemeEntity.photoUrl : photoUrl
    );
  }

  @Override
  public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
    // Identity returns true at once; otherwise the argument must be a GroupColorSchemeEntity whose
    // three fields all match under null-safe comparison.
    if (this != other) {
      if (other instanceof GroupColorSchemeEntity) {
        GroupColorSchemeEntity that = (GroupColorSchemeEntity) other;
        if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.color, that.color) && Intrinsics.areEqual(this.photoUrl, that.photoUrl)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @org.jetbrains.annotations.NotNull
  public final String getColorValue() {
    return color;
  }

  @org.jetbrains.annotations.NotNull
  public final String getIdValue() {
    return id;
  }

  @org.jetbrains.annotations.NotNull
  public final String getPhotoUrlValue() {
    return photoUrl;
  }

  @Override
  public int hashCode() {
    String id = this.id;
    // Computes (h(id)*31 + h(color))*31 + h(photoUrl), with a null field counting as 0 even though
    // the fields are annotated not-null.
    int hash1 = (id != null ? id.hashCode() : 0) * 31;
    String color = this.color;
    int hash2 = (hash1 + (color != null ? color.hashCode() : 0)) * 31;
    String photoUrl = this.photoUrl;
    return hash2 + (photoUrl != null ? photoUrl.hashCode() : 0);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public String toString() {
    return app.util.CommonUtils.finishString(app.util.CommonUtils.builderOf("GroupColorSchemeEntity(id=").append(this.id).append(", color=").append(this.color).append(", photoUrl="), this.photoUrl, ")");
  }
}
