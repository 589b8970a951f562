/*
 * Result of an update check: whether an update exists, plus a download URL that may be null.
 */
package su.nornetia.ucim.modelLayer

data class AppUpdateInfo(val hasUpdate: Boolean, val downloadUrl: String?)
