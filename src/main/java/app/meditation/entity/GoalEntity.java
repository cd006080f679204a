/*
 * Room row for the goals table holding a goal's id, name, description and image, all set once in
 * the constructor and never changed. It is built from explicit values or from the four fields of a
 * GoalDto, and copy returns a new instance rather than changing this one. equals and hashCode
 * cover exactly the same four fields, so rows with equal contents compare and hash alike. toString
 * lists the fields in declaration order.
 */
package app.meditation.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ixrira.app.infrastructure.coreapi.referencedata.GoalDto;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "goals")
public final class GoalEntity {

  /**
   * Primary key column, so the table can hold at most one goal per id.
   */
  @PrimaryKey
  @org.jetbrains.annotations.NotNull
  public final String id;

  /**
   * name, description and image may be null, unlike id.
   */
  @org.jetbrains.annotations.Nullable
  public final String name;

  @org.jetbrains.annotations.Nullable
  public final String description;

  @org.jetbrains.annotations.Nullable
  public final String image;

  public GoalEntity(
      @org.jetbrains.annotations.NotNull String id,
      @org.jetbrains.annotations.Nullable String name,
      @org.jetbrains.annotations.Nullable String description,
      @org.jetbrains.annotations.Nullable String image) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.image = image;
  }

  /**
   * Reads each DTO getter once and passes the values on unchanged, so a null name, description or
   * image from the DTO stays null here.
   */
  public GoalEntity(@org.jetbrains.annotations.NotNull GoalDto goalDto) {
    this(goalDto.getId(), goalDto.getName(), goalDto.getDescription(), goalDto.getImage());
  }

  @org.jetbrains.annotations.NotNull
  public final String getId() {
    return this.id;
  }

  @org.jetbrains.annotations.Nullable
  public final String getName() {
    return this.name;
  }

  @org.jetbrains.annotations.Nullable
  public final String getDescription() {
    return this.description;
  }

  @org.jetbrains.annotations.Nullable
  public final String getImage() {
    return this.image;
  }

  @org.jetbrains.annotations.NotNull
  public final GoalEntity copy(
      @org.jetbrains.annotations.NotNull String id,
      @org.jetbrains.annotations.Nullable String name,
      @org.jetbrains.annotations.Nullable String description,
      @org.jetbrains.annotations.Nullable String image) {
    return new GoalEntity(id, name, description, image);
  }

  // Each set bit in mask keeps the entity's current value instead of the given one.
  public static GoalEntity copy(GoalEntity goalEntity, String id, String name, String description, String image, int mask, Object unused) {
    // Example: mask 5 (bits 1 and 4) keeps this entity's id and description and takes name and
    // image from the arguments, while mask 0 takes every argument.
    return goalEntity.copy(
      (mask & 1) != 0 ? goalEntity.id : id
        ,
      (mask & 2) != 0 ? goalEntity.name : name
        ,
      (mask & 4) != 0 ? goalEntity.description : description
        ,
      (mask & 8) != 0 ? goalEntity.image : image
    );
  }

  @Override
  public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
    // The same reference returns true at once; otherwise the argument must be a GoalEntity whose
    // four fields all match under null-safe Intrinsics.areEqual, and null or any other type gives
    // false.
    if (this != other) {
      if (other instanceof GoalEntity) {
        GoalEntity that = (GoalEntity) other;
        if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.image, that.image)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @org.jetbrains.annotations.Nullable
  public final String getDescriptionValue() {
    return description;
  }

  @org.jetbrains.annotations.NotNull
  public final String getIdValue() {
    return id;
  }

  @org.jetbrains.annotations.Nullable
  public final String getImageValue() {
    return image;
  }

  @org.jetbrains.annotations.Nullable
  public final String getNameValue() {
    return name;
  }

  @Override
  public int hashCode() {
    String id = this.id;
    // The hash builds up as ((h(id)*31 + h(name))*31 + h(description))*31 + h(image), with a null
    // field counting as 0 and int overflow wrapping silently.
    int hash1 = (id != null ? id.hashCode() : 0) * 31;
    String name = this.name;
    int hash2 = (hash1 + (name != null ? name.hashCode() : 0)) * 31;
    String description = this.description;
    int hash3 = (hash2 + (description != null ? description.hashCode() : 0)) * 31;
    String image = this.image;
    return hash3 + (image != null ? image.hashCode() : 0);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public String toString() {
    return app.util.CommonUtils.finishString(app.util.CommonUtils.builderOf("GoalEntity(id=").append(this.id).append(", name=").append(this.name).append(", description=").append(this.description).append(", image="), this.image, ")");
  }
}
