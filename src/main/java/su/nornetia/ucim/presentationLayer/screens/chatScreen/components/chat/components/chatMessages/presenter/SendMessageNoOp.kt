/*
 * List update callback that discards every UpdateListData it receives, so it applies no list
 * change.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData

private object SendMessageNoOp : (UpdateListData) -> Unit {

    override fun invoke(dataToUpdateList: UpdateListData) {
    }
}
