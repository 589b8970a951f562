package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.common.model

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

/**
 * What both chat header models offer: the badge count of other rooms with unread messages.
 */
interface HeaderModelBaseInterface : MvpCoroutinesModelBaseInterface {
    fun getRoomsWithUnreadMessagesCount(resultCallback: (Int) -> Unit)
}
