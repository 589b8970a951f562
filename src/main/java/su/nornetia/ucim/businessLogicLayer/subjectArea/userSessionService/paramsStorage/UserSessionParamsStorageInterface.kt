/*
 * Declares the writable side of the session storage, with every parameter as a var. It leaves out
 * token, server and stateFlow, which the read interface exposes as values derived from state.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage

import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState
import su.nornetia.ucim.modelLayer.entities.MediaPreset
import su.nornetia.ucim.modelLayer.entities.MediaProfile
import su.nornetia.ucim.modelLayer.entities.MediaQuality
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.modelLayer.entities.media.IceServer
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.MediaPresetLevel

interface UserSessionParamsStorageInterface {
    var synchronizationToken: String?
    var mediaProfiles: List<MediaProfile>
    var conferencePresets: Map<MediaPresetLevel, MediaPreset>
    var shareScreenPresets: Map<MediaPresetLevel, MediaQuality>
    var lastUserCredentials: UserCredentialsInfo?
    var sessionToken: String?
    var iceServers: List<IceServer>?
    var mediaServerAddressMap: Map<String, Pair<String, String>>?
    var state: LoginState
    var hostUrl: String?
}
