/*
 * Implemented by a holder that hands a file card the FileCardHolderPresenterInterface it should
 * talk to.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardHolderPresenterInterface

interface FileCardHolderPresenterProvider {
    fun getPresenterForFileCard(): FileCardHolderPresenterInterface
}
