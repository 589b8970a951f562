/*
 * Activity hosting chat creation that inflates a blank container layout and places one
 * CreateChatFragment in it. Its injected fields come from the same component class the fragment
 * uses, and it releases that component during cleanup. Back presses go first to the contained
 * fragment when it implements BackButtonListener. The default handling runs only when the fragment
 * does not consume the press.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.view

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenComponent
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatScreenPresenterInterface

/**
 * Экран создания чата: размещает в контейнере [CreateChatFragment] для выбора участников.
 */
class CreateChatScreenActivity
    : MvpActivityBase<CreateChatScreenActivityInterface, CreateChatScreenPresenterInterface>(R.layout.blank_container),
    CreateChatScreenActivityInterface {

    // ==============================
    // Инжекция
    // ==============================

    @Inject
    lateinit var avatarsLoader: AvatarsLoaderInterface

    // Like avatarsLoader, this field is filled by inject(), and reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var checkedContactsStorage: CheckedContactsStorageInterface

    override fun inject() {
        App.injections.getComponent(CreateChatScreenComponent::class).inject(this)
    }

    override fun releaseInjectionAndCleanupState() {
        App.injections.releaseComponent(CreateChatScreenComponent::class)
    }

    // ==============================
    // Создание View
    // ==============================

    override fun setupView() {
        // After recreation the fragment manager restores the fragment already in the container, so
        // adding only when it is empty avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.flContainer, CreateChatFragment())
                .commit()

            // Runs the commit right away so the fragment is attached when setupView returns rather
            // than later on the main thread.
            supportFragmentManager.executePendingTransactions()
        }
    }

    // ==============================
    // Действия пользователя
    // ==============================

    override fun onBackPressed() {
        // Если фрагмент не перехватил нажатие на системную кнопку "назад"
        val fragment = supportFragmentManager.findFragmentById(R.id.flContainer)
        if (fragment is BackButtonListener && fragment.onBackPressed()) return

        // Reached when the container holds no BackButtonListener or when the fragment returned
        // false.
        super.onBackPressed()
    }
}
