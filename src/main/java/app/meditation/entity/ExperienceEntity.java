/*
 * Holds one experience for the experiences Room table: an id with an optional name and
 * description, taken from an ExperienceDto through its getIdValue, getNameValue and
 * getDescriptionValue accessors. Fields are final: copy and copy$default return changed instances,
 * and equals and hashCode use all three fields.
 */
package app.meditation.entity;

import com.ixrira.app.infrastructure.coreapi.referencedata.ExperienceDto;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "experiences")
public final class ExperienceEntity {
   @PrimaryKey
   @NotNull
   public final String experienceId;
   @Nullable
   public final String name;
   @Nullable
   public final String description;

   @NotNull
   public final String getIdentifier() {
      return this.experienceId;
   }

   @Nullable
   public final String getLabel() {
      return this.name;
   }

   @Nullable
   public final String getDetails() {
      return this.description;
   }

   public ExperienceEntity(@NotNull String id, @Nullable String name, @Nullable String description) {
      super();
      this.experienceId = id;
      this.name = name;
      this.description = description;
   }

   public ExperienceEntity(@NotNull ExperienceDto experienceDto) {
      this(experienceDto.getIdValue(), experienceDto.getNameValue(), experienceDto.getDescriptionValue());
   }

   /**
    * The component methods return id, name and description in constructor order for positional
    * destructuring.
    */
   @NotNull
   public final String component1() {
      return this.experienceId;
   }

   @Nullable
   public final String component2() {
      return this.name;
   }

   @Nullable
   public final String component3() {
      return this.description;
   }

   @NotNull
   public final ExperienceEntity copy(@NotNull String id, @Nullable String name, @Nullable String description) {
      return new ExperienceEntity(id, name, description);
   }

   /**
    * Bits 1, 2 and 4 of mask select id, name and description from entity instead of the arguments.
    * For example, mask 0 builds the copy purely from the arguments.
    */
   public static ExperienceEntity copy$default(ExperienceEntity entity, String id, String name, String description, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = entity.experienceId;
      }

      if ((mask & 2) != 0) {
         name = entity.name;
      }

      if ((mask & 4) != 0) {
         description = entity.description;
      }

      return entity.copy(id, name, description);
   }

   @Override
   @NotNull
   public String toString() {
      return new StringBuilder().append("ExperienceEntity(id=").append(this.experienceId).append(", name=").append(this.name)
            .append(", description=").append(this.description).append(")").toString();
   }

   @Override
   public int hashCode() {
      // A 31-based fold over three fields with 0 for null. For example, an id hash of 2 with name
      // and description null gives 2*31*31 = 1922.
      String value = this.experienceId;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.name;
      int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.description;
      return partial + (value != null ? value.hashCode() : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Returns true at once for the same instance. Otherwise it needs an ExperienceEntity whose
      // three fields all match under null-safe Intrinsics.areEqual.
      if (this != other) {
         if (other instanceof ExperienceEntity) {
            ExperienceEntity that = (ExperienceEntity)other;
            if (Intrinsics.areEqual(this.experienceId, that.experienceId) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.description, that.description)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
