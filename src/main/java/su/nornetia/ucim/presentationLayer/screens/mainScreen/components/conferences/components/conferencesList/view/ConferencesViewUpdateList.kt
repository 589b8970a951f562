/*
 * Lets a parent screen push fresh paged list data, along with a chat-messages visibility flag, and
 * show or hide the conferences list.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData

interface ConferencesViewUpdateList {

    fun updateConferencesList(dataToUpdate: UpdateListData, isChatMessagesVisible: Boolean)

    fun setConferencesListGone()

    fun setConferencesListVisible()
}
