/*
 * Drives the share fragment. On attach it starts the model's long-running queries, then asks the
 * model whether sending is allowed: if so it loads the room list, otherwise it shows an error and
 * closes the screen. Chat clicks, search text and the send button are passed to the model, and the
 * model's callbacks refresh the list, show errors or route onward. Search mode and a sending flag
 * gate these calls, and the queries are cancelled on detach.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResultCode
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter.SharePresenterBase
import su.nornetia.ucim.presentationLayer.screens.shareScreen.model.ShareScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.shareScreen.view.ShareScreenActivity
import su.nornetia.ucim.presentationLayer.screens.shareScreen.view.ShareScreenFragmentInterface

@ActivityScope
class ShareScreenFragmentPresenter @Inject constructor(
	private val model: ShareScreenModelInterface,
	private val screensRouter: ScreensRouterInterface
) : SharePresenterBase<ShareScreenFragmentInterface>(model), ShareScreenFragmentPresenterInterface {

	override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {

		model.initLongRunningQueries()
		// If sending is not allowed, the not-logged-in error is shown and the screen closes, so no
		// room list is ever loaded.
		model.canSend { canSend ->
			if (canSend) {
				model.initRoomsList { updateRoomsList(it, isInSearchMode) }
			} else {
				view?.showError(R.string.share_file_not_logged_in_error)
				view?.closeScreen()
			}
		}
	}

	override fun onViewDetached() {

		model.cancelLongRunningQueries()
	}

	override fun onChatClick(id: Long) {
		
		// Picking a chat first leaves search mode and cancels the model's search, so the refreshed
		// list is the normal one rather than search results.
		if (isInSearchMode) {
			isInSearchMode = false
			model.cancelSearch()
			view?.exitFromSearchMode()
		}
		model.onChatClick(id, { updateRoomsList(it, isInSearchMode) })
	}

	override fun onSearchTextChanged(searchText: String) {

		// This is true only for the first keystroke after leaving search mode, which tells the
		// model that a new search has begun.
		val isEnteredSearchMode = !isInSearchMode
		isInSearchMode = true
		model.onSearchTextChanged(searchText, isEnteredSearchMode, { updateRoomsList(it, isInSearchMode) })
	}

	override fun onSendButtonClick() {

		// Repeat taps are ignored until the send callback clears the flag.
		if (isSending) {
			return
		}

		isSending = true
		model.send({ sendResult ->

			isSending = false
			when (sendResult.code) {
				SendResultCode.SUCCESS -> {

					val fragment = view
					if (fragment != null) {
						val activity = fragment.requireActivity() as ShareScreenActivity
						// With one target room the app opens that chat directly; with two or more
						// it goes to the chats list and shows a sending-started message.
						if (sendResult.chatRoomsIdToSend.size == 1) {

							screensRouter.moveToChatFromSharing(activity, sendResult.chatRoomsIdToSend.first())
						} else {

							screensRouter.moveToChatsListFromSharing(activity)
							fragment.showMessage(R.string.share_sending_started)
						}
					}
				}
				SendResultCode.FILE_IS_TOO_LARGE_ERROR -> {

					view?.showError(R.string.share_file_size_error)
				}
				SendResultCode.GENERAL_ERROR -> {

					view?.showError(R.string.common_error_message_brief)
				}
				else -> {
				}
			}
		})
	}

	override fun onBackButtonClick(activity: FragmentActivity) {

		view?.closeScreen()
	}
}
