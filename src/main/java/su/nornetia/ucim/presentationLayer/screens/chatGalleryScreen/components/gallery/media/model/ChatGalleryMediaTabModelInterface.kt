/*
 * Contract the media-tab presenter uses for its model. Paging and full reloads report through an
 * update callback carrying the whole item list, followed by a complete callback. canProcessComet
 * is checked before processComet.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.model

import java.util.Date

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface ChatGalleryMediaTabModelInterface {
    fun startTasksProcessing()
    fun loadNextPage(lastReadAt: Date,
                     updateCallback: (List<ListItemInterface>) -> Unit,
                     completeCallback: () -> Unit)
    fun reloadAll(updateCallback: (List<ListItemInterface>) -> Unit,
                  completeCallback: () -> Unit)
    fun cancelAll()
    /**
     * Receives the index of the last visible list row and answers whether another page may be
     * requested.
     */
    fun canLoadNextPage(lastVisiblePosition: Int): Boolean
    fun canProcessComet(event: CometEventBase): Boolean
    fun processComet(event: CometEventBase,
                     updateCallback: (List<ListItemInterface>) -> Unit,
                     completeCallback: () -> Unit)
}
