/*
 * Lets list adapters report a click on a chat by its id.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter

interface ShareScreenPresenterListItemInterface {
    fun onChatClick(id: Long)
}
