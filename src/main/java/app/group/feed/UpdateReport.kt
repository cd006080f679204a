/*
 * Records one update from one version to another and turns it into a string-keyed map.
 */
package app.group.feed

class UpdateReport(
    var fromVersion: String? = "null",
    val toVersion: String? = "null",
    val bootloaderUpdate: Boolean? = false,
    val appUpdate: Boolean? = false,
    var wasUpdateSuccessful: Boolean? = false,
    var updateFailureOccurred:Boolean? = false,
    var bootloaderUpdateAttemptCount: Int? = 0
){
    /**
     * Every field is unwrapped with !!, so a field set to null makes this throw; defaults give the
     * text "null" for the versions, false for the flags and 0 for the attempt count.
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "from_version" to fromVersion!!,
            "to_version" to toVersion!!,
            "is_app_update" to appUpdate!!,
            "is_bootloader_update" to bootloaderUpdate!!,
            "update_failure_occured" to updateFailureOccurred!!,
            "bootloader_update_attempt_count" to bootloaderUpdateAttemptCount!!,
            "was_update_successful" to wasUpdateSuccessful!!
        )
    }
}
