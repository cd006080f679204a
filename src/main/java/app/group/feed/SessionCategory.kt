package app.group.feed

 /**
  * Maps the string values in session data to categories; no two constants share a value.
  */
 enum class SessionCategory(val value: String){
    /**
     * a guided meditation
     */
    CORE_WORK("guided"),
    /**
     * a breathing exercise meditation
     */
    BREATH_TRAINING("breath_training"),
    /**
     * music or soundscape only meditation
     */
    SOUNDSCAPE("sound_music"),

    VIRTUAL_STUDIO("core_studio"),
    /**
     * basics only
     */
    CORE_BASICS("core_basics"),
    /**
     * fallback when the type is not recognized
     */
    UNKNOWN("");

    companion object {
        /**
         * Matches the exact, case-sensitive value; any unmatched string falls back to UNKNOWN.
         */
        fun fromValue(type: String) = values().firstOrNull { it.value == type } ?: UNKNOWN
    }
}
