package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.view.HeaderGroupView

interface HeaderGroupPresenterInterface : PresenterBaseInterface<HeaderGroupView> {
    fun onBackButtonPressed()
    fun onVideoCallButtonPressed()
    fun onAudioCallButtonPressed()
    fun onJoinCallButtonPressed()
    fun onHeaderPressed()
}
