/*
 * Contract for getting one client for each REST API group: chat, chat calls, conferences,
 * conference media, conference sessions, screen sharing, system and user session. RestService
 * implements it, giving each client a session-authorized HTTP client.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService

import su.nornetia.restapi.api.ChatApi
import su.nornetia.restapi.api.ChatCallApi
import su.nornetia.restapi.api.ConferenceApi
import su.nornetia.restapi.api.ConferenceMediaApi
import su.nornetia.restapi.api.ConferenceSessionApi
import su.nornetia.restapi.api.ScreenshareApi
import su.nornetia.restapi.api.SystemApi
import su.nornetia.restapi.api.UserSessionApi

interface RestServiceInterface {
    fun createChatApi(): ChatApi
    fun createChatCallApi(): ChatCallApi
    fun createConferenceApi(): ConferenceApi
    fun createConferenceMediaApi(): ConferenceMediaApi
    fun createConferenceSessionApi(): ConferenceSessionApi
    fun createScreenshareApi(): ScreenshareApi
    fun createSystemApi(): SystemApi
    fun createUserSessionApi(): UserSessionApi
}
