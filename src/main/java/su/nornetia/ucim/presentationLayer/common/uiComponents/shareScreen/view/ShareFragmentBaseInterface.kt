/*
 * Operations the presenter drives on the share view: redraw rooms with the current search mode,
 * leave search mode, close the screen, toggle the send button and get the host activity.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view

import android.app.Activity
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewFragmentInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

interface ShareFragmentBaseInterface : ViewFragmentInterface{
    fun updateRooms(rooms: List<ViewListItemBase>, isInSearchMode: Boolean)
    fun requireActivity(): Activity?
    fun exitFromSearchMode()
    fun closeScreen()
    fun setSendButtonVisibility(isVisible: Boolean)
}
