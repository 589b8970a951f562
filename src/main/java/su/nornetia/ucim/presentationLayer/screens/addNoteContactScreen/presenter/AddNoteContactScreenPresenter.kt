/*
 * Presenter that sits between the screen activity and the embedded contact editor. The editor
 * registers itself through attachEditor. The presenter then forwards the header's save click to
 * editor.save and passes the editor's save-button state and close requests on to the attached
 * view. Any call that needs the view is dropped while no view is attached.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.presenter.ContactEditorPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view.AddNoteContactScreenActivity
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view.AddNoteContactScreenActivityInterface

@ActivityScope
class AddNoteContactScreenPresenter @Inject constructor(
        private val screensRouter: ScreensRouterInterface
) : MvpPresenterBase<AddNoteContactScreenActivityInterface>(),
        AddNoteContactScreenPresenterInterface,
        AddNoteContactScreenPresenterLinkToChildInterface {

    /**
     * attachEditor must run before onSaveButtonClick. If it has not, reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var editor: ContactEditorPresenterLinkToParentInterface

    override fun setSaveButtonState(isEnabled: Boolean) {
        // While no view is attached the state change is dropped, not stored.
        view?.setSaveButtonState(isEnabled)
    }

    override fun attachEditor(editor: ContactEditorPresenterLinkToParentInterface) {
        this.editor = editor
    }

    override fun onSaveButtonClick() {
        editor.save()
    }

    override fun closeScreen() {
        // The view's activity must really be an AddNoteContactScreenActivity, or the cast throws
        // ClassCastException. Nothing happens if no view is attached.
        view?.apply { screensRouter.closeAddNoteContactScreen(getActivity() as AddNoteContactScreenActivity) }
    }
}
