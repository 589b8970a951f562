/*
 * Mutable pair of a version name and an integer version code.
 */
package su.nornetia.ucim.modelLayer.entities

data class AppLocalVersionInfo(var name: String, var code: Int)
