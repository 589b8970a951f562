/*
 * Holds the current user session's parameters in one application-scoped object that serves both
 * the read-only and the writable interface. Each stored property's get and set are synchronized on
 * this instance, and token and server are recomputed from the login state on every read.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState
import su.nornetia.ucim.modelLayer.entities.MediaPreset
import su.nornetia.ucim.modelLayer.entities.MediaProfile
import su.nornetia.ucim.modelLayer.entities.MediaQuality
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.modelLayer.entities.media.IceServer
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.MediaPresetLevel

@ApplicationScope
class UserSessionParamsStorage @Inject constructor(): UserSessionParamsStorageReadInterface, UserSessionParamsStorageInterface {
    @get:Synchronized @set:Synchronized override var synchronizationToken: String? = null
    @get:Synchronized @set:Synchronized override var mediaProfiles: List<MediaProfile> = listOf()
    @get:Synchronized @set:Synchronized override var conferencePresets: Map<MediaPresetLevel, MediaPreset> = mapOf()
    @get:Synchronized @set:Synchronized override var lastUserCredentials: UserCredentialsInfo? = null
    @get:Synchronized @set:Synchronized override var sessionToken: String? = null
    // Every state change is also published to stateFlow
    @get:Synchronized @set:Synchronized override var state: LoginState = LoginState.UNDEFINED
        set(value) {
            field = value
            // tryEmit on a MutableStateFlow never fails, and StateFlow conflates equal values, so
            // assigning the same state twice notifies collectors only once.
            stateFlow.tryEmit(value)
        }
    /**
     * Starts at UNDEFINED, the same as state, so an early collector sees a value consistent with
     * state before the first assignment.
     */
    override val stateFlow: MutableStateFlow<LoginState> = MutableStateFlow(LoginState.UNDEFINED)
    /**
     * Computed on each read rather than stored: with state LOGGED_IN_BRIEF and sessionToken "abc"
     * this returns "abc", and for any other state it returns null while sessionToken itself stays
     * unchanged.
     */
    override val token: String?
        get() = if (state in arrayOf(LoginState.LOGGED_IN, LoginState.LOGGED_IN_BRIEF)) sessionToken else null
    /**
     * Gated on the same two logged-in states as token, and also null when no credentials have been
     * stored.
     */
    override val server: String?
        get() =  if (state in arrayOf(LoginState.LOGGED_IN, LoginState.LOGGED_IN_BRIEF)) lastUserCredentials?.lastUsedServer else null

    @get:Synchronized @set:Synchronized override var iceServers: List<IceServer>? = null
    @get:Synchronized @set:Synchronized override var mediaServerAddressMap: Map<String, Pair<String, String>>? = null
    @get:Synchronized @set:Synchronized override var hostUrl: String? = null
    @get:Synchronized @set:Synchronized override var shareScreenPresets: Map<MediaPresetLevel, MediaQuality> = mapOf()
}
