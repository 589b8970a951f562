/*
 * Enumerates the answers an invite can get, including a NONE value.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

enum class InviteResponseType {
    NONE,

    APPROVE,

    REJECT,

    MAYBE
}
