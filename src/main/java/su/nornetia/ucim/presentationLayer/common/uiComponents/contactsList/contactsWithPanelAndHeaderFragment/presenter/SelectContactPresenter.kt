/*
 * Base presenter for the contact-selection screen, standing between its view and one child
 * contact-list presenter. The child registers itself through attachChildPresenter. After that,
 * search text and list-item clicks from the view are passed to it, and the child reports back
 * whether any contact is checked, which shows or hides the done button. Calls that arrive before a
 * child is attached are dropped by the safe calls. onBackButtonClick and onDoneButtonClick are not
 * implemented here and are left to subclasses.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.presenter.ContactsListSelectContactPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.SelectContactsFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ContactListItemClickInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface

/**
 * Презентер "выбор контактов", связанный с view-частью "выбор контактов"
 * Это базовый класс для адаптации под разные сценарии использования.
 *
 * @param router роутер экранов
 */
abstract class SelectContactPresenter<T : SelectContactsFragmentInterface>(val router: ScreensRouterInterface) :
    MvpPresenterBase<T>(), SelectContactPresenterInterface<T>, SelectContactPresenterLinkToChildInterface {

    /**
     * Null until the child attaches; holds only one child, so a second attach replaces the first.
     */
    protected var contactsPresenter: ContactsListSelectContactPresenterLinkToParentInterface? = null

    //---------------------------------- Linking to child presenters -------------------

    override fun attachChildPresenter(presenter: ContactsListSelectContactPresenterLinkToParentInterface) {
        contactsPresenter = presenter
    }

    // ---------------------------------- Linking to parent presenter -------------------

    override fun onContactCheckStateChange(isAnyContactChecked: Boolean) {
        // If the view is detached (null), the visibility change is lost and is not replayed on
        // reattach.
        view?.setDoneButtonVisibility(isAnyContactChecked)
    }

    // ---------------------------------- SelectContactPresenterInterface -------------------

    override fun onSearchTextChange(text: String) {
        // Filtering is entirely the child's job; this presenter keeps no copy of the search text.
        contactsPresenter?.onSearchTextChange(text)
    }

    /**
     * Clicks from the panel adapter of the view also arrive here, so the child handles clicks in
     * the panel and in the list the same way.
     */
    override fun onContactListItemClick(clickInfo: ContactListItemClickInfo) {
        contactsPresenter?.onContactListItemClick(clickInfo)
    }

}
