/*
 * Pixel width, height and offsets for placing a top panel.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups

data class TopPanelDimensions(
    val width: Int,
    val height: Int,
    val leftOffset: Int,
    val topOffset: Int
)
