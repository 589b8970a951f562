/*
 * Reads the current user's notifications over a SOAP service that needs a session token, and keeps
 * only the contact invitations. The base class gets the app context, resources, session parameters
 * and network monitor, and supplies the proxy to doCall. createProxy builds the binding from the
 * init info the base class gives it. Both queries run inside doCall and map the returned DTOs to
 * model entities.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService

import android.content.Context
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.SoapServiceWithTokenBase
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo
import su.nornetia.ucim.soap.lowLevel.generated.notification.NotificationWebServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.notification.dto.GetCurrentUserNotifications
import su.nornetia.ucim.soap.lowLevel.generated.notification.dto.GetNotificationById
import su.nornetia.ucim.soap.lowLevel.generated.notification.dto.MobileContactInvitationDTO
import su.nornetia.ucim.soap.lowLevel.generated.notification.dto.NotificationId

class NotificationsWebService @Inject constructor(
    appContext: Context,
    soapSetup: SoapSetupInterface,
    resourceService: ResourcesServiceInterface,
    sessionParams: UserSessionParamsStorageReadInterface,
    networkStateMonitor: NetworkStateMonitorInterface
) : SoapServiceWithTokenBase<NotificationWebServiceSoapBinding>(
    appContext = appContext,
    soapSetup = soapSetup,
    resourcesService = resourceService,
    sessionParams = sessionParams,
    networkStateMonitor = networkStateMonitor,
    serviceAlias = "Notification"), NotificationsWebServiceInterface {
    override fun createProxy(proxyInitInfo: SoapProxyInitInfo): NotificationWebServiceSoapBinding =
        NotificationWebServiceSoapBinding(proxyInitInfo, logger)

    /**
     * Any returned item that is not a MobileContactInvitationDTO is dropped without notice. For
     * example, a reply of three notifications with one invitation gives a list of one.
     */
    override fun getAllNotifications(): List<ContactInvitationNotification> =
        doCall { proxy ->
            proxy.getCurrentUserNotifications(GetCurrentUserNotifications()).mReturn
                .filterIsInstance<MobileContactInvitationDTO>()
                .map { it.map() }
        }

    /**
     * Returns null when the reply has no item or the item is not a contact invitation.
     */
    override fun getNotificationById(notificationId: String): ContactInvitationNotification? =
        doCall { proxy ->
            NotificationId()
                .also { it.mId = notificationId }
                .let { proxy.getNotificationById(GetNotificationById(it)) }
                .mReturn
                ?.let { it as? MobileContactInvitationDTO }
                ?.map()
        }
}
