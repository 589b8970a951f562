package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter

import android.app.Activity

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.SelectContactsFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ContactListItemClickInfo

/**
 * Интерфейс презентера "выбор контактов", связанного с view-частью "выбор контактов"
 *
 */
interface SelectContactPresenterInterface<T : SelectContactsFragmentInterface> : PresenterBaseInterface<T> {

    /**
     * При нажатии кнопки "назад" в шапке экрана
     */
    fun onBackButtonClick(activity: Activity)

    /**
     * При изменении текста поиска контактов
     *
     * @param text текст поиска
     */
    fun onSearchTextChange(text: String)

    /**
     * При нажатии на пункт в списке контактов
     *
     * @param clickInfo информация о клике
     */
    fun onContactListItemClick(clickInfo: ContactListItemClickInfo)

    /**
     * При нажатии кнопки подтвержения выбора контактов
     */
    fun onDoneButtonClick()

}
