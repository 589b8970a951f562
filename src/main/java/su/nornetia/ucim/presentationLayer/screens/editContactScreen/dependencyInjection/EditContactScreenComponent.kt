/*
 * Dagger subcomponent for the edit-contact screen, scoped to ActivityScope and built from the two
 * screen modules. Its builder must receive an EditContactScreenModule through init, because that
 * module takes screen parameters in its constructor and Dagger cannot create it alone. Each inject
 * method fills the @Inject fields of one screen class: the activity or one of the two editor
 * views.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.view.ContactEditorView
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.view.NoteContactEditorView
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.view.EditContactScreenActivity

@ActivityScope
@Subcomponent(
        modules = [EditContactScreenModuleBinds::class, EditContactScreenModule::class])
interface EditContactScreenComponent {

    @Subcomponent.Builder
    interface Builder {
        fun init(module: EditContactScreenModule): Builder
        fun build(): EditContactScreenComponent
    }

    fun inject(mainActivity: EditContactScreenActivity)
    fun inject(contactEditor: ContactEditorView)
    fun inject(view: NoteContactEditorView)
}
