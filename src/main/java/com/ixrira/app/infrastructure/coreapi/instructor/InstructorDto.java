package com.ixrira.app.infrastructure.coreapi.instructor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
   generateAdapter = false
)
public final class InstructorDto {
   @Json(
      name = "id"
   )
   @NotNull
   public final String id;
   @Json(
      name = "first_name"
   )
   @NotNull
   public final String firstName;
   @Json(
      name = "last_name"
   )
   @Nullable
   public final String lastName;
   @Json(
      name = "full_name"
   )
   @NotNull
   public final String fullName;
   @Json(
      name = "bio"
   )
   @Nullable
   public final String bio;
   @Json(
      name = "thumbnail_image_url"
   )
   @Nullable
   public final String thumbUrl;
   @Json(
      name = "photo_url"
   )
   @NotNull
   public final String photoUrl;
   @Json(
      name = "tags"
   )
   @NotNull
   public final List<String> tags;

   public InstructorDto(@NotNull String id, @NotNull String firstName, @Nullable String lastName, @NotNull String fullName, @Nullable String bio, @Nullable String thumbUrl, @NotNull String photoUrl, @NotNull List<String> tags) {
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
      this.fullName = fullName;
      this.bio = bio;
      this.thumbUrl = thumbUrl;
      this.photoUrl = photoUrl;
      this.tags = tags;
   }

   @NotNull
   public final String component1() {
      return this.id;
   }

   @NotNull
   public final String component2() {
      return this.firstName;
   }

   @Nullable
   public final String component3() {
      return this.lastName;
   }

   @NotNull
   public final String component4() {
      return this.fullName;
   }

   @Nullable
   public final String component5() {
      return this.bio;
   }

   @Nullable
   public final String component6() {
      return this.thumbUrl;
   }

   @NotNull
   public final String component7() {
      return this.photoUrl;
   }

   @NotNull
   public final List<String> component8() {
      return this.tags;
   }

   @NotNull
   public final InstructorDto copy(@NotNull String id, @NotNull String firstName, @Nullable String lastName, @NotNull String fullName, @Nullable String bio, @Nullable String thumbUrl, @NotNull String photoUrl, @NotNull List<String> tags) {
      return new InstructorDto(id, firstName, lastName, fullName, bio, thumbUrl, photoUrl, tags);
   }

   // Each bit set in mask keeps the current value of the matching property instead of the given argument.
   public static InstructorDto copy$default(InstructorDto dto, String id, String firstName, String lastName, String fullName, String bio, String thumbUrl, String photoUrl, List tags, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = dto.id;
      }

      if ((mask & 2) != 0) {
         firstName = dto.firstName;
      }

      if ((mask & 4) != 0) {
         lastName = dto.lastName;
      }

      if ((mask & 8) != 0) {
         fullName = dto.fullName;
      }

      if ((mask & 16) != 0) {
         bio = dto.bio;
      }

      if ((mask & 32) != 0) {
         thumbUrl = dto.thumbUrl;
      }

      if ((mask & 64) != 0) {
         photoUrl = dto.photoUrl;
      }

      if ((mask & 128) != 0) {
         tags = dto.tags;
      }

      return dto.copy(id, firstName, lastName, fullName, bio, thumbUrl, photoUrl, tags);
   }

   @Override
   @NotNull
   public String toString() {
      return "InstructorDto(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", fullName=" + this.fullName + ", bio=" + this.bio + ", thumbUrl=" + this.thumbUrl + ", photoUrl=" + this.photoUrl + ", tags=" + this.tags + ")";
   }

   @Override
   public int hashCode() {
      int tagsHash = 0;
      String value = this.id;
      int idHash;
      if (value != null) {
         idHash = value.hashCode();
      } else {
         idHash = 0;
      }

      value = this.firstName;
      int firstNameHash;
      if (value != null) {
         firstNameHash = value.hashCode();
      } else {
         firstNameHash = 0;
      }

      value = this.lastName;
      int lastNameHash;
      if (value != null) {
         lastNameHash = value.hashCode();
      } else {
         lastNameHash = 0;
      }

      value = this.fullName;
      int fullNameHash;
      if (value != null) {
         fullNameHash = value.hashCode();
      } else {
         fullNameHash = 0;
      }

      value = this.bio;
      int bioHash;
      if (value != null) {
         bioHash = value.hashCode();
      } else {
         bioHash = 0;
      }

      value = this.thumbUrl;
      int thumbUrlHash;
      if (value != null) {
         thumbUrlHash = value.hashCode();
      } else {
         thumbUrlHash = 0;
      }

      value = this.photoUrl;
      int photoUrlHash;
      if (value != null) {
         photoUrlHash = value.hashCode();
      } else {
         photoUrlHash = 0;
      }

      List<String> tagsValue = this.tags;
      if (tagsValue != null) {
         tagsHash = tagsValue.hashCode();
      }

      return ((((((idHash * 31 + firstNameHash) * 31 + lastNameHash) * 31 + fullNameHash) * 31 + bioHash) * 31 + thumbUrlHash) * 31 + photoUrlHash) * 31 + tagsHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof InstructorDto) {
            InstructorDto dto = (InstructorDto)other;
            if (Intrinsics.areEqual(this.id, dto.id) && Intrinsics.areEqual(this.firstName, dto.firstName) && Intrinsics.areEqual(this.lastName, dto.lastName) && Intrinsics.areEqual(this.fullName, dto.fullName) && Intrinsics.areEqual(this.bio, dto.bio) && Intrinsics.areEqual(this.thumbUrl, dto.thumbUrl) && Intrinsics.areEqual(this.photoUrl, dto.photoUrl) && Intrinsics.areEqual(this.tags, dto.tags)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getFirstName() {
      return this.firstName;
   }

   @Nullable
   public final String getLastName() {
      return this.lastName;
   }

   @NotNull
   public final String getFullName() {
      return this.fullName;
   }

   @Nullable
   public final String getBio() {
      return this.bio;
   }

   @Nullable
   public final String getThumbUrl() {
      return this.thumbUrl;
   }

   @NotNull
   public final String getPhotoUrl() {
      return this.photoUrl;
   }

   @NotNull
   public final List<String> getTags() {
      return this.tags;
   }
}
