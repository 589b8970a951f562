/*
 * Dagger subcomponent in SystemServiceScope that injects FilesTransferService with bindings from
 * FilesTransferServiceModule; callers obtain it through the nested Builder, whose build method
 * takes no inputs.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.SystemServiceScope
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.FilesTransferService

@Subcomponent(modules = [FilesTransferServiceModule::class])
@SystemServiceScope
interface FilesTransferServiceComponent {
    fun inject(service: FilesTransferService)

    @Subcomponent.Builder
    interface Builder {
        fun build(): FilesTransferServiceComponent
    }
}
