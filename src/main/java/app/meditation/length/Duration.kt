/*
 * Models a meditation length as one of four kinds: unspecified, unlimited, a count, or a number of
 * seconds. create picks the kind from a Meditation. compareTo and equals treat two values as
 * matching only when they are the same subclass carrying the same count or seconds. compareTo
 * returns 0 for a match and 1 otherwise, so it reports sameness rather than an order.
 */
package app.meditation.length

import app.meditation.entity.Meditation

sealed class Duration : Comparable<Duration> {
    class Unspecified : Duration()

    class Unlimited : Duration()

    class Counted(val count: Long) : Duration()

    class Seconds(val seconds: Long) : Duration()

    companion object {
        fun create(meditation: Meditation): Duration {
            // Seconds-based is checked first, so such a meditation never becomes Unlimited;
            // anything neither seconds-based nor unlimited becomes Counted from duration.
            return when {
                // Takes the first reminder interval times 60, so an interval of 5 gives
                // Seconds(300); reminderIntervals must not be empty.
                meditation.isSecondsBased() -> Seconds((meditation.reminderIntervals[0] * 60).toLong())
                meditation.isUnlimited() -> Unlimited()
                else -> Counted(meditation.duration.toLong())
            }
        }
    }

    override operator fun compareTo(other: Duration): Int {
        val className = this.javaClass.name
        val otherClassName = other.javaClass.name

        // Kinds are matched by runtime class name, so Seconds(5) against Counted(5) gives 1
        // despite the equal numbers.
        if (className.compareTo(otherClassName) == 0) {
            if (this is Unlimited || this is Unspecified) {
                return 0
            } else if (this is Seconds && other is Seconds) {
                return if (this.seconds == other.seconds) 0 else 1
            } else if (this is Counted && other is Counted && this.count == other.count) {
                return 0
            }

            return 1
        }

        return 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // A null other has no class, so it fails this check and gives false.
        if (this.javaClass != other?.javaClass) {
            return false
        }

        // These kinds carry no fields, so any two instances of the same kind are equal.
        if (this is Unlimited || this is Unspecified) {
            return true
        } else if (this is Seconds && other is Seconds) {
            return this.seconds == other.seconds
        } else if (this is Counted && other is Counted && this.count == other.count) {
            return true
        }

        return false
    }
}
