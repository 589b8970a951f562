/*
 * Callback for a tap on a chat row, given that chat's id.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter

interface ShareScreenPresenterListItemInterface {

	fun onChatClick(id: Long)
}
