/*
 * Defines a separator row for the message list that carries a date and an integer dateType, with
 * an id requested from IdUtil on each construction.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems

import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.helpers.smartList.modifiable.Datable
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

/**
 * Implements Datable by overriding date and passes CommonListItemType.SEPARATOR to the base as its
 * item type.
 */
class DateSeparatorListItem(
    override val date: SafeDate,
    val dateType: Int
) : ViewListItemBase(CommonListItemType.SEPARATOR, IdUtil.generateLongId()), Datable
