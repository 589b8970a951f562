/*
 * Holds each outgoing OkHttp request until the session storage's state flow reports LOGGED_IN or
 * LOGGED_IN_BRIEF, then sends it to the stored server's host and port with the stored token added
 * as a Session header. The request keeps its own scheme and its path with query; only the host and
 * port are replaced.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService

import java.net.URI
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface

import kotlin.coroutines.CoroutineContext

class ApiAuthenticator constructor(
    val userSessionParamsStorage: UserSessionParamsStorageReadInterface
) : Interceptor, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        // Wait until the user is logged in before sending the request
        userSessionParamsStorage.stateFlow.first {
            it == LoginState.LOGGED_IN || it == LoginState.LOGGED_IN_BRIEF
        }
        val server = userSessionParamsStorage.server!!
        val normalizedServer = "https://" + server.replaceFirst("^[a-zA-Z]+://".toRegex(), "")
        val uri = URI(normalizedServer)
        val port = if (uri.port == -1) 443 else uri.port
        chain.proceed(
            chain.request()
            .newBuilder()
            .url(URL(chain.request().url.toUrl().protocol, uri.host, port, chain.request().url.toUrl().file))
            .addHeader("Session", userSessionParamsStorage.token!!)
            .build())
    }
}
