package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

/**
 * View side of the contact list in selection mode; check state is set per contact id.
 */
interface ContactsListSelectContactFragmentInterface : ViewInterface {

    /**
     * Установить состояние "выбрано" для указанного контакта
     *
     * @param contactId id контакта, который установлен/сброшен
     * @param isChecked true - контакт выбран, false - невыбран
     */
    fun setItemCheckState(contactId: String, isChecked: Boolean)

}
