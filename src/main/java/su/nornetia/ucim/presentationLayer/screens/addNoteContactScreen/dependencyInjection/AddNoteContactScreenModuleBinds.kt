/*
 * Maps the interfaces that the screen's classes ask for to the concrete classes on this screen,
 * all inside the activity scope. The screen presenter is bound twice: once as the activity-facing
 * interface and once as the interface the child editor uses. Because AddNoteContactScreenPresenter
 * is itself marked @ActivityScope, both bindings resolve to one instance per component.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.NoteContactModelInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidator
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation.UserInputValidatorInterface
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.model.CreateNoteContactModel
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter.CreateNoteContactPresenter
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter.CreateNoteContactPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenterLinkToChildInterface

@Module abstract class AddNoteContactScreenModuleBinds {

    /**
     * The activity gets the presenter through this binding.
     */
    @ActivityScope @Binds abstract fun provideScreenPresenter(addNoteContactScreenPresenter: AddNoteContactScreenPresenter): AddNoteContactScreenPresenterInterface
    /**
     * The child editor reaches the same presenter object through this narrower interface. That
     * shared instance is how the editor's state changes show up in the activity's header.
     */
    @ActivityScope @Binds abstract fun provideScreenPresenterForChild(addNoteContactScreenPresenter: AddNoteContactScreenPresenter): AddNoteContactScreenPresenterLinkToChildInterface

    /**
     * On this screen, any request for NoteContactModelInterface gets CreateNoteContactModel.
     */
    @ActivityScope @Binds abstract fun provideCreateNoteContactModel(createNoteContactModel: CreateNoteContactModel): NoteContactModelInterface
    @ActivityScope @Binds abstract fun provideCreateNoteContactPresenter(createNoteContactPresenter: CreateNoteContactPresenter): CreateNoteContactPresenterInterface

    /**
     * On this screen, any request for UserInputValidatorInterface gets UserInputValidator.
     */
    @ActivityScope @Binds abstract fun provideNoteContactEditorValidator(noteContactEditorValidator: UserInputValidator): UserInputValidatorInterface
}
