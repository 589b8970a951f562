/*
 * Holds a presentation page index, an edge rectangle and an optional book index.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

data class PresentationState(
    val pageIndex: Int,

    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,

    val bookIndex: Int?
) {
}
