/*
 * Declares the header actions the view reports to its presenter (back, video and audio call,
 * joining a call and header taps) on top of the base presenter contract.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.view.HeaderP2PViewInterface

interface HeaderP2PPresenterInterface : PresenterBaseInterface<HeaderP2PViewInterface> {
    fun onBackButtonPressed()

    fun onVideoCallButtonPressed()

    fun onAudioCallButtonPressed()

    fun onJoinCallButtonPressed()

    fun onHeaderPressed(contactId: String)
}
