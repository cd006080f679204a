/*
 * Holds one device help tip for the device_help_tips Room table, read from a DeviceHelpTipsDto. A
 * tip has an id, an optional title, description, image link, sort position and tip type, and a
 * flag for showing links. tipType is free text, and nothing here checks it against a fixed set of
 * values. Fields are final: copy and copy$default return changed instances, and equals and
 * hashCode cover all seven fields.
 */
package app.meditation.entity;

import com.ixrira.app.infrastructure.coreapi.referencedata.DeviceHelpTipsDto;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "device_help_tips")
public final class DeviceHelpTipEntity implements Serializable {
   @PrimaryKey
   @NotNull
   public final String tipId;
   @Nullable
   public final String title;
   @Nullable
   public final String description;
   @Nullable
   public final String imageUrl;
   @Nullable
   public final Integer sortOrder;
   @Nullable
   public final String tipType;
   /**
    * A primitive, so every tip has a definite true or false value for it, unlike the nullable
    * fields above.
    */
   public final boolean showLinks;

   @NotNull
   public final String getIdentifier() {
      return this.tipId;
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

   /**
    * Returns tipType unchanged; null means the DTO gave no type.
    */
   @Nullable
   public final String getKind() {
      return this.tipType;
   }

   public final boolean isLinksShown() {
      return this.showLinks;
   }

   public DeviceHelpTipEntity(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String image, @Nullable Integer sort, @Nullable String type, boolean showLinks) {
      super();
      this.tipId = id;
      this.title = title;
      this.description = description;
      this.imageUrl = image;
      this.sortOrder = sort;
      this.tipType = type;
      this.showLinks = showLinks;
   }

   public DeviceHelpTipEntity(@NotNull DeviceHelpTipsDto deviceHelpTipsDto) {
      // The argument order matters: sort comes before type, matching the primary constructor, and
      // both image and sort come from the DTO's getImageURL and getSort.
      this(deviceHelpTipsDto.getId(), deviceHelpTipsDto.getTitle(), deviceHelpTipsDto.getDescription(), deviceHelpTipsDto.getImageURL(), deviceHelpTipsDto.getSort(), deviceHelpTipsDto.getType(), deviceHelpTipsDto.getShowLinks());
   }

   /**
    * The component methods return the fields in constructor order (id, title, description, image,
    * sort, type, showLinks) for positional destructuring.
    */
   @NotNull
   public final String component1() {
      return this.tipId;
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

   @Nullable
   public final String component6() {
      return this.tipType;
   }

   public final boolean component7() {
      return this.showLinks;
   }

   @NotNull
   public final DeviceHelpTipEntity copy(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String image, @Nullable Integer sort, @Nullable String type, boolean showLinks) {
      return new DeviceHelpTipEntity(id, title, description, image, sort, type, showLinks);
   }

   /**
    * Seven mask bits, 1 through 64, each keep the matching field from entity. For example, mask 96
    * (32 + 64) keeps the type and showLinks of entity and takes the first five values from the
    * arguments.
    */
   public static DeviceHelpTipEntity copy$default(DeviceHelpTipEntity entity, String id, String title, String description, String image, Integer sort, String type, boolean showLinks, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = entity.tipId;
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
         sort = entity.sortOrder;
      }

      if ((mask & 32) != 0) {
         type = entity.tipType;
      }

      if ((mask & 64) != 0) {
         showLinks = entity.showLinks;
      }

      return entity.copy(id, title, description, image, sort, type, showLinks);
   }

   @Override
   @NotNull
   public String toString() {
      // The labels follow the constructor parameter names (id, imageURL, sort, type), not the
      // field names.
      return new StringBuilder().append("DeviceHelpTipEntity(id=").append(this.tipId).append(", title=").append(this.title)
            .append(", description=").append(this.description).append(", imageURL=").append(this.imageUrl)
            .append(", sort=").append(this.sortOrder).append(", type=").append(this.tipType)
            .append(", showLinks=").append(this.showLinks).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Folds seven fields as h = 31*h + fieldHash, with 0 for null and 1 or 0 for showLinks. With
      // only the id set (hash h) and showLinks false, the result is h*31^6, which is h*887503681
      // with int overflow wrapping.
      String value = this.tipId;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.title;
      int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.description;
      result = (partial + (value != null ? value.hashCode() : 0)) * 31;
      value = this.imageUrl;
      partial = (result + (value != null ? value.hashCode() : 0)) * 31;
      Integer sortValue = this.sortOrder;
      partial = (partial + (sortValue != null ? sortValue.hashCode() : 0)) * 31;
      String typeValue = this.tipType;
      result = (partial + (typeValue != null ? typeValue.hashCode() : 0)) * 31;
      boolean showLinksValue = this.showLinks;
      int showLinksHash = 0;
      if (showLinksValue) {
         showLinksHash = 1;
      }

      return result + showLinksHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Returns true at once for the same instance. Otherwise it needs the same class, null-safe
      // equality of the six object fields and == on showLinks.
      if (this != other) {
         if (other instanceof DeviceHelpTipEntity) {
            DeviceHelpTipEntity that = (DeviceHelpTipEntity)other;
            if (Intrinsics.areEqual(this.tipId, that.tipId) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.sortOrder, that.sortOrder) && Intrinsics.areEqual(this.tipType, that.tipType) && this.showLinks == that.showLinks) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
