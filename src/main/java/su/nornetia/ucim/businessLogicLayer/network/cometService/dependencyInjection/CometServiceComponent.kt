/*
 * Dagger subcomponent in SystemServiceScope that fills CometService's injected fields from
 * CometServiceModuleBinds. Its builder takes no arguments, so every binding it uses comes from
 * that module or from the parent graph.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.SystemServiceScope
import su.nornetia.ucim.businessLogicLayer.network.cometService.CometService

@Subcomponent(modules = [
    CometServiceModuleBinds::class
])
@SystemServiceScope
interface CometServiceComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): CometServiceComponent
    }

    fun inject(cometService: CometService)
}
