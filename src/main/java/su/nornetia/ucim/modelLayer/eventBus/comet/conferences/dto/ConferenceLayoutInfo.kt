/*
 * Immutable holder of a numeric layout id and two display flags.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

data class ConferenceLayoutInfo(
	val layoutId: Int,
	val showNames: Boolean,
	val showDemonstrationWithVideos: Boolean
)
