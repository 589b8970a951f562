/*
 * Narrow contract given to child components so they can close the screen or start a video call.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter

import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo

interface UserCardScreenPresenterLinkToChildInterface {
    fun closeScreen(moveToContacts: Boolean)
    fun startVideoCall(interlocutorInfo: InterlocutorInfo)
}
