/*
 * Holds the shown page's index and four integer edges of the visible area.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

data class DocumentPresentationState(
    val pageIndex: Int,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
