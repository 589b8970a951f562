/*
 * Supplies RecyclerView rows for the conferences list and a diff callback that compares old and
 * new item lists. The adapter takes its update machinery from ListAdapterManualUpdate, giving it a
 * new ListStateManualUpdate and the presenter that rows report to; here it only decides which
 * holder to build for each item type. Conference rows receive the avatar, resource, UI and session
 * services held by the adapter, while separators need only a context and a parent. Alg judges two
 * items alike by equality within one item kind and treats any pairing of different kinds as
 * unrelated.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList

import android.content.Context
import android.view.ViewGroup

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.DiffAlgBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.manual.ListAdapterManualUpdate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdate
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.ConferenceViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.SeparatorConferenceViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenterListItems
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.ConferenceViewHolder
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.SeparatorViewHolder

/**
 * Each service is kept only so it can be handed to every new ConferenceViewHolder; the presenter
 * goes straight to the base class.
 */
class ConferencesListAdapter(
    private val avatarsLoader: AvatarsLoaderInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val commonUIHelper: CommonUIHelperInterface,
    private val sessionParams: UserSessionParamsStorageInterface,
    private val userSessionManager: UserSessionManagingInterface,
    presenter: ConferencesListPresenterListItems
) : ListAdapterManualUpdate<ConferencesListPresenterListItems>(ListStateManualUpdate(), presenter) {

    override fun createViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): ViewHolderBase<ConferencesListPresenterListItems, ViewListItemBase> {
        // Item types are Int codes: ListItemType.CONFERENCE yields a conference row,
        // CommonListItemType.SEPARATOR a separator, and any other code throws
        // UnsupportedOperationException, so a new item kind needs a branch here or building its
        // row fails at runtime.
        return when (listItemType) {
            ListItemType.CONFERENCE -> ConferenceViewHolder(
                context, parentView, avatarsLoader, resourcesService, commonUIHelper, sessionParams, userSessionManager
            )
            CommonListItemType.SEPARATOR -> SeparatorViewHolder(context, parentView)
            else -> throw UnsupportedOperationException(
                "This mimeType of list item is not supported: ${listItemType}"
            )
        }
    }

    /**
     * Receives the old and new snapshots and answers per-position questions about them, reading
     * them back through oldList and newList.
     */
    class Alg(oldData: List<ViewListItemBase>, newData: List<ViewListItemBase>)
        : DiffAlgBase<ViewListItemBase>(oldData, newData) {

        /**
         * Two separators match when they are equal as SeparatorConferenceViewListItem values; two
         * conferences match when their viewInfo objects are equal, so identity rests on the whole
         * view info rather than on an id. For example, a conference at the same position whose
         * viewInfo now holds a different value in any field is reported as a different item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (
                oldList[oldItemPosition] is SeparatorConferenceViewListItem
                        && newList[newItemPosition] is SeparatorConferenceViewListItem
            ) {
                (oldList[oldItemPosition] as SeparatorConferenceViewListItem) ==
                        (newList[newItemPosition] as SeparatorConferenceViewListItem)
            }
            else if (
                oldList[oldItemPosition] is ConferenceViewListItem
                && newList[newItemPosition] is ConferenceViewListItem
            ) {
                (oldList[oldItemPosition] as ConferenceViewListItem).viewInfo ==
                        (newList[newItemPosition] as ConferenceViewListItem).viewInfo
            }
            else if (
                (oldList[oldItemPosition] is ConferenceViewListItem
                        && newList[newItemPosition] is SeparatorViewListItem)
            ) {
                // A conference paired with a SeparatorViewListItem, in either order, never
                // matches; these branches return the same false as the final else, which covers
                // every other pairing.
                false
            }
            else if (
                oldList[oldItemPosition] is SeparatorViewListItem
                    && newList[newItemPosition] is ConferenceViewListItem
            ) {
                false
            }
            else false
        }

        /**
         * Uses the same tests as areItemsTheSame, so a pair can never count as the same item yet
         * have different content.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            return if (
                oldList[oldItemPosition] is SeparatorConferenceViewListItem
                && newList[newItemPosition] is SeparatorConferenceViewListItem
            ) {
                (oldList[oldItemPosition] as SeparatorConferenceViewListItem) ==
                        (newList[newItemPosition] as SeparatorConferenceViewListItem)
            }
            else if (
                oldList[oldItemPosition] is ConferenceViewListItem
                && newList[newItemPosition] is ConferenceViewListItem
            ) {
                (oldList[oldItemPosition] as ConferenceViewListItem).viewInfo ==
                        (newList[newItemPosition] as ConferenceViewListItem).viewInfo
            }

            else {
                // Mixed or unknown item kinds always count as differing content.
                false
            }
        }
    }
}
