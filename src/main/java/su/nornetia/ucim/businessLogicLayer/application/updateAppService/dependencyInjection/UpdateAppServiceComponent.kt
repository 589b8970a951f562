/*
 * Dagger subcomponent in SystemServiceScope that injects UpdateAppService. It is created through
 * its Builder, and the service obtains and releases it through App.injections.
 */
package su.nornetia.ucim.businessLogicLayer.application.updateAppService.dependencyInjection

import dagger.Subcomponent
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.SystemServiceScope
import su.nornetia.ucim.businessLogicLayer.application.updateAppService.UpdateAppService

@SystemServiceScope
@Subcomponent(modules = [(UpdateAppServiceModule::class)])
interface UpdateAppServiceComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): UpdateAppServiceComponent
    }

    fun inject(cometService: UpdateAppService)
}
