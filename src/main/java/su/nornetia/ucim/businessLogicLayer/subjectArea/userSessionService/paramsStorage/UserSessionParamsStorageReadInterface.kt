/*
 * Declares the read-only view of the session storage for components that only consume session
 * data. The storage class implements it together with the writable interface, so both views share
 * one set of values.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage

import kotlinx.coroutines.flow.StateFlow

import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState
import su.nornetia.ucim.modelLayer.entities.MediaPreset
import su.nornetia.ucim.modelLayer.entities.MediaProfile
import su.nornetia.ucim.modelLayer.entities.MediaQuality
import su.nornetia.ucim.modelLayer.entities.media.IceServer
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.MediaPresetLevel

interface UserSessionParamsStorageReadInterface {
    val state: LoginState
    /**
     * Typed as StateFlow rather than MutableStateFlow, so holders of this interface can collect
     * login state changes but cannot emit them.
     */
    val stateFlow: StateFlow<LoginState>
    val synchronizationToken: String?
    val token: String?
    val server: String?
    val mediaProfiles: List<MediaProfile>
    val conferencePresets: Map<MediaPresetLevel, MediaPreset>
    val shareScreenPresets: Map<MediaPresetLevel, MediaQuality>
    val iceServers: List<IceServer>?
    val mediaServerAddressMap: Map<String, Pair<String, String>>?
    val hostUrl: String?
}
