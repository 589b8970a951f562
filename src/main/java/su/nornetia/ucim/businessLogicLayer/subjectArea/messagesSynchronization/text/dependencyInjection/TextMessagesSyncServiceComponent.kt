/*
 * Dagger subcomponent, built through its Builder, that injects dependencies into
 * TextMessagesSyncService. Its objects live in SystemServiceScope, and its only module adds no
 * bindings.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.SystemServiceScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.TextMessagesSyncService

@SystemServiceScope
@Subcomponent(
    modules = [
        TextMessagesSyncServiceModuleBinds::class
    ]
)
interface TextMessagesSyncServiceComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): TextMessagesSyncServiceComponent
    }

    fun inject(service: TextMessagesSyncService)

}
