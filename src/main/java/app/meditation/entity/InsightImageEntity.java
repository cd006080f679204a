/*
 * Room row for the insight_images table that maps a type string, used as the primary key, to an
 * image URL. It is built from the two values or from an InsightImageDto, never changed afterwards,
 * and duplicated through copy. equals and hashCode compare and hash type and then imageUrl, so
 * entities holding the same pair behave the same as keys in sets and maps.
 */
package app.meditation.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ixrira.app.infrastructure.coreapi.referencedata.InsightImageDto;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "insight_images")
public final class InsightImageEntity {

  /**
   * The type itself is the key, so the table holds one image URL per type.
   */
  @PrimaryKey
  @org.jetbrains.annotations.NotNull
  public final String type;

  @org.jetbrains.annotations.NotNull
  public final String imageUrl;

  public InsightImageEntity(@org.jetbrains.annotations.NotNull String type, @org.jetbrains.annotations.NotNull String imageUrl) {
    this.type = type;
    this.imageUrl = imageUrl;
  }

  public InsightImageEntity(@org.jetbrains.annotations.NotNull InsightImageDto dto) {
    this(dto.getType(), dto.getImageUrl());
  }

  @org.jetbrains.annotations.NotNull
  public final String getType() {
    return this.type;
  }

  @org.jetbrains.annotations.NotNull
  public final String getImageUrl() {
    return this.imageUrl;
  }

  @org.jetbrains.annotations.NotNull
  public final InsightImageEntity copy(@org.jetbrains.annotations.NotNull String type, @org.jetbrains.annotations.NotNull String imageUrl) {
    return new InsightImageEntity(type, imageUrl);
  }

  // Each set bit in mask keeps the entity's current value instead of the given one.
  public static InsightImageEntity copy(InsightImageEntity insightImageEntity, String type, String imageUrl, int mask, Object unused) {
    // Example: mask 1 keeps this type and replaces only the URL, while mask 3 reproduces this
    // entity.
    return insightImageEntity.copy(
      (mask & 1) != 0 ? insightImageEntity.type : type
        ,
      (mask & 2) != 0 ? insightImageEntity.imageUrl : imageUrl
    );
  }

  @org.jetbrains.annotations.NotNull
  public final String getImageUrlValue() {
    return imageUrl;
  }

  @Override
  public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
    // Checks identity first, then the type of the argument, then both fields with null-safe
    // comparison.
    if (this != other) {
      if (other instanceof InsightImageEntity) {
        InsightImageEntity that = (InsightImageEntity) other;
        if (Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @org.jetbrains.annotations.NotNull
  public final String getTypeValue() {
    return type;
  }

  @Override
  public int hashCode() {
    String type = this.type;
    // The result is h(type)*31 + h(imageUrl), with a null field counting as 0.
    int hash1 = (type != null ? type.hashCode() : 0) * 31;
    String imageUrl = this.imageUrl;
    return hash1 + (imageUrl != null ? imageUrl.hashCode() : 0);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public String toString() {
    return app.util.CommonUtils.finishString(app.util.CommonUtils.builderOf("InsightImageEntity(type=").append(this.type).append(", imageUrl="), this.imageUrl, ")");
  }
}
