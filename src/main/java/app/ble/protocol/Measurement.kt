/*
 * Models one decoded device reading as a sealed hierarchy, so a when over Measurement can be
 * exhaustive. EmptyMeasurement is a singleton that carries no data.
 */
package app.ble.protocol

sealed class Measurement {
    object EmptyMeasurement : Measurement()
    data class RRPoint(val timeElapsed: Double, val point: Int) : Measurement()
    data class HRPoint(val timeElapsed: Double, val point: Int) : Measurement()
    data class LeadOn(val timeElapsed: Double, val leadsOn: Boolean) : Measurement()
    data class ECGStream(val list: List<Int>) : Measurement()
    data class ORBONCharger(val orbonCharger: Boolean) : Measurement()
}
