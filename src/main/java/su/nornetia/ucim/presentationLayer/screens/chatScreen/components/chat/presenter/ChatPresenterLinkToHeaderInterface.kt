/*
 * Lets the chat header area register its parent-facing presenter with the chat presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.common.presenter.HeaderPresenterLinkToParentInterface

// link to ChatHeaderArea
interface ChatPresenterLinkToHeaderInterface {
    fun attachHeaderAreaPresenter(presenter: HeaderPresenterLinkToParentInterface)
}
