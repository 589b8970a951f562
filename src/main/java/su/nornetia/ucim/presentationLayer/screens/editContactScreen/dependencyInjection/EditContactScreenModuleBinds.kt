/*
 * Binds each interface used on the edit-contact screen to its concrete class, so consumers ask for
 * the interface while Dagger builds the implementation through its @Inject constructor. Every
 * binding carries ActivityScope, which ties each instance to the lifetime of one
 * EditContactScreenComponent. The bindings cover the screen presenter, the model and presenter of
 * each of the two editor variants, and the user input validator.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidator
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidatorInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model.ContactEditorModel
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model.ContactEditorModelInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.presenter.ContactEditorPresenter
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.presenter.ContactEditorPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.model.NoteContactEditorModel
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.model.NoteContactEditorModelInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.presenter.NoteContactEditorPresenter
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.presenter.NoteContactEditorPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenterLinkToChildInterface

@Module
abstract class EditContactScreenModuleBinds {

    @Binds
    @ActivityScope
    abstract fun provideScreenPresenter(presenter: EditContactScreenPresenter): EditContactScreenPresenterInterface

    /**
     * Same concrete class as the binding above. EditContactScreenPresenter is itself
     * ActivityScope, so both interfaces resolve to one instance per component. That is what lets a
     * child presenter reach the very presenter the activity drives.
     */
    @Binds
    @ActivityScope
    abstract fun provideScreenPresenterForChilds(presenter: EditContactScreenPresenter): EditContactScreenPresenterLinkToChildInterface

    @Binds
    @ActivityScope
    abstract fun provideContactEditorModel(model: ContactEditorModel): ContactEditorModelInterface

    @Binds
    @ActivityScope
    abstract fun provideContactEditorPresenter(presenter: ContactEditorPresenter): ContactEditorPresenterInterface

    /**
     * The note editor model and presenter are bound next to the general contact editor ones, so
     * either editor view can be injected, whichever one the screen presenter adds.
     */
    @Binds
    @ActivityScope
    abstract fun provideNoteContactEditorModel(model: NoteContactEditorModel): NoteContactEditorModelInterface

    @Binds
    @ActivityScope
    abstract fun provideNoteContactEditorPresenter(presenter: NoteContactEditorPresenter): NoteContactEditorPresenterInterface

    /**
     * Any class in this component that asks for UserInputValidatorInterface receives the one
     * scoped UserInputValidator.
     */
    @Binds
    @ActivityScope
    abstract fun provideNoteContactEditorValidator(validator: UserInputValidator): UserInputValidatorInterface

}
