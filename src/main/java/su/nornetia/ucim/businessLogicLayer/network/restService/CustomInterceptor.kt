/*
 * OkHttp interceptor that adds a fixed User-Agent from Constants to every request.
 */
package su.nornetia.ucim.businessLogicLayer.network.restService

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

import su.nornetia.ucim.soap.Constants

class CustomInterceptor : Interceptor {
    private val userAgent: String by lazy {
        Constants.USER_AGENT
    }

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        // addHeader appends rather than replaces, so a User-Agent that is already set stays
        // alongside this one.
        chain.request().newBuilder()
            .addHeader("User-Agent", userAgent)
            .build().let {
                chain.proceed(it)
            }
    }
}
