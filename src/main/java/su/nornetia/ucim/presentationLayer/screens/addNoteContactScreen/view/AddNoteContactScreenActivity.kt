/*
 * Activity for the add-note-contact screen. In inject it reads its routing params from the
 * launching intent, builds or fetches the matching Dagger component and injects itself. In
 * setupView it wires the header buttons to back navigation and to the presenter's save handler.
 * When it releases injection it drops that component.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view

import kotlinx.android.synthetic.main.add_note_contact_screen.*
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenterInterface

class AddNoteContactScreenActivity: MvpActivityBase<AddNoteContactScreenActivityInterface, AddNoteContactScreenPresenterInterface>(R.layout.add_note_contact_screen), AddNoteContactScreenActivityInterface {

    override fun inject() {
        // The params have to be decoded before the component is requested, because the component's
        // module is built from them.
        val screenParams = ScreensRoutingParamsCoder.decoder.decodeAddNoteContactScreenParams(intent)
        App.injections.getComponent(AddNoteContactScreenComponent::class, screenParams).inject(this)
    }

    override fun setupView() {
        screen_header.setOnBackButtonClickListener { onBackPressed() }
        // Save is handled by the presenter, which delegates it to the attached editor.
        screen_header.setOnSaveButtonClickListener { presenter.onSaveButtonClick() }
    }

    override fun releaseInjectionAndCleanupState() {
        // Pairs with the getComponent call in inject and releases the same component class.
        App.injections.releaseComponent(AddNoteContactScreenComponent::class)
    }

    override fun setSaveButtonState(isEnabled: Boolean) {
        screen_header.setSaveButtonState(isEnabled)
    }
}
