/*
 * Three join restriction constants; their ordinals follow declaration order.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

enum class JoinRestriction {
	ANYONE,
	INVITED_OR_REGISTERED,
	INVITED
}
