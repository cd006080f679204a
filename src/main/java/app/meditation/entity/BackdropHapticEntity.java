/*
 * Holds one row of the backdrop_haptics Room table: an identifier, optional text and image link,
 * and an optional list of Haptic objects. The DTO constructor reads each field from a
 * BackdropHapticsDto and turns its haptic DTOs into Haptic instances through toHaptics, then
 * delegates to the primary constructor. Every field is final, so a change means building a new
 * instance with copy or copy$default. Equality and hashing compare all five fields, the haptics
 * list included, so two rows with the same id but different haptics are not equal.
 */
package app.meditation.entity;

import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;
import com.ixrira.app.infrastructure.coreapi.meditation.HapticDto;
import com.ixrira.app.infrastructure.coreapi.referencedata.BackdropHapticsDto;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "backdrop_haptics")
public final class BackdropHapticEntity {
   @PrimaryKey
   @NotNull
   public final String backdropId;
   @Nullable
   public final String title;
   @Nullable
   public final String description;
   @Nullable
   public final String imageUrl;
   /**
    * Null means the DTO carried no haptic list at all, which is kept distinct from an empty list.
    */
   @Nullable
   public final List<Haptic> haptics;

   @NotNull
   public final String getIdentifier() {
      return this.backdropId;
   }

   @Nullable
   public final String getHeadline() {
      return this.title;
   }

   @Nullable
   public final String getSummary() {
      return this.description;
   }

   @Nullable
   public final String getImageLink() {
      return this.imageUrl;
   }

   @Nullable
   public final List<Haptic> getHapticList() {
      return this.haptics;
   }

   public BackdropHapticEntity(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String image, @Nullable List<Haptic> haptics) {
      super();
      this.backdropId = id;
      this.title = title;
      this.description = description;
      this.imageUrl = image;
      this.haptics = haptics;
   }

   public BackdropHapticEntity(@NotNull BackdropHapticsDto backdropHapticsDto) {
      // Haptic conversion runs before the primary constructor, so the stored list holds Haptic
      // objects and never the raw HapticDto values.
      this(backdropHapticsDto.getId(), backdropHapticsDto.getTitle(), backdropHapticsDto.getDescription(), backdropHapticsDto.getImage(), toHaptics(backdropHapticsDto.getHaptics()));
   }

   // Maps each DTO to a Haptic; a missing list stays null.
   private static List<Haptic> toHaptics(Iterable<HapticDto> hapticDtos) {
      // An empty iterable gives an empty ArrayList, not null. The starting capacity is the input's
      // size when it is a Collection and 10 otherwise, and the list grows past that as needed.
      ArrayList<Haptic> result;
      if (hapticDtos != null) {
         result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hapticDtos, 10));
         for (HapticDto dto : hapticDtos) {
            result.add(new Haptic(dto));
         }
      } else {
         result = null;
      }

      return result;
   }

   /**
    * The component methods return the fields in constructor order (id, title, description, image,
    * haptics) for positional destructuring.
    */
   @NotNull
   public final String component1() {
      return this.backdropId;
   }

   @Nullable
   public final String component2() {
      return this.title;
   }

   @Nullable
   public final String component3() {
      return this.description;
   }

   @Nullable
   public final String component4() {
      return this.imageUrl;
   }

   @Nullable
   public final List<Haptic> component5() {
      return this.haptics;
   }

   @NotNull
   public final BackdropHapticEntity copy(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String image, @Nullable List<Haptic> haptics) {
      return new BackdropHapticEntity(id, title, description, image, haptics);
   }

   /**
    * Bit n of mask, counting from 0, makes the nth argument fall back to this entity's field. For
    * example, mask 6 (bits 1 and 2) keeps the entity's title and description and takes id, image
    * and haptics from the arguments.
    */
   public static BackdropHapticEntity copy$default(BackdropHapticEntity entity, String id, String title, String description, String image, List haptics, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = entity.backdropId;
      }

      if ((mask & 2) != 0) {
         title = entity.title;
      }

      if ((mask & 4) != 0) {
         description = entity.description;
      }

      if ((mask & 8) != 0) {
         image = entity.imageUrl;
      }

      if ((mask & 16) != 0) {
         haptics = entity.haptics;
      }

      return entity.copy(id, title, description, image, haptics);
   }

   @Override
   @NotNull
   public String toString() {
      // The labels follow the constructor parameter names (id, image), not the field names
      // (backdropId, imageUrl).
      return new StringBuilder().append("BackdropHapticEntity(id=").append(this.backdropId).append(", title=").append(this.title)
            .append(", description=").append(this.description).append(", image=").append(this.imageUrl)
            .append(", haptics=").append(this.haptics).append(")").toString();
   }

   @Override
   public int hashCode() {
      String value = this.backdropId;
      // Folds the fields as h = 31*h + fieldHash, using 0 for null. For example, an id hash of 5
      // with every other field null gives 5*31^4 = 4617605. Int overflow wraps silently.
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.title;
      int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.description;
      result = (partial + (value != null ? value.hashCode() : 0)) * 31;
      value = this.imageUrl;
      partial = (result + (value != null ? value.hashCode() : 0)) * 31;
      List hapticList = this.haptics;
      return partial + (hapticList != null ? hapticList.hashCode() : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The identity check short-circuits. Otherwise each field is compared with
      // Intrinsics.areEqual, which treats two nulls as equal, and the list is compared through its
      // own equals.
      if (this != other) {
         if (other instanceof BackdropHapticEntity) {
            BackdropHapticEntity that = (BackdropHapticEntity)other;
            if (Intrinsics.areEqual(this.backdropId, that.backdropId) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.haptics, that.haptics)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
