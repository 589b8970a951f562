/*
 * Wraps the generated user SOAP binding so callers work with UserProfile and plain strings instead
 * of request DTOs. SoapServiceWithTokenBase receives the context, setup, resources, session
 * parameters and network monitor, and builds its binding through createProxy; each public method
 * then runs its request inside doCall with that proxy. Profile edits share updateUser, which reads
 * the current profile, lets the caller change it and sends the whole object back. Device
 * registration also records the push token in key-value storage.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService

import android.content.Context
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator.DeviceIdGenerator
import su.nornetia.ucim.businessLogicLayer.network.webServices.SoapServiceWithTokenBase
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo
import su.nornetia.ucim.soap.lowLevel.generated.user.UserWebServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ChangePassword
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ContactInfoDTO
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ContactInfoType
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.DeregisterUserDevice
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.GetCurrentProfile
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.GetPublicProfile
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.Logout
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.MobileProfileDTO
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ProfileId
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ProlongUserSession
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.RegisterUserDevice
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ResourceId
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.UpdateUser

class UserWebService @Inject constructor(
    appContext: Context,
    soapSetup: SoapSetupInterface,
    resourceService: ResourcesServiceInterface,
    sessionParams: UserSessionParamsStorageReadInterface,
    networkStateMonitor: NetworkStateMonitorInterface,
    private val deviceIdGenerator: DeviceIdGenerator,
    private val keyValueStorage: KeyValueStorageServiceInterface,
) : SoapServiceWithTokenBase<UserWebServiceSoapBinding>(
    appContext,
    soapSetup,
    resourceService,
    sessionParams,
    networkStateMonitor,

    "User",
), UserWebServiceInterface {
    /**
     * Hands the base class logger to each binding it builds.
     */
    override fun createProxy(proxyInitInfo: SoapProxyInitInfo): UserWebServiceSoapBinding {
        return UserWebServiceSoapBinding(proxyInitInfo, logger)
    }

    override fun updateUserProfile(newProfile: UserProfile) {
        // Only the fields set here are overwritten; all other fields keep what the server returned
        // in the current profile.
        updateUser { profileDTO ->
            with(profileDTO) {
                mName = newProfile.name
                // The primary phone is rebuilt as a new PHONE-typed contact, with null as its
                // third argument, rather than edited in place.
                mPrimaryPhone = ContactInfoDTO(ContactInfoType(ContactInfoType.Value.PHONE), newProfile.phone, null)

                // A fresh ContactInfoDTO replaces the previous additional contact, so only its
                // content is set and its other fields keep their defaults.
                with(ContactInfoDTO()) {
                    mContent = newProfile.additionalContact
                    mAdditionalContact = this
                }

                mNote = newProfile.note
            }
        }
    }

    override fun updateAvatarResource(resourceId: String) {
        // Uses the same read-modify-write path, so setting the avatar leaves the rest of the
        // fetched profile unchanged.
        updateUser {
            with(ResourceId()) {
                mId = resourceId
                it.mAvatarResource = this
            }
        }
    }

    override fun changePassword(newPassword: String, oldPassword: String) {
        // The new password comes first, both in this method's parameters and in the ChangePassword
        // constructor.
        doCall { proxy ->
            proxy.changePassword(
                ChangePassword(newPassword, oldPassword)
            )
        }
    }

    /**
     * Fetches the public profile of any user by id and maps the returned DTO to the model
     * UserProfile.
     */
    override fun getUserProfile(profileId: String): UserProfile = doCall { proxy ->
        val profileDTO = with(ProfileId()) {
            mId = profileId
            proxy.getPublicProfile(GetPublicProfile(this))
        }

        return@doCall profileDTO.mReturn.map()
    }

    override fun prolongUserSession() {
        doCall { proxy ->
            proxy.prolongUserSession(ProlongUserSession())
        }
    }

    override fun registerUserDevice(token: String) {
        doCall { proxy ->
            val registerDeviceRequest = with(RegisterUserDevice()) {
                mDeviceId = deviceIdGenerator.deviceId
                mDeviceToken = token
                // The same token is sent as both the regular and the VoIP device token.
                mDeviceTokenVoip = token
                mOperationSystemType = "ANDROID"
                mClientType = "ivcs_messenger"
                mClientAssembly = getClientAssembly()
                this
            }

            proxy.registerUserDevice(registerDeviceRequest)
            // Runs only after registerUserDevice returns; if that call throws, the stored token is
            // left as it was.
            keyValueStorage.saveFCMToken(token)
        }
    }

    override fun unregisterUserDevice(token: String) {
        doCall { proxy ->
            val unregisterDeviceRequest = with(DeregisterUserDevice()) {
                mDeviceId = deviceIdGenerator.deviceId
                mClientType = "ivcs_messenger"
                mClientAssembly = getClientAssembly()
                this
            }

            proxy.deregisterUserDevice(unregisterDeviceRequest)
        }
    }

    /**
     * Sends an empty Logout request; nothing local is cleared in this method.
     */
    override fun logout() {
        doCall { proxy ->
            proxy.logout(Logout())
        }
    }

    /**
     * Makes two remote calls inside one doCall: getCurrentProfile, then updateUser with that same
     * DTO. The action has to run before UpdateUser is built, so that its changes are part of what
     * is sent.
     */
    private fun updateUser(updateProfileAction: (MobileProfileDTO) -> Unit) {
        doCall { proxy ->
            val currentProfile = proxy.getCurrentProfile(GetCurrentProfile())
            updateProfileAction(currentProfile.mReturn)

            with(UpdateUser()) {
                // The changed object is sent back whole, so fields the action did not touch go
                // back to the server as they were read.
                mUserProfile = currentProfile.mReturn
                proxy.updateUser(this)
            }
        }
    }

    // Maps the build flavor of this assembly to the server's client assembly type
    private fun getClientAssembly() = when ("market") {
        "dev" -> "DEVELOPING"
        "forTesting" -> "TESTING"
        "inhouse" -> "ENTERPRISE"
        "market" -> "STORE"
        else -> throw IllegalArgumentException("market")
    }
}
