/*
 * Dagger subcomponent that injects dependencies into AttachmentMessagesSyncService, using the
 * SystemServiceScope and AttachmentMessagesSyncServiceModuleBinds. Its Builder takes no arguments,
 * so every binding comes from that module or the parent component.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.SystemServiceScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.AttachmentMessagesSyncService

@Subcomponent(
    modules = [
        AttachmentMessagesSyncServiceModuleBinds::class,
    ],
)
@SystemServiceScope
interface AttachmentMessagesSyncServiceComponent {
    fun inject (
        service: AttachmentMessagesSyncService,
    )

    @Subcomponent.Builder
    interface Builder {
        fun build (): AttachmentMessagesSyncServiceComponent
    }
}
