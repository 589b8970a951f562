/*
 * Adapts a list of contact and separator items to views. It creates view holders for each item
 * type, supplies ContactsItemsDiffAlg for comparing old and new data, and rebuilds a fast-scroll
 * index map whenever the items change. The map links each separator's text to its position in the
 * list, and it is exposed through FastScrollRecyclerViewInterface.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList

import android.content.Context
import android.view.ViewGroup
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.DiffAlgBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.ListAdapterAutoUpdate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.auto.ListStateAutoUpdate
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.viewHolders.ContactViewHolder
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.viewHolders.SeparatorViewHolder
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemType
import su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView.FastScrollRecyclerViewInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView.FastScrollRecyclerViewMapIndexes
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface

/**
 * Базовый Adapter для списка контактов только с контактами и разделителями между ними
 */
open class ContactsListAdapter(
    protected val avatarsLoader: AvatarsLoaderInterface,
    presenter: ContactsListPresenterListItemInterface
) : ListAdapterAutoUpdate<ContactsListPresenterListItemInterface, ViewListItemBase>(
    ListStateAutoUpdate(),
    presenter
), FastScrollRecyclerViewInterface {

    /**
     * This stays null until onItemsChanged runs for the first time, and each recalculation
     * replaces it with a new object.
     */
    private var mapOfIndexesInternal: FastScrollRecyclerViewMapIndexes? = null
    override val mapOfIndexes: FastScrollRecyclerViewMapIndexes?
        get() = mapOfIndexesInternal

    override fun createViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): ViewHolderBase<ContactsListPresenterListItemInterface, ViewListItemBase> {
        // If createContactsViewHolder returns null for an unknown type, the !! throws
        // NullPointerException, so subclasses must handle every type they add.
        return createContactsViewHolder(context, parentView, listItemType)!!
    }

    /**
     * This can be overridden to support more item types. Returning null means the type is not
     * handled.
     */
    protected open fun createContactsViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): ViewHolderBase<ContactsListPresenterListItemInterface, ViewListItemBase>? {
        return when (listItemType) {
            // contact item
            ListItemType.CONTACT -> createContactViewHolder(context, parentView)
            // separator item
            CommonListItemType.SEPARATOR -> SeparatorViewHolder(context, parentView)
            else -> null
        }
    }

    /**
     * Subclasses can override this to supply a ContactViewHolder variant that has its own layout
     * or click behaviour.
     */
    protected open fun createContactViewHolder(context: Context, parentView: ViewGroup): ContactViewHolder {
        return ContactViewHolder(context, parentView, avatarsLoader)
    }

    /**
     * The fast-scroll index map is rebuilt after every change to the items, so the positions stay
     * in line with the current list.
     */
    override fun onItemsChanged() {
        calculateMapOfIndexes()
    }

    /**
     * Content comparison between the old and new data is handed to ContactsItemsDiffAlg.
     */
    override fun createDiffAlg(
        oldData: List<ViewListItemBase>,
        newData: List<ViewListItemBase>
    ): DiffAlgBase<ViewListItemBase> {
        return ContactsItemsDiffAlg(oldData, newData)
    }

    /**
     * This scans all items and records each separator's text with its index. Example: the items
     * [SEP "A", contact, contact, SEP "B"] give {"A"→0, "B"→3}. If two separators have the same
     * text, the later index overwrites the earlier one. Contacts and other item types are skipped.
     */
    private fun calculateMapOfIndexes() {
        val map = HashMap<String, Int>()
        for ((i, item) in items.asList().withIndex())
            when (item.itemType) {
                // separator item
                CommonListItemType.SEPARATOR -> map[(item as SeparatorViewListItem).viewInfo.text] = i
            }

        // The map is wrapped together with an id from IdUtil.generateStringId(), which is created
        // again on each recalculation.
        mapOfIndexesInternal = FastScrollRecyclerViewMapIndexes(IdUtil.generateStringId(), map)
    }
}
