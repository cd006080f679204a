package app.hrv

enum class StressLevel {

    Calm,
    Neutral,
    Stressed;

    companion object {
        fun fromOrdinal(value: Int): StressLevel {
            // Accepts only 0 to 2; any other value throws NoSuchElementException.
            return values().first({ it.ordinal == value })
        }

        /** Computed property for counting the number of variants. */
        val count: Int
            get() = values().size
    }
}
