/*
 * Presenter for the gallery fragment; the one action it handles is back navigation, which finishes
 * the activity the fragment passes in.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.presenter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.ChatGalleryModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.view.ChatGalleryFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.ChatGalleryScreenActivity

@ActivityScope
class ChatGalleryPresenter @Inject constructor(
	private val model: ChatGalleryModelInterface
) : MvpPresenterBase<ChatGalleryFragmentInterface>(), ChatGalleryPresenterInterface {
	/**
	 * Finishing the activity closes the whole gallery screen, not just this fragment or one tab.
	 */
	override fun onBackButtonClick(activity: ChatGalleryScreenActivity) {
		activity.finish()
	}
}
