/*
 * Declares the share screen model's contract. Each operation reports through a callback instead of
 * a return value, so room lists, the send permission and the send outcome arrive later.
 * onSearchTextChanged and cancelSearch control a running search over the rooms.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResult

interface ShareModelBaseInterface : MvpCoroutinesModelBaseInterface {
    fun canSend(resultCallback: (Boolean) -> Unit)

    fun initRoomsList(resultCallback: (List<ViewListItemBase>) -> Unit)

    fun onChatClick(id: Long, resultCallback: (List<ViewListItemBase>) -> Unit)

    fun send(completeCallback: (SendResult) -> Unit)

    fun onSearchTextChanged(
        searchText: String,
        isSearchStarted: Boolean,
        resultCallback: (List<ViewListItemBase>) -> Unit
    )

    fun cancelSearch()
}
