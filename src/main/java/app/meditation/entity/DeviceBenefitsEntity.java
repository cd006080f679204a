/*
 * Holds one device-benefit carousel item for the device_benefits Room table: an id plus an
 * optional title, description, image link and sort position, read from a
 * DeviceBenefitsCarouselDto. sortOrder is a boxed Integer, so a missing position stays null
 * instead of becoming 0, and any ordering by it has to handle nulls. Every field is final: copy
 * and copy$default give modified instances, and equals and hashCode compare all five fields.
 */
package app.meditation.entity;

import com.ixrira.app.infrastructure.coreapi.referencedata.DeviceBenefitsCarouselDto;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "device_benefits")
public final class DeviceBenefitsEntity implements Serializable {
   @PrimaryKey
   @NotNull
   public final String benefitId;
   @Nullable
   public final String title;
   @Nullable
   public final String description;
   @Nullable
   public final String imageUrl;
   /**
    * Null when the DTO gives no sort value; getSort and component5 both return it unchanged.
    */
   @Nullable
   public final Integer sortOrder;

   @NotNull
   public final String getIdentifier() {
      return this.benefitId;
   }

   @Nullable
   public final String getHeadline() {
      return this.title;
   }

   @Nullable
   public final String getDetails() {
      return this.description;
   }

   @Nullable
   public final String getImageLink() {
      return this.imageUrl;
   }

   @Nullable
   public final Integer getSort() {
      return this.sortOrder;
   }

   public DeviceBenefitsEntity(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String imageUrl, @Nullable Integer sort) {
      super();
      this.benefitId = id;
      this.title = title;
      this.description = description;
      this.imageUrl = imageUrl;
      this.sortOrder = sort;
   }

   public DeviceBenefitsEntity(@NotNull DeviceBenefitsCarouselDto deviceBenefitsDto) {
      // The image link comes from the DTO's getImageURL and is stored in imageUrl.
      this(deviceBenefitsDto.getId(), deviceBenefitsDto.getTitle(), deviceBenefitsDto.getDescription(), deviceBenefitsDto.getImageURL(), deviceBenefitsDto.getSort());
   }

   /**
    * The component methods return the fields in constructor order (id, title, description,
    * imageUrl, sort) for positional destructuring.
    */
   @NotNull
   public final String component1() {
      return this.benefitId;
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
   public final Integer component5() {
      return this.sortOrder;
   }

   @NotNull
   public final DeviceBenefitsEntity copy(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String imageUrl, @Nullable Integer sort) {
      return new DeviceBenefitsEntity(id, title, description, imageUrl, sort);
   }

   /**
    * Each set bit of mask (1, 2, 4, 8, 16) keeps the matching field from entity instead of the
    * argument. For example, mask 31 sets all five bits, ignores every argument and returns a copy
    * equal to entity.
    */
   public static DeviceBenefitsEntity copy$default(DeviceBenefitsEntity entity, String id, String title, String description, String imageUrl, Integer sort, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = entity.benefitId;
      }

      if ((mask & 2) != 0) {
         title = entity.title;
      }

      if ((mask & 4) != 0) {
         description = entity.description;
      }

      if ((mask & 8) != 0) {
         imageUrl = entity.imageUrl;
      }

      if ((mask & 16) != 0) {
         sort = entity.sortOrder;
      }

      return entity.copy(id, title, description, imageUrl, sort);
   }

   @Override
   @NotNull
   public String toString() {
      // The labels id, imageURL and sort differ from the field names benefitId, imageUrl and
      // sortOrder.
      return new StringBuilder().append("DeviceBenefitsEntity(id=").append(this.benefitId).append(", title=").append(this.title)
            .append(", description=").append(this.description).append(", imageURL=").append(this.imageUrl)
            .append(", sort=").append(this.sortOrder).append(")").toString();
   }

   @Override
   public int hashCode() {
      // Integer.hashCode is the int value itself, so sort 3 adds 3 in the last step. A null sort
      // adds 0, the same as sort 0, so those hashes collide, but equals still tells the two apart.
      String value = this.benefitId;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.title;
      int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.description;
      result = (partial + (value != null ? value.hashCode() : 0)) * 31;
      value = this.imageUrl;
      partial = (result + (value != null ? value.hashCode() : 0)) * 31;
      Integer sortValue = this.sortOrder;
      return partial + (sortValue != null ? sortValue.hashCode() : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Returns true at once for the same instance. Otherwise it requires the same class and
      // null-safe equality of all five fields, sortOrder included.
      if (this != other) {
         if (other instanceof DeviceBenefitsEntity) {
            DeviceBenefitsEntity that = (DeviceBenefitsEntity)other;
            if (Intrinsics.areEqual(this.benefitId, that.benefitId) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.sortOrder, that.sortOrder)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
