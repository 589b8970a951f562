/*
 * Defines the gallery's list-loading contract: start processing, check whether scrolling has
 * reached the prefetch point, load or reload pages, cancel, and apply added or removed messages.
 * Results reach the caller through updateCallback, which gets a list of items, and through
 * completeCallback. screenKey is passed on to the tasks.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing

import java.util.Date

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface GalleryTasksProcessingFacadeInterface {

    fun startTasksProcessing()

    fun canLoadNextPage(lastVisiblePosition: Int): Boolean

    fun loadNextPage(
        lastReadAt: Date?,
        updateCallback: (newItems: List<ListItemInterface>) -> Unit,
        completeCallback: () -> Unit,
        screenKey: Int
    )

    fun reloadAll(
        updateCallback: (newItems: List<ListItemInterface>) -> Unit,
        completeCallback: () -> Unit,
        screenKey: Int
    )

    fun cancelLoading()

    fun processAddMessageEvent(
        message: ChatRoomMessage,
        screenKey: Int,
        updateCallback: (itemsForUpdate: List<ListItemInterface>) -> Unit,
        completeCallback: () -> Unit
    )

    fun processRemoveMessageEvent(
        messageServerId: String,
        screenKey: Int,
        updateCallback: (itemsForUpdate: List<ListItemInterface>) -> Unit,
        completeCallback: () -> Unit
    )

}
