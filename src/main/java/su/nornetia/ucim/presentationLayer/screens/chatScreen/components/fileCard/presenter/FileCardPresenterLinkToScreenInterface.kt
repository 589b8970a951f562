/*
 * Lets the hosting screen ask the file card to close or to stop its download.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter

interface FileCardPresenterLinkToScreenInterface {
    fun tryToCloseFileCard()

    fun abortDownloadImmediately()
}
