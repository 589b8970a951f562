/*
 * Activity-scoped Dagger subcomponent that fills the add-contact activity and its no-data stub
 * control from the bindings in AddContactScreenModuleBinds.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.noDataStub.NoDataStubControl
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.view.AddContactScreenActivity

@ActivityScope
@Subcomponent(modules = [AddContactScreenModuleBinds::class])
interface AddContactScreenComponent {
    fun inject(activity: AddContactScreenActivity)
    fun inject(noDataStub: NoDataStubControl)

    /**
     * The builder has no setters, so build() needs no instances passed in.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): AddContactScreenComponent
    }
}
