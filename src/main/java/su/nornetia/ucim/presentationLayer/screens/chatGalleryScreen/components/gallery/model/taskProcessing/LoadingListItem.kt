/*
 * Supplies the loading-indicator row for the gallery list, typed as the common LOADING item and
 * given an id that is generated once per instance.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing

import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

class LoadingListItem : ListItemInterface {

    // item type of the loading indicator row
    override val itemType: Int
        get() = CommonListItemType.LOADING

    /**
     * Generated once at construction, so every read of id returns the same value. A getter that
     * called the generator directly would give a new id on each read.
     */
    private val _id: Long = IdUtil.generateLongId()
    override val id: Long
        get() = _id

}
