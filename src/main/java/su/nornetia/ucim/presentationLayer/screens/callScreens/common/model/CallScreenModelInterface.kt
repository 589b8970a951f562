/*
 * Sets the contract between call screen presenters and their model: read-only call state, a start
 * and stop pair for a lifetime timer, and callback-based operations that load display info, start
 * and end a call, and pick the sound channel.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.common.model

import su.nornetia.ucim.modelLayer.entities.ChatRoomCall
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.SoundChannel
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.viewModel.CallDisplayInfo
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.viewModel.StartCallResultInfo

interface CallScreenModelInterface : MvpCoroutinesModelBaseInterface {
    /**
     * Read-only here; an implementation may expose a setter, as the call screen model does.
     */
    val callInfo: ChatRoomCall?

    val isGroupCall: Boolean

    fun startLifetimeTimer(timeIsUpCallback: () -> Unit)

    fun stopLifetimeTimer()

    fun getDisplayInfo(chatRoomId: String, resultCallback: (CallDisplayInfo?) -> Unit)

    fun startCall(chatRoomId: String, isGroupCall: Boolean, mediaState: MediaState,
                  isIncomingCall: Boolean, resultCallback: (StartCallResultInfo) -> Unit)

    fun endCall(chatRoomId: String, resultCallback: () -> Unit)

    fun calculateSoundChannel(): SoundChannel
}
