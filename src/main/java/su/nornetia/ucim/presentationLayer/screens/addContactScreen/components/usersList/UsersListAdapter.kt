/*
 * Binds the add-contact search results to row views. The base adapter gets a new
 * ListStateAutoUpdate and the presenter, and this subclass supplies two factories. createDiffAlg
 * wraps a pair of old and new item lists in a UsersListDiffAlg. createViewHolder turns an item
 * type into a UserViewHolder or a PseudoViewHolder, and hands each the avatar loader and resources
 * service that the adapter holds.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.usersList

import android.content.Context
import android.view.ViewGroup

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.DiffAlgBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.ListAdapterAutoUpdate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.auto.ListStateAutoUpdate
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.usersList.viewHolders.PseudoViewHolder
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.usersList.viewHolders.UserViewHolder
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.ListItemTypes
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter.AddContactScreenPresenterListItemInterface

class UsersListAdapter(
    private val avatarsLoader: AvatarsLoaderInterface,
    private val resourcesService: ResourcesServiceInterface,
    presenter: AddContactScreenPresenterListItemInterface
) : ListAdapterAutoUpdate<AddContactScreenPresenterListItemInterface, ListItemInterface>(ListStateAutoUpdate(), presenter) {

    /**
     * Builds a new diff object on every call from the two lists it is given. Which rows count as
     * changed is decided entirely in UsersListDiffAlg.areContentsTheSame.
     */
    override fun createDiffAlg(
        oldData: List<ListItemInterface>,
        newData: List<ListItemInterface>
    ): DiffAlgBase<ListItemInterface> {
        return UsersListDiffAlg(oldData, newData)
    }

    /**
     * The type code must be one of the two ListItemTypes constants. Any other value, such as a new
     * item type added without a matching holder here, throws an UnsupportedOperationException when
     * the view is created, instead of producing a blank row.
     */
    override fun createViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): ViewHolderBase<AddContactScreenPresenterListItemInterface, ListItemInterface> {
        // 0 - user item, 1 - pseudo user item
        return when(listItemType) {
            ListItemTypes.USER -> UserViewHolder(context, parentView, avatarsLoader, resourcesService)
            ListItemTypes.PSEUDO_USER -> PseudoViewHolder(context, parentView, avatarsLoader, resourcesService)
            else -> throw UnsupportedOperationException("This mimeType of list item is not supported: $listItemType")
        }
    }
}
