package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view

import android.app.Activity

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

/**
 * Интерфейс view-части "выбор контактов".
 *
 */
interface SelectContactsFragmentInterface : ViewInterface {

    /**
     * Получить активити, на которой находится фрагмент
     */
    fun getHostActivity(): Activity

    /**
     * Установить видимость кнопки подтеверждения выбора контактов
     *
     * @param isAnyContactChecked true - есть хотя бы 1 контакт, false - 0 контактов
     */
    fun setDoneButtonVisibility(isAnyContactChecked: Boolean)

}
