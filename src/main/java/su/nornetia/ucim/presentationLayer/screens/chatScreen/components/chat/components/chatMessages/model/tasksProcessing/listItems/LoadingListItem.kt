/*
 * Defines a loading-indicator row whose item type is fixed to CommonListItemType.LOADING.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems

import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType

class LoadingListItem : CalculatedItemBase {
    /**
     * IdUtil is called on every construction instead of the class using one fixed id.
     */
    override val id: Long = IdUtil.generateLongId()
    override val itemType: Int = CommonListItemType.LOADING
}
