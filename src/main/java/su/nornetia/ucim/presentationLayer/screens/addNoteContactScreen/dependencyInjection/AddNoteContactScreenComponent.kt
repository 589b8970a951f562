/*
 * Dagger subcomponent that builds one activity-scoped graph for the add-note-contact screen from
 * the binds module and the params module. Its builder must be given an AddNoteContactScreenModule
 * before build, and both the activity and the editor view are injected from that one graph.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.view.CreateNoteContactView
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view.AddNoteContactScreenActivity

@ActivityScope
@Subcomponent(modules = [AddNoteContactScreenModuleBinds::class, AddNoteContactScreenModule::class])
interface AddNoteContactScreenComponent {

    fun inject(activity: AddNoteContactScreenActivity)
    fun inject(view: CreateNoteContactView)

    @Subcomponent.Builder interface Builder {
        // The module carries the screen params, so it is passed in here rather than created by
        // Dagger.
        fun init(addNoteContactScreenModule: AddNoteContactScreenModule): Builder
        fun build(): AddNoteContactScreenComponent
    }
}
