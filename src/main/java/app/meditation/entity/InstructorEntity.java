/*
 * Room row for the instructors table holding an instructor's id, names, optional bio and
 * thumbnail, photo URL and tag list. It is filled from eight explicit values or from an
 * InstructorDto, whose getters are read one by one into the same constructor. The fields never
 * change after construction, but tags is stored as the same list object that was passed in, so
 * changes made to that list elsewhere also change equals and hashCode results. copy and the masked
 * static copy build new instances, and equals, hashCode and toString cover the eight fields in
 * declaration order.
 */
package app.meditation.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ixrira.app.infrastructure.coreapi.instructor.InstructorDto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "instructors")
public final class InstructorEntity {

  /**
   * Primary key, so the table holds one instructor per id.
   */
  @PrimaryKey
  @org.jetbrains.annotations.NotNull
  public final String id;

  @org.jetbrains.annotations.NotNull
  public final String firstName;

  /**
   * lastName, bio and thumbUrl may be null; the other fields are annotated not-null.
   */
  @org.jetbrains.annotations.Nullable
  public final String lastName;

  /**
   * fullName is stored as its own value and is not built from firstName and lastName in this
   * class.
   */
  @org.jetbrains.annotations.NotNull
  public final String fullName;

  @org.jetbrains.annotations.Nullable
  public final String bio;

  @org.jetbrains.annotations.Nullable
  public final String thumbUrl;

  @org.jetbrains.annotations.NotNull
  public final String photoUrl;

  @org.jetbrains.annotations.NotNull
  public final List<String> tags;

  /**
   * Stores all eight arguments as given, with no checks and no copy of the tags list.
   */
  public InstructorEntity(
      @org.jetbrains.annotations.NotNull String id,
      @org.jetbrains.annotations.NotNull String firstName,
      @org.jetbrains.annotations.Nullable String lastName,
      @org.jetbrains.annotations.NotNull String fullName,
      @org.jetbrains.annotations.Nullable String bio,
      @org.jetbrains.annotations.Nullable String thumbUrl,
      @org.jetbrains.annotations.NotNull String photoUrl,
      @org.jetbrains.annotations.NotNull List<String> tags) {
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.fullName = fullName;
    this.bio = bio;
    this.thumbUrl = thumbUrl;
    this.photoUrl = photoUrl;
    this.tags = tags;
  }

  /**
   * Passes the DTO values through unchanged, so fullName is whatever the DTO supplies, and a null
   * lastName, bio or thumbUrl stays null.
   */
  public InstructorEntity(@org.jetbrains.annotations.NotNull InstructorDto instructorDto) {
    this(instructorDto.getId(), instructorDto.getFirstName(), instructorDto.getLastName(), instructorDto.getFullName(), instructorDto.getBio(), instructorDto.getThumbUrl(), instructorDto.getPhotoUrl(), instructorDto.getTags());
  }

  @org.jetbrains.annotations.NotNull
  public final String getId() {
    return this.id;
  }

  @org.jetbrains.annotations.NotNull
  public final String getFirstName() {
    return this.firstName;
  }

  @org.jetbrains.annotations.Nullable
  public final String getLastName() {
    return this.lastName;
  }

  @org.jetbrains.annotations.NotNull
  public final String getFullName() {
    return this.fullName;
  }

  @org.jetbrains.annotations.Nullable
  public final String getBio() {
    return this.bio;
  }

  @org.jetbrains.annotations.Nullable
  public final String getThumbUrl() {
    return this.thumbUrl;
  }

  @org.jetbrains.annotations.NotNull
  public final String getPhotoUrl() {
    return this.photoUrl;
  }

  /**
   * Returns the stored list object itself rather than a copy.
   */
  @org.jetbrains.annotations.NotNull
  public final List<String> getTags() {
    return this.tags;
  }

  @org.jetbrains.annotations.NotNull
  public final InstructorEntity copy(
      @org.jetbrains.annotations.NotNull String id,
      @org.jetbrains.annotations.NotNull String firstName,
      @org.jetbrains.annotations.Nullable String lastName,
      @org.jetbrains.annotations.NotNull String fullName,
      @org.jetbrains.annotations.Nullable String bio,
      @org.jetbrains.annotations.Nullable String thumbUrl,
      @org.jetbrains.annotations.NotNull String photoUrl,
      @org.jetbrains.annotations.NotNull List<String> tags) {
    return new InstructorEntity(id, firstName, lastName, fullName, bio, thumbUrl, photoUrl, tags);
  }

  // Each set bit in mask keeps the entity's current value instead of the given one.
  public static InstructorEntity copy(InstructorEntity instructorEntity, String id, String firstName, String lastName, String fullName, String bio, String thumbUrl, String photoUrl, List tags, int mask, Object unused) {
    // Bits follow parameter order from 1 for id to 128 for tags. Example: mask 254 (every bit
    // except 1) keeps all the current fields and takes only the new id. tags is a raw List here,
    // so element types are not checked.
    return instructorEntity.copy(
      (mask & 1) != 0 ? instructorEntity.id : id
        ,
      (mask & 2) != 0 ? instructorEntity.firstName : firstName
        ,
      (mask & 4) != 0 ? instructorEntity.lastName : lastName
        ,
      (mask & 8) != 0 ? instructorEntity.fullName : fullName
        ,
      (mask & 16) != 0 ? instructorEntity.bio : bio
        ,
      (mask & 32) != 0 ? instructorEntity.thumbUrl : thumbUrl
        ,
      (mask & 64) != 0 ? instructorEntity.photoUrl : photoUrl
        ,
      (mask & 128) != 0 ? instructorEntity.tags : tags
    );
  }

  @org.jetbrains.annotations.Nullable
  public final String getBioValue() {
    return bio;
  }

  @org.jetbrains.annotations.NotNull
  public final String getFirstNameValue() {
    return firstName;
  }

  @org.jetbrains.annotations.NotNull
  public final String getFullNameValue() {
    return fullName;
  }

  @org.jetbrains.annotations.NotNull
  public final String getIdValue() {
    return id;
  }

  @org.jetbrains.annotations.Nullable
  public final String getLastNameValue() {
    return lastName;
  }

  @org.jetbrains.annotations.NotNull
  public final String getPhotoUrlValue() {
    return photoUrl;
  }

  @org.jetbrains.annotations.NotNull
  public final List<String> getTagsValue() {
    return tags;
  }

  @org.jetbrains.annotations.Nullable
  public final String getThumbUrlValue() {
    return thumbUrl;
  }

  @Override
  public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
    if (this != other) {
      if (other instanceof InstructorEntity) {
        InstructorEntity that = (InstructorEntity) other;
        // Compares fields left to right and stops at the first mismatch; tags uses the list's own
        // equals, so both element order and element equality matter.
        if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.fullName, that.fullName) && Intrinsics.areEqual(this.bio, that.bio) && Intrinsics.areEqual(this.thumbUrl, that.thumbUrl) && Intrinsics.areEqual(this.photoUrl, that.photoUrl) && Intrinsics.areEqual(this.tags, that.tags)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String id = this.id;
    // A chain of eight terms, each one the previous total times 31 plus the next field's hash,
    // with a null field counting as 0; the id hash is multiplied by 31 seven times, so int
    // overflow wraps silently.
    int hash1 = (id != null ? id.hashCode() : 0) * 31;
    String firstName = this.firstName;
    int hash2 = (hash1 + (firstName != null ? firstName.hashCode() : 0)) * 31;
    String lastName = this.lastName;
    int hash3 = (hash2 + (lastName != null ? lastName.hashCode() : 0)) * 31;
    String fullName = this.fullName;
    int hash4 = (hash3 + (fullName != null ? fullName.hashCode() : 0)) * 31;
    String bio = this.bio;
    int hash5 = (hash4 + (bio != null ? bio.hashCode() : 0)) * 31;
    String thumbUrl = this.thumbUrl;
    int hash6 = (hash5 + (thumbUrl != null ? thumbUrl.hashCode() : 0)) * 31;
    String photoUrl = this.photoUrl;
    int hash7 = (hash6 + (photoUrl != null ? photoUrl.hashCode() : 0)) * 31;
    List<String> tags = this.tags;
    return hash7 + (tags != null ? tags.hashCode() : 0);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public String toString() {
    return app.util.CommonUtils.finishObject(app.util.CommonUtils.builderOf("InstructorEntity(id=").append(this.id).append(", firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", fullName=").append(this.fullName).append(", bio=").append(this.bio).append(", thumbUrl=").append(this.thumbUrl).append(", photoUrl=").append(this.photoUrl).append(", tags="), this.tags, ")");
  }
}
