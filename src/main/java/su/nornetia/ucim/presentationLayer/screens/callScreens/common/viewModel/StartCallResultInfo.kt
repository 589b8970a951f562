/*
 * Pairs a nullable call with a nullable error string resource id.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.common.viewModel

import su.nornetia.ucim.modelLayer.entities.ChatRoomCall

data class StartCallResultInfo(
    val callInfo: ChatRoomCall?,
    val errorResId: Int?
)
