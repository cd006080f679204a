/*
 * Room row for the metadata table that stores one data string under a string id. It has no DTO
 * constructor, so rows are built only from the two values. Instances never change, and copy
 * returns a new one. equals and hashCode use id and then data, so equal rows hash alike.
 */
package app.meditation.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "metadata")
public final class MetadataEntity {

        /**
         * Primary key: each id holds a single data string, so a changed value for an id means a
         * new entity with the same id.
         */
        @PrimaryKey
        @org.jetbrains.annotations.NotNull
        public final String id;

        /**
         * Stored as a plain string; nothing here parses or validates its contents.
         */
        @org.jetbrains.annotations.NotNull
        public final String data;

        public MetadataEntity(@org.jetbrains.annotations.NotNull String id, @org.jetbrains.annotations.NotNull String data) {
                this.id = id;
                this.data = data;
        }

        @org.jetbrains.annotations.NotNull
        public final String getId() {
                return this.id;
        }

        @org.jetbrains.annotations.NotNull
        public final String getData() {
                return this.data;
        }

        @org.jetbrains.annotations.NotNull
        public final MetadataEntity copy(@org.jetbrains.annotations.NotNull String id, @org.jetbrains.annotations.NotNull String data) {
                return new MetadataEntity(id, data);
        }

        // Each set bit in mask keeps the entity's current value instead of the given one.
        public static MetadataEntity copy(MetadataEntity metadataEntity, String id, String data, int mask, Object unused) {
                // Example: mask 1 keeps the current id and takes the new data, giving an updated
                // row for the same key, while mask 2 keeps the data under a new id.
                return metadataEntity.copy(
                        (mask & 1) != 0 ? metadataEntity.id : id
                                ,
                        (mask & 2) != 0 ? metadataEntity.data : data
                );
        }

        @org.jetbrains.annotations.NotNull
        public final String getDataValue() {
                return data;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
                // Returns true for the same reference; otherwise it needs a MetadataEntity with
                // matching id and data under null-safe comparison.
                if (this != other) {
                        if (other instanceof MetadataEntity) {
                                MetadataEntity that = (MetadataEntity) other;
                                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.data, that.data)) {
                                        return true;
                                }
                        }
                        return false;
                }
                return true;
        }

        @org.jetbrains.annotations.NotNull
        public final String getIdValue() {
                return id;
        }

        @Override
        public int hashCode() {
                String id = this.id;
                // The result is h(id)*31 + h(data), with a null field counting as 0.
                int hash1 = (id != null ? id.hashCode() : 0) * 31;
                String data = this.data;
                return hash1 + (data != null ? data.hashCode() : 0);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public String toString() {
                return app.util.CommonUtils.finishString(app.util.CommonUtils.builderOf("MetadataEntity(id=").append(this.id).append(", data="), this.data, ")");
        }
}
