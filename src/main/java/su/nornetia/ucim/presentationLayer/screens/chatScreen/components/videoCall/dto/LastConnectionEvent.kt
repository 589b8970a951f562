/*
 * Three connection event values, declared in the order STARTED, ESTABLISHED, FAILED.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto

enum class LastConnectionEvent {
    STARTED,
    ESTABLISHED,
    FAILED
}
