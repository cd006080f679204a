/*
 * Holds three strings, an id, a color and a photo URL, that Moshi maps to the JSON keys id, color
 * and photo_url with no generated adapter. The constructor and copy reject null for every field,
 * and since the fields are final, copy or copy$default produce altered instances. equals and
 * hashCode use all three fields in the same order.
 */
package com.ixrira.app.infrastructure.coreapi.group;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
    generateAdapter = false
)
public final class ColorScheme {
   @Json(
      name = "id"
   )
   @NotNull
   public final String id;
   @Json(
      name = "color"
   )
   @NotNull
   public final String color;
   @Json(
      name = "photo_url"
   )
   @NotNull
   public final String photoUrl;

   /**
    * Builds a fresh instance from the three arguments only; copy$default fills unchanged fields
    * before calling it.
    */
   @NotNull
   public final ColorScheme copy(@NotNull String id, @NotNull String color, @NotNull String photoUrl) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(color, "color");
      Intrinsics.checkParameterIsNotNull(photoUrl, "photoUrl");
      return new ColorScheme(id, color, photoUrl);
   }

   // Copies the instance; each bit set in the mask keeps the current value of that argument's field.
   public static ColorScheme copy$default(ColorScheme scheme, String id, String color, String photoUrl, int mask, Object marker) {
      // Example: mask 5 (binary 101) keeps id and photoUrl from scheme and takes color as passed,
      // so a null color then fails in copy.
      if ((mask & 1) != 0) {
         id = scheme.id;
      }

      if ((mask & 2) != 0) {
         color = scheme.color;
      }

      if ((mask & 4) != 0) {
         photoUrl = scheme.photoUrl;
      }

      return scheme.copy(id, color, photoUrl);
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder("ColorScheme(id=");
      builder = builder.append(this.id).append(", color=");
      builder = builder.append(this.color).append(", photoUrl=");
      return builder.append(this.photoUrl).append(")").toString();
   }

   @Override
   public int hashCode() {
      // The hash is (h(id)*31 + h(color))*31 + h(photoUrl), with null counting as 0. Example: id
      // "a" (97), color "b" (98) and photoUrl "c" (99) give (3007+98)*31+99 = 96354.
      int idHash = this.id != null ? this.id.hashCode() : 0;
      int hash = idHash * 31;
      int result;
      if (this.color != null) {
         result = this.color.hashCode();
      } else {
         result = 0;
      }

      result = (hash + result) * 31;
      if (this.photoUrl != null) {
         hash = this.photoUrl.hashCode();
      } else {
         hash = 0;
      }

      return result + hash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The identity shortcut runs first. Otherwise other must be a ColorScheme whose id, color
      // and photoUrl are each equal under String.equals, which is case-sensitive.
      if (this != other) {
         if (other instanceof ColorScheme) {
            ColorScheme scheme = (ColorScheme)other;
            if (Intrinsics.areEqual(this.id, scheme.id) && Intrinsics.areEqual(this.color, scheme.color) && Intrinsics.areEqual(this.photoUrl, scheme.photoUrl)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * All three null checks run before any assignment, so a failed check leaves no partly set
    * instance.
    */
   public ColorScheme(@NotNull String id, @NotNull String color, @NotNull String photoUrl) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(color, "color");
      Intrinsics.checkParameterIsNotNull(photoUrl, "photoUrl");
      this.id = id;
      this.color = color;
      this.photoUrl = photoUrl;
   }

   /**
    * component1 to component3 return id, color and photoUrl in that order for positional
    * destructuring.
    */
   @NotNull
   public final String component1() {
      return this.id;
   }

   @NotNull
   public final String component2() {
      return this.color;
   }

   @NotNull
   public final String component3() {
      return this.photoUrl;
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getColor() {
      return this.color;
   }

   @NotNull
   public final String getPhotoUrl() {
      return this.photoUrl;
   }
}
