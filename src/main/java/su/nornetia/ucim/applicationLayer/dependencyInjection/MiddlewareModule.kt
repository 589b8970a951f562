/*
 * Turns the REST service into eight API client bindings, for chat, chat call, conference,
 * conference session, conference media, screenshare, system and user session, each built by the
 * matching create method. Every binding is application-scoped, so each create method runs at most
 * once per graph and all consumers share the resulting client. The REST service binding comes from
 * another module of the graph.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.restapi.api.ChatApi
import su.nornetia.restapi.api.ChatCallApi
import su.nornetia.restapi.api.ConferenceApi
import su.nornetia.restapi.api.ConferenceMediaApi
import su.nornetia.restapi.api.ConferenceSessionApi
import su.nornetia.restapi.api.ScreenshareApi
import su.nornetia.restapi.api.SystemApi
import su.nornetia.restapi.api.UserSessionApi
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestServiceInterface

/**
 * Has no constructor state, so Dagger can create it without the caller passing an instance.
 */
@Module
class MiddlewareModule {

    @Provides
    @ApplicationScope
    internal fun provideChatApi(
        restService: RestServiceInterface
    ) : ChatApi {
        // The client is created on the first request for ChatApi, not when the graph is built, and
        // is then cached for the component's lifetime, as with the other seven.
        return restService.createChatApi()
    }

    @Provides
    @ApplicationScope
    internal fun provideChatCallApi(
        restService: RestServiceInterface
    ) : ChatCallApi {
        return restService.createChatCallApi()
    }

    @Provides
    @ApplicationScope
    internal fun provideConferenceSessionApi(
        restService: RestServiceInterface
    ) : ConferenceSessionApi {
        return restService.createConferenceSessionApi()
    }

    @Provides
    @ApplicationScope
    internal fun provideConferenceMediaApi(
        restService: RestServiceInterface
    ) : ConferenceMediaApi {
        return restService.createConferenceMediaApi()
    }

    @Provides
    @ApplicationScope
    internal fun provideSystemApi(
        restService: RestServiceInterface
    ) : SystemApi {
        return restService.createSystemApi()
    }

    @Provides
    @ApplicationScope
    internal fun provideUserSessionApi(
        restService: RestServiceInterface
    ) : UserSessionApi {
        return restService.createUserSessionApi()
    }

    @Provides
    @ApplicationScope
    internal fun provideConferenceApi(
        restService: RestServiceInterface
    ) : ConferenceApi {
        return restService.createConferenceApi()
    }

    @Provides
    @ApplicationScope
    internal fun provideScreenshareApi(
        restService: RestServiceInterface
    ) : ScreenshareApi {
        // To add an API, write a new scoped method in this same shape that calls the matching
        // create method.
        return restService.createScreenshareApi()
    }
}
