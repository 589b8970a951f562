/*
 * Hosts the contact-editing screen as an MVP view. Injection decodes the screen parameters from
 * the launching intent and uses them to get the Dagger component that fills the presenter. Header
 * back and save clicks go to back navigation and to the presenter. Start and stop notify the
 * presenter after the base class has run. The presenter drives the view through the interface
 * methods, which set the header text, toggle the save button and append an editor view to the
 * container.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.view

import kotlinx.android.synthetic.main.edit_contact_screen.*

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.backAcceptScreenHeader.BackAcceptScreenHeader
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.view.ContactEditorView
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.view.NoteContactEditorView
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenComponent
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenterInterface

class EditContactScreenActivity :
    MvpActivityBase<EditContactScreenActivityInterface, EditContactScreenPresenterInterface>(R.layout.edit_contact_screen),
    EditContactScreenActivityInterface
{
    override fun inject()
    {
        // The parameters must be decoded before the component is requested, because getComponent
        // receives them along with the class key.
        val editContactScreenParams = ScreensRoutingParamsCoder.decoder.decodeEditContactScreenParams(intent)
        App.injections.getComponent(EditContactScreenComponent::class, editContactScreenParams).inject(this)
    }
    
    //
    // Life cycle
    //
    
    override fun setupView()
    {
        (screen_header as BackAcceptScreenHeader).setOnBackButtonClickListener { onBackPressed() }
        (screen_header as BackAcceptScreenHeader).setOnSaveButtonClickListener { presenter.onSaveButtonClick() }
    }
    
    override fun releaseInjectionAndCleanupState()
    {
        // Counterpart of getComponent in inject: it drops the component registered under the same
        // class key when the screen cleans up its state.
        App.injections.releaseComponent(EditContactScreenComponent::class)
    }
    
    override fun start()
    {
        super.start()
        // The presenter is told the screen is active only after the base start has finished.
        presenter.onScreenActive()
    }
    
    override fun stop()
    {
        super.stop()
        presenter.onScreenInactive()
    }
    
    //
    // Header
    //
    
    override fun setHeaderText(text: String)
    {
        (screen_header as BackAcceptScreenHeader).setText(text)
    }
    
    override fun setSaveButtonState(isEnabled: Boolean)
    {
        (screen_header as BackAcceptScreenHeader).setSaveButtonState(isEnabled)
    }
    
    //
    // Attaching contact view
    //
    
    override fun addContactEditorView()
    {
        // Each call appends another view to the container, so calling an add method twice leaves
        // two editors on screen.
        edit_contact_view_container.addView(ContactEditorView(this))
    }
    
    override fun addNoteContactEditorView()
    {
        edit_contact_view_container.addView(NoteContactEditorView(this))
    }
}
