/*
 * Defines what the conferences list screen offers its presenter: jumping to a position, giving the
 * top and bottom scroll positions and whether the list sits at either end, building, rebuilding or
 * detaching the list, and toggling the upward and downward floating buttons. Each update passes
 * display items with a NoDataStubType for the empty state.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.NoDataStubType

interface ConferencesListMvpView : ViewInterface {

    fun scrollToPosition(position: Int)

    val topScrollPosition: Int
    val bottomScrollPosition: Int

    fun isScrollInTopPosition(): Boolean

    fun isScrollInBottomPosition(): Boolean

    fun updateScrollPosition()

    fun detachConferencesList()

    fun updateConferencesList(dataToUpdate: List<ViewListItemBase>, noDataStubType: NoDataStubType)

    fun initConferencesList()

    fun showDownwardsFab()

    fun hideDownwardsFab()

    fun showUpwardsFab()

    fun hideUpwardsFab()
}
