/*
 * One ICE server entry with an id and URL, where username and credential may be null.
 */
package su.nornetia.ucim.modelLayer.entities.media

data class IceServer(
    val id: Int,
    val url: String,
    val userName: String?,
    val credential: String?
)
