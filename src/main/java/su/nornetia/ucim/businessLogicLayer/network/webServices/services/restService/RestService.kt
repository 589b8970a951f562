/*
 * Hands out one client per REST API interface, each built by a fresh ApiClient from its own new
 * OkHttp builder. The builder carries ApiAuthenticator and then CustomInterceptor. The APIs share
 * no client or builder, only the session storage that each authenticator reads. Because of the
 * authenticator, every call made through a returned API blocks until the session is logged in, and
 * then goes to the stored server with the stored token.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient

import su.nornetia.restapi.api.ChatApi
import su.nornetia.restapi.api.ChatCallApi
import su.nornetia.restapi.api.ConferenceApi
import su.nornetia.restapi.api.ConferenceMediaApi
import su.nornetia.restapi.api.ConferenceSessionApi
import su.nornetia.restapi.api.ScreenshareApi
import su.nornetia.restapi.api.SystemApi
import su.nornetia.restapi.api.UserSessionApi
import su.nornetia.restapi.infrastructure.ApiClient
import su.nornetia.ucim.businessLogicLayer.network.restService.CustomInterceptor
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface

class RestService @Inject constructor(
    val userSessionParamsStorage: UserSessionParamsStorageReadInterface
) : RestServiceInterface {
    /**
     * Each create method follows this same pattern: a new authorized builder is passed to
     * ApiClient, which builds a service for the given interface class.
     */
    override fun createChatApi(): ChatApi {
        return ApiClient(okHttpClientBuilder = authorizedSessionClient())
            .createService(ChatApi::class.java)
    }

    override fun createChatCallApi(): ChatCallApi {
        return ApiClient(okHttpClientBuilder = authorizedSessionClient())
            .createService(ChatCallApi::class.java)
    }

    override fun createConferenceSessionApi(): ConferenceSessionApi {
        return ApiClient(okHttpClientBuilder = authorizedSessionClient())
            .createService(ConferenceSessionApi::class.java)
    }

    override fun createConferenceMediaApi(): ConferenceMediaApi {
        return ApiClient(okHttpClientBuilder = authorizedSessionClient())
            .createService(ConferenceMediaApi::class.java)
    }

    override fun createSystemApi(): SystemApi {
        return ApiClient(okHttpClientBuilder = authorizedSessionClient())
            .createService(SystemApi::class.java)
    }

    override fun createUserSessionApi(): UserSessionApi {
        return ApiClient(okHttpClientBuilder = authorizedSessionClient())
            .createService(UserSessionApi::class.java)
    }

    override fun createConferenceApi(): ConferenceApi {
        return ApiClient(okHttpClientBuilder = authorizedSessionClient())
            .createService(ConferenceApi::class.java)
    }

    override fun createScreenshareApi(): ScreenshareApi {
        return ApiClient(okHttpClientBuilder = authorizedSessionClient())
            .createService(ScreenshareApi::class.java)
    }

    /**
     * Read and write timeouts are 30 seconds each. Interceptors run in the order they are added,
     * so ApiAuthenticator has already waited for login, rewritten the host and port, and added the
     * Session header before CustomInterceptor receives the request.
     */
    private fun authorizedSessionClient() =
        OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(ApiAuthenticator(
                userSessionParamsStorage))
            .addInterceptor(CustomInterceptor())
}
