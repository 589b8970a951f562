/*
 * Activity-scoped Dagger subcomponent for the user card screen that joins the binding module and
 * the profile id module, and injects both the screen activity and its UserCardView.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection

import dagger.Subcomponent
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.view.UserCardView
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.view.UserCardScreenActivity

@ActivityScope
@Subcomponent(
    modules = [
        UserCardScreenModuleBind::class,
        UserCardScreenModule::class
    ]
)
interface UserCardScreenComponent {

    fun inject(itemView: UserCardView)
    fun inject(itemView: UserCardScreenActivity)


    @Subcomponent.Builder
    interface Builder {

        // The module has to be supplied before build(), because it carries the profile id that the
        // graph provides.
        fun init(activityModule: UserCardScreenModule): UserCardScreenComponent.Builder
        fun build(): UserCardScreenComponent
    }

}
