package app.hrv

/**
 * Mutable in-memory recording of RR-derived data for one session.
 */
class RrSession(
    /** RR interval values in milliseconds. */
    val rrValues: ArrayList<Int> = ArrayList(),
    /** RR interval timestamps. */
    val rrTimes: ArrayList<Double> = ArrayList(),
    /** Sensor contact state snapshots mapped to times. */
    val sensorContactEvents: ArrayList<Boolean> = ArrayList(),
    /** Timestamps for sensor contact state events. */
    val sensorContactTimes: ArrayList<Double> = ArrayList()
)
