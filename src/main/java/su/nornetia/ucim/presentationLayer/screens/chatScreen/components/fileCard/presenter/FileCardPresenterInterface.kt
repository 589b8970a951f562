/*
 * Calls a file card view makes to its presenter when the user presses the card's back or share
 * button.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view.FileCardFragmentInterface

interface FileCardPresenterInterface : PresenterBaseInterface<FileCardFragmentInterface> {
    fun onBackButtonPressed()

    fun onShareButtonPressed()
}
