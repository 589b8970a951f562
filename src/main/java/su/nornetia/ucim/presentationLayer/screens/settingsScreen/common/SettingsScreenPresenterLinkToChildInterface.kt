package su.nornetia.ucim.presentationLayer.screens.settingsScreen.common

interface SettingsScreenPresenterLinkToChildInterface {

    /**
     *  Связывание
     */
    fun attachChildComponent(child: SettingsComponentPresenterLinkToParentInterface)

    /**
     * Установка доступности кнопки СОХРАНИТЬ на форме
     */
    fun setSaveButtonState(isEnabled: Boolean)

    /**
     * Установка заголовка экрана
     */
    fun setHeaderText(text: String);

    /**
     * Функция, вызываемая дочерним компонентом по завершению сохранения
     */
    fun saveCompleted(isSuccess: Boolean);
}
