package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.view

/**
 * Слушатель выбора в списке контактов в ситуации "выбор контактов".
 */
interface OnContactListItemSelectedListener {

    /**
     * При клике на пункт списка
     */
    fun onContactListItemClick()

}
