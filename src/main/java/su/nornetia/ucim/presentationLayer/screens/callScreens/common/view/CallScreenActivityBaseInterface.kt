/*
 * View contract that call screen presenters drive: closing the screen, optionally with its task,
 * showing caller info, starting and stopping the sound, and showing a message dialog with a
 * callback.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.common.view

import su.nornetia.ucim.modelLayer.enums.SoundChannel
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.viewModel.CallDisplayInfo

interface CallScreenActivityBaseInterface : ViewActivityInterface {
    fun closeScreen(removeTask: Boolean)

    fun showCallInfo(displayInfo: CallDisplayInfo)

    fun startSound(soundResId: Int, soundChanel: SoundChannel)

    fun stopSound()

    fun showMessageDialog(textResId: Int, resultCallback: () -> Unit)
}
