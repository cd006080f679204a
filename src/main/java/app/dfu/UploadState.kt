/*
 * Models a transfer's lifecycle as a closed set of states; all states are singleton objects except
 * Uploading and Error, which carry progress figures or error details.
 */
package app.dfu

sealed class UploadState {
    object Idle : UploadState()
    object Started : UploadState()
    object Queued : UploadState()
    object Retrying : UploadState()
    object Pending : UploadState()
    data class Uploading(
        val progress: Int,
        val currentSpeed: Float,
        val averageSpeed: Float
    ) : UploadState()

    object Completed : UploadState()
    data class Error(val errorCode: Int, val errorType: Int, val message: String?) : UploadState()
    object Cancelled : UploadState()
}
