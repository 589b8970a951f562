/*
 * Wraps a chat message as a recycler list row, carrying its view type and id alongside the message
 * itself.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

data class CalculatedMessageItem(
    override val itemType: Int,
    override val id: Long,
    val message: ChatRoomMessage
) : ListItemInterface
