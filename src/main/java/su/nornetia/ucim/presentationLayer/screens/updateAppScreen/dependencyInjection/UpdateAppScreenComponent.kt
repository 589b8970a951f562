/*
 * Activity-scoped Dagger subcomponent, built through its Builder, that fills the @Inject fields of
 * the update screen activity; its module, UpdateAppScreenModule, declares no bindings.
 */
package su.nornetia.ucim.presentationLayer.screens.updateAppScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.UpdateAppScreenActivity

/**
 * UpdateAppScreenComponent- Create UpdateAppScreen Dagger 2 SubComponent
 *
 */

@ActivityScope
@Subcomponent(modules = arrayOf(UpdateAppScreenModule::class))
interface UpdateAppScreenComponent {

	@Subcomponent.Builder
	interface Builder {
		fun build(): UpdateAppScreenComponent
	}

	fun inject(activity: UpdateAppScreenActivity)
}
