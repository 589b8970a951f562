/*
 * Base presenter for the share-to-chat screen. On attach it starts the model's long-running
 * queries and asks whether sending is allowed: if yes it loads the room list, otherwise it shows a
 * not-logged-in error and closes the screen. All model callbacks end in updateRoomsList. Search
 * mode is tracked here, and detaching cancels the queries.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.ShareModelBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomViewListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.ShareFragmentBaseInterface

abstract class SharePresenterBase<T : ShareFragmentBaseInterface> (
       private val model: ShareModelBaseInterface) :
    MvpPresenterBase<T>(),SharePresenterBaseInterface<T> {

    protected var isSending : Boolean = false
    var isInSearchMode : Boolean = false

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        model.initLongRunningQueries()
        // Both branches call view with ?. so they do nothing if the view has already detached when
        // the callback runs.
        model.canSend { canSend ->
            if (canSend) {
                this.model.initRoomsList {
                    updateRoomsList(it, isInSearchMode)
                }
            }
            else {
                view?.showError(R.string.share_file_not_logged_in_error)
                view?.closeScreen()
            }
        }
    }

    override fun onViewDetached() {
        model.cancelLongRunningQueries()
    }

    abstract override fun onSendButtonClick()

    override fun onChatClick(id: Long) {
        if (isInSearchMode) {
            isInSearchMode = false
            model.cancelSearch()
            view?.exitFromSearchMode()
        }
        // When the click leaves search mode, isInSearchMode is already false here, so the
        // refreshed list is drawn as the full list.
        model.onChatClick(id) {updateRoomsList(it,isInSearchMode)}
    }

    override fun onSearchTextChanged(searchText: String) {
        // True only for the first text change after entering search mode, so the model starts a
        // search once and later changes reuse it.
        val needInitSearch = !isInSearchMode

        isInSearchMode = true

        model.onSearchTextChanged(searchText,needInitSearch) {
            updateRoomsList(it, isInSearchMode)
        }
    }


    fun updateRoomsList(rooms: List<ViewListItemBase>, isInSearchMode: Boolean){
        val view = view

        if (view != null) {
            view.updateRooms(rooms, isInSearchMode)
            // The send button shows only while at least one ChatRoomViewListItem is checked; an
            // empty list hides it.
            view.setSendButtonVisibility(rooms.any { it is ChatRoomViewListItem && it.isChecked })
        }
    }
}
