/*
 * Declares what the gallery fragment may ask of its presenter, namely handling the back action for
 * the ChatGalleryScreenActivity it passes in.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.view.ChatGalleryFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.ChatGalleryScreenActivity

interface ChatGalleryPresenterInterface : PresenterBaseInterface<ChatGalleryFragmentInterface> {
	fun onBackButtonClick(activity: ChatGalleryScreenActivity)
}
