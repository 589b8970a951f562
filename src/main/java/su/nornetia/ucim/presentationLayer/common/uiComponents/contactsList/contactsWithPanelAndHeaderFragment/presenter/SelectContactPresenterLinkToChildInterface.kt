package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.presenter.ContactsListSelectContactPresenterLinkToParentInterface

/**
 * Интерфейс для интеракции "дочерние презентеры -> слушающий презентер (обычно родительский)"
 *
 */
interface SelectContactPresenterLinkToChildInterface {

    /**
     * Подключить презентер дочернего фрагмента для взаимодействия с ним
     *
     * @param presenter подключаемый презентер дочернего фрагмента
     */
    fun attachChildPresenter(presenter: ContactsListSelectContactPresenterLinkToParentInterface)

    /**
     * При изменении чекнутых контактов
     *
     * @param isAnyContactChecked true - хотя бы один контакт чекнут, false - не выбрано ни одного контакта
     */
    fun onContactCheckStateChange(isAnyContactChecked: Boolean)

}
