/*
 * Holds a device's name, model, firmware, hardware and serial number; Moshi generates its JSON
 * adapter.
 */
package com.ixrira.app.domain.coredevice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceInfo(
    val name: String,
    var model: String,
    var firmware: String,
    var hardware: String,
    var serialNumber: String,
){
    companion object{
       var currentDeviceInfo = "currentDeviceInfo"
    }
}
