/*
 * Immutable value describing a device: name, battery level and identifying strings such as model,
 * serial number, manufacturer and revisions. Every field may be null, and equality, hashing and
 * copying treat null as an ordinary value. Each field has two getters, plain and OrNull, that
 * return the same field.
 */
package app.bluetooth.connectionstate;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceInformation {
    /**
     * Boxed so that null stays distinct from a real level of 0.
     */
    @Nullable
    public final Integer batteryLevel;
    @Nullable
    public final String firmwareRevision;
    @Nullable
    public final String hardwareRevision;
    @Nullable
    public final String manufacturerName;
    @Nullable
    public final String modelNumber;
    @Nullable
    public final String name;
    @Nullable
    public final String serialNumber;
    @Nullable
    public final String softwareRevision;

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getBatteryLevel() {
        return this.batteryLevel;
    }

    @Nullable
    public final String getModelNumber() {
        return this.modelNumber;
    }

    @Nullable
    public final String getSerialNumber() {
        return this.serialNumber;
    }

    @Nullable
    public final String getManufacturerName() {
        return this.manufacturerName;
    }

    @Nullable
    public final String getFirmwareRevision() {
        return this.firmwareRevision;
    }

    @Nullable
    public final String getHardwareRevision() {
        return this.hardwareRevision;
    }

    @Nullable
    public final String getSoftwareRevision() {
        return this.softwareRevision;
    }

    /**
     * Stores the arguments as given, in the same order copy takes them. No field is checked or
     * defaulted.
     */
    public DeviceInformation(@Nullable String name2, @Nullable Integer batteryLevel2, @Nullable String modelNumber2, @Nullable String serialNumber2, @Nullable String manufacturerName2, @Nullable String firmwareRevision2, @Nullable String hardwareRevision2, @Nullable String softwareRevision2) {
        this.name = name2;
        this.batteryLevel = batteryLevel2;
        this.modelNumber = modelNumber2;
        this.serialNumber = serialNumber2;
        this.manufacturerName = manufacturerName2;
        this.firmwareRevision = firmwareRevision2;
        this.hardwareRevision = hardwareRevision2;
        this.softwareRevision = softwareRevision2;
    }

    // Default-argument bridge: each mask bit keeps the matching current value.
    public static DeviceInformation copy$default(DeviceInformation info, String name, Integer batteryLevel,
            String modelNumber, String serialNumber, String manufacturerName, String firmwareRevision,
            String hardwareRevision, String softwareRevision, int mask, Object marker) {
        // For mask 0x06, bits 1 and 2, battery level and model number come from info and the other
        // six from the arguments. 0xFF returns a copy equal to info. Bits above 0x80 have no
        // effect.
        return info.copy((mask & 1) != 0 ? info.name : name, (mask & 2) != 0 ? info.batteryLevel : batteryLevel,
                (mask & 4) != 0 ? info.modelNumber : modelNumber, (mask & 8) != 0 ? info.serialNumber : serialNumber,
                (mask & 0x10) != 0 ? info.manufacturerName : manufacturerName,
                (mask & 0x20) != 0 ? info.firmwareRevision : firmwareRevision,
                (mask & 0x40) != 0 ? info.hardwareRevision : hardwareRevision,
                (mask & 0x80) != 0 ? info.softwareRevision : softwareRevision);
    }

    @NotNull
    public final DeviceInformation copy(@Nullable String name, @Nullable Integer batteryLevel,
            @Nullable String modelNumber, @Nullable String serialNumber, @Nullable String manufacturerName,
            @Nullable String firmwareRevision, @Nullable String hardwareRevision, @Nullable String softwareRevision) {
        // The new object refers to the same String and Integer instances, both immutable types.
        return new DeviceInformation(name, batteryLevel, modelNumber, serialNumber, manufacturerName,
                firmwareRevision, hardwareRevision, softwareRevision);
    }

    /**
     * Each OrNull getter returns exactly what its plain getter does, and both may give null.
     */
    @Nullable
    public final String getNameOrNull() {
        return this.name;
    }

    @Nullable
    public final Integer getBatteryLevelOrNull() {
        return this.batteryLevel;
    }

    @Nullable
    public final String getModelNumberOrNull() {
        return this.modelNumber;
    }

    @Nullable
    public final String getSerialNumberOrNull() {
        return this.serialNumber;
    }

    @Nullable
    public final String getManufacturerNameOrNull() {
        return this.manufacturerName;
    }

    @Nullable
    public final String getFirmwareRevisionOrNull() {
        return this.firmwareRevision;
    }

    @Nullable
    public final String getHardwareRevisionOrNull() {
        return this.hardwareRevision;
    }

    @Nullable
    public final String getSoftwareRevisionOrNull() {
        return this.softwareRevision;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true first. Otherwise only another DeviceInformation whose eight fields
        // all match under Objects.equals is equal, and two nulls count as a match.
        if (this != other) {
            if (other instanceof DeviceInformation) {
                DeviceInformation that = (DeviceInformation) other;
                // batteryLevel is compared with equals rather than ==, so two boxed Integers of
                // the same value match even outside the small-value cache.
                if (Objects.equals(name, that.name) && Objects.equals(batteryLevel, that.batteryLevel)
                        && Objects.equals(modelNumber, that.modelNumber)
                        && Objects.equals(serialNumber, that.serialNumber)
                        && Objects.equals(manufacturerName, that.manufacturerName)
                        && Objects.equals(firmwareRevision, that.firmwareRevision)
                        && Objects.equals(hardwareRevision, that.hardwareRevision)
                        && Objects.equals(softwareRevision, that.softwareRevision)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with factor 31, using 0 for null. An all-null
        // object hashes to 0, and int overflow simply wraps.
        int result = (name != null ? name.hashCode() : 0) * 31;
        result = (result + (batteryLevel != null ? batteryLevel.hashCode() : 0)) * 31;
        result = (result + (modelNumber != null ? modelNumber.hashCode() : 0)) * 31;
        result = (result + (serialNumber != null ? serialNumber.hashCode() : 0)) * 31;
        result = (result + (manufacturerName != null ? manufacturerName.hashCode() : 0)) * 31;
        result = (result + (firmwareRevision != null ? firmwareRevision.hashCode() : 0)) * 31;
        result = (result + (hardwareRevision != null ? hardwareRevision.hashCode() : 0)) * 31;
        return result + (softwareRevision != null ? softwareRevision.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Null fields print as the text null, so the output cannot tell a missing string from one
        // that holds that word.
        return "DeviceInformation(name=" + name + ", batteryLevel=" + batteryLevel + ", modelNumber=" + modelNumber
                + ", serialNumber=" + serialNumber + ", manufacturerName=" + manufacturerName
                + ", firmwareRevision=" + firmwareRevision + ", hardwareRevision=" + hardwareRevision
                + ", softwareRevision=" + softwareRevision + ")";
    }
}
