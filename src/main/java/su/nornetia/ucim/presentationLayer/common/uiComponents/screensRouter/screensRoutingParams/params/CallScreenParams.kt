/*
 * Sealed base giving any call-screen params subtype a chat room id and media state.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import su.nornetia.ucim.modelLayer.enums.MediaState

sealed class CallScreenParams(
    open val chatRoomId: String,
    open val mediaState: MediaState
)
