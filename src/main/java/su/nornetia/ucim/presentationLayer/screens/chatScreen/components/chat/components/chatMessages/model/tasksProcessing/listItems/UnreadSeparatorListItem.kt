/*
 * Defines a separator row typed ListItemType.UNREAD_MESSAGES_SEPARATOR, a type from the chat dto
 * package rather than CommonListItemType.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems

import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType

class UnreadSeparatorListItem : CalculatedItemBase {
    /**
     * A fresh IdUtil call on each construction instead of a shared constant id.
     */
    override val id: Long = IdUtil.generateLongId()
    override val itemType: Int = ListItemType.UNREAD_MESSAGES_SEPARATOR
}
