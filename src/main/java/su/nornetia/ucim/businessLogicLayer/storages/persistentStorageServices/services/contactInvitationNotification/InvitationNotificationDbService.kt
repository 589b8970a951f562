/*
 * Stores contact invitation notifications through the injected DbCoreRunInterface, converting
 * between model objects and rows with the map() extensions. Writes go through runInTransaction and
 * reads through run, and each one gets the contactInvitationNotification DAO from the core passed
 * into its block. Notifications are identified by their external id.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification

import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification

class InvitationNotificationDbService @Inject constructor(
    private val db: DbCoreRunInterface
) : InvitationNotificationDbServiceInterface {

    override fun addNotification(notification: ContactInvitationNotification) {
        db.runInTransaction { dbCore ->
            dbCore.contactInvitationNotification().insert(
                notification.map()
            )
        }
    }

    /**
     * Replaces the whole set: the delete removes all stored rows before the new list is inserted,
     * both inside one runInTransaction block, and an empty list leaves the table empty.
     */
    override fun recreateNotifications(notifications: List<ContactInvitationNotification>) {
        db.runInTransaction { dbCore ->
            dbCore.contactInvitationNotification().delete()
            dbCore.contactInvitationNotification().insert(
                notifications.map { it.map() }
            )
        }
    }

    override fun getAllNotifications(): List<ContactInvitationNotification> =
        db.run { dbCore ->
            dbCore.contactInvitationNotification().get().map { it.map() }
        }

    override fun getNotificationsQuantity(): Int =
        db.run { dbCore ->
            dbCore.contactInvitationNotification().getQuantity()
        }

    /**
     * Checks presence by looking the id up as an external id and testing the result for null.
     */
    override fun isNotificationExist(notificationId: String): Boolean =
        db.run { dbCore ->
            dbCore.contactInvitationNotification().getByExternalId(notificationId) != null
        }

    override fun removeNotification(externalId: String) {
        db.runInTransaction { dbCore ->
            dbCore.contactInvitationNotification().deleteByExternalId(externalId)
        }
    }
}
