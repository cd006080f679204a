/*
 * Holds one row of the categories Room table, built either field by field or from a CategoryDto
 * plus a dynamic flag that the DTO does not supply. The dynamic column has a database default of
 * 0, so a row inserted without a value for it reads as false. Entities are immutable: copy and
 * copy$default produce changed instances, and equals and hashCode cover all five fields.
 */
package app.meditation.entity;

import com.ixrira.app.infrastructure.coreapi.categories.CategoryDto;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "categories")
public final class CategoryEntity implements Serializable {
   @PrimaryKey
   @NotNull
   public final String categoryId;
   @NotNull
   public final String categoryName;
   @Nullable
   public final String description;
   @NotNull
   public final String type;
   @ColumnInfo(
      defaultValue = "0"
   )
   public final boolean dynamic;

   @NotNull
   public final String getIdentifier() {
      return this.categoryId;
   }

   @NotNull
   public final String getName() {
      return this.categoryName;
   }

   @Nullable
   public final String getDetails() {
      return this.description;
   }

   @NotNull
   public final String getCategoryType() {
      return this.type;
   }

   public final boolean isDynamicCategory() {
      return this.dynamic;
   }

   public CategoryEntity(@NotNull String id, @NotNull String name, @Nullable String description, @NotNull String type, boolean dynamic) {
      super();
      this.categoryId = id;
      this.categoryName = name;
      this.description = description;
      this.type = type;
      this.dynamic = dynamic;
   }

   /**
    * The caller supplies dynamic, so the same DTO can yield both a dynamic and a non-dynamic
    * entity, and those two are not equal.
    */
   public CategoryEntity(@NotNull CategoryDto category, boolean dynamic) {
      this(category.getCategoryId(), category.getName(), category.getDescription(), category.getType(), dynamic);
   }

   /**
    * The component methods return the fields in constructor order (id, name, description, type,
    * dynamic) for positional destructuring.
    */
   @NotNull
   public final String component1() {
      return this.categoryId;
   }

   @NotNull
   public final String component2() {
      return this.categoryName;
   }

   @Nullable
   public final String component3() {
      return this.description;
   }

   @NotNull
   public final String component4() {
      return this.type;
   }

   public final boolean component5() {
      return this.dynamic;
   }

   @NotNull
   public final CategoryEntity copy(@NotNull String id, @NotNull String name, @Nullable String description, @NotNull String type, boolean dynamic) {
      return new CategoryEntity(id, name, description, type, dynamic);
   }

   /**
    * Each set bit of mask (1, 2, 4, 8, 16) keeps the matching field from entity. For example, mask
    * 16 keeps entity's dynamic flag and takes the other four values from the arguments.
    */
   public static CategoryEntity copy$default(CategoryEntity entity, String id, String name, String description, String type, boolean dynamic, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = entity.categoryId;
      }

      if ((mask & 2) != 0) {
         name = entity.categoryName;
      }

      if ((mask & 4) != 0) {
         description = entity.description;
      }

      if ((mask & 8) != 0) {
         type = entity.type;
      }

      if ((mask & 16) != 0) {
         dynamic = entity.dynamic;
      }

      return entity.copy(id, name, description, type, dynamic);
   }

   @Override
   @NotNull
   public String toString() {
      // The flag is labelled isDynamic and categoryName is labelled name, so the output does not
      // mirror the field names.
      return new StringBuilder().append("CategoryEntity(id=").append(this.categoryId).append(", name=").append(this.categoryName)
            .append(", description=").append(this.description).append(", type=").append(this.type)
            .append(", isDynamic=").append(this.dynamic).append(")").toString();
   }

   @Override
   public int hashCode() {
      // Uses the same 31-based fold as the string fields, and the boolean adds 1 when true and 0
      // when false. As a result, two categories that differ only in dynamic have hashes exactly
      // one apart.
      String value = this.categoryId;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.categoryName;
      int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.description;
      result = (partial + (value != null ? value.hashCode() : 0)) * 31;
      String typeValue = this.type;
      partial = (result + (typeValue != null ? typeValue.hashCode() : 0)) * 31;
      boolean dynamicValue = this.dynamic;
      int dynamicHash = 0;
      if (dynamicValue) {
         dynamicHash = 1;
      }

      return partial + dynamicHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Strings are compared null-safely with Intrinsics.areEqual, and the primitive dynamic flag
      // is compared with ==.
      if (this != other) {
         if (other instanceof CategoryEntity) {
            CategoryEntity that = (CategoryEntity)other;
            if (Intrinsics.areEqual(this.categoryId, that.categoryId) && Intrinsics.areEqual(this.categoryName, that.categoryName) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.type, that.type) && this.dynamic == that.dynamic) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
