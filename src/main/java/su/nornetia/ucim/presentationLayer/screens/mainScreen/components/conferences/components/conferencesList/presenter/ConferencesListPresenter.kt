/*
 * Extends the row-level presenter callbacks with list-wide scroll handling: per-scroll position
 * reports and a jump back to current conferences.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter

import su.nornetia.ucim.modelLayer.enums.ScrollDirection

interface ConferencesListPresenter: ConferencesListPresenterListItems {

    fun onScrollConferencesList(
        scrollDirection: ScrollDirection,
        visibleItemPosition: Int,
        itemPositionUpdated: Boolean
    )

    fun scrollToCurrentConferences()
}
