/*
 * Dagger subcomponent scoped to the system service and built from the processor bindings module.
 * It injects dependencies into the notifications service and into the processor holder.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.SystemServiceScope
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.FirebaseNotificationsService
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessorsHolder

@SystemServiceScope
@Subcomponent(modules = [FirebaseNotificationsServiceModuleBinds::class])
interface FirebaseNotificationsServiceComponent {

    fun inject(obj: FirebaseNotificationsService)

    fun inject(obj: NotificationProcessorsHolder)

    /**
     * The builder takes no arguments, so everything the subcomponent needs comes from its parent
     * component and the bindings module.
     */
    @Subcomponent.Builder
    interface Builder {

        fun build(): FirebaseNotificationsServiceComponent
    }
}
