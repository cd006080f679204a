/*
 * Lists the vibration patterns with their display labels and icon names, and parses labels back
 * into patterns. Each pattern's label from asString is the exact text that fromString accepts, so
 * labels round-trip. Any other text, null included, parses to ShiftingBeat.
 */
package com.ixrira.app.domain.model

import androidx.annotation.Keep

@Keep
enum class CoreVibrationType {
    Water,
    Whiskey,
    Reset,
    Coffee,
    Box,
    FuelUp,
    Vent,
    Waves,
    Rumble,
    BreakFree,
    Bell,
    ShiftingBeat,
    SoothingBackdrop,
    Clarity,
    Molasses,
    SteadyPulse;

    /**
     * These labels are the keys fromString matches, so changing one here needs the same change
     * there.
     */
    fun asString(): String {
        return when (this) {
            Water -> "Water"
            Whiskey -> "Whiskey"
            Reset -> "Reset"
            Coffee -> "Coffee"
            Box -> "Box"
            FuelUp -> "Fuel up"
            Vent -> "Vent"
            Waves -> "Waves"
            Rumble -> "Steady rumble"
            BreakFree -> "Break free"
            Bell -> "Bell"
            ShiftingBeat -> "Shifting Beat"
            SoothingBackdrop -> "Soothing Backdrop"
            Clarity -> "Clarity"
            Molasses -> "Molasses"
            SteadyPulse -> "Steady Pulse"
        }
    }

    /**
     * Names are written out per pattern rather than built from the enum name, e.g. Waves maps to
     * ic_vibration_wave and BreakFree to ic_vibration_breakfree.
     */
    fun imageFileName(): String {
        return when (this) {
            Water -> "ic_vibration_water"
            Whiskey -> "ic_vibration_whiskey"
            Reset -> "ic_vibration_reset"
            Coffee -> "ic_vibration_coffee"
            Box -> "ic_vibration_box"
            FuelUp -> "ic_vibration_fuel_up"
            Vent -> "ic_vibration_vent"
            Waves -> "ic_vibration_wave"
            Rumble -> "ic_vibration_rumble"
            BreakFree -> "ic_vibration_breakfree"
            Bell -> "ic_vibration_bell"
            ShiftingBeat -> "ic_vibration_shifting_beat"
            SoothingBackdrop -> "ic_vibration_soothing_backdrop"
            Clarity -> "ic_vibration_clarity"
            Molasses -> "ic_vibration_molasses"
            SteadyPulse -> "ic_vibration_steady_pulse"
        }
    }

    companion object {
        /**
         * fromString has no case for this value, so "None" parses to ShiftingBeat.
         */
        const val NONE = "None"

        /**
         * Matching is exact and case-sensitive, e.g. "fuel up" parses to ShiftingBeat, not FuelUp.
         */
        fun fromString(s: String?): CoreVibrationType = when (s) {
            "Water" -> Water
            "Whiskey" -> Whiskey
            "Reset" -> Reset
            "Coffee" -> Coffee
            "Box" -> Box
            "Fuel up" -> FuelUp
            "Vent" -> Vent
            "Waves" -> Waves
            "Steady rumble" -> Rumble
            "Break free" -> BreakFree
            "Bell" -> Bell
            "Shifting Beat" -> ShiftingBeat
            "Soothing Backdrop" -> SoothingBackdrop
            "Clarity" -> Clarity
            "Molasses" -> Molasses
            "Steady Pulse" -> SteadyPulse
            else -> ShiftingBeat
        }

        /**
         * Builds a new list of four patterns in a fixed order on each call.
         */
        fun getRecommendedTypes(): List<CoreVibrationType> =
            listOf(
                Rumble,
                Waves,
                SoothingBackdrop,
                SteadyPulse,
            )
    }
}
