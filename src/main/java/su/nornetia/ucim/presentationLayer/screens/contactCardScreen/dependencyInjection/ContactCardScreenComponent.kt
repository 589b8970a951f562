/*
 * Activity-scoped Dagger subcomponent for the contact card screen that combines three modules; it
 * is created through Builder with a ContactCardScreenModule carrying the screen parameters, then
 * injects the activity and the card view.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection

import dagger.Subcomponent
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.view.ContactCardView
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.view.ContactCardScreenActivity

@Subcomponent(
    modules = [ContactCardScreenModuleBinds::class, ContactCardScreenModule::class, ContactCardModuleBind::class]
)
@ActivityScope
interface ContactCardScreenComponent {
    @Subcomponent.Builder
    interface Builder {
        /**
         * Dagger cannot create this module itself because its constructor takes an argument, so it
         * is passed in here.
         */
        fun init(module: ContactCardScreenModule): Builder
        fun build(): ContactCardScreenComponent
    }

    fun inject(activity: ContactCardScreenActivity)
    fun inject(view: ContactCardView)
}
