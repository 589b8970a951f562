/*
 * Mutable record of a release: names, version string, download URL, size and date.
 */
package su.nornetia.ucim.modelLayer.entities

import java.util.Date

data class AppServerVersionInfo(
    var name: String,
    var clientName: String,
    var version: String,
    var downloadUrl: String,
    var size: Long,
    var date: Date
)
