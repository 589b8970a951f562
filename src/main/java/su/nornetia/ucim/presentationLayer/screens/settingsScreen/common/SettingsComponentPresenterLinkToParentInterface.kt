package su.nornetia.ucim.presentationLayer.screens.settingsScreen.common

interface SettingsComponentPresenterLinkToParentInterface {
    /**
     * Событие нажатия на кнопку НАЗАД
     */
    fun onBackPressed();

    /**
     * Событие нажатия на кнопку СОХРАНИТЬ
     */
    fun save();

}
