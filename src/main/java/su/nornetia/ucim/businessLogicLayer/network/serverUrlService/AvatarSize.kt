/*
 * Lists avatar sizes, each holding the pixel width sent as the image width parameter.
 */
package su.nornetia.ucim.businessLogicLayer.network.serverUrlService

enum class AvatarSize(val sizePx: Int) {
    SMALL(200),
    MEDIUM(400),
    LARGE(600),
}
