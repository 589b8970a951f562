/*
 * Runs a SOAP call through a proxy that the subclass builds for the given server. Any exception,
 * including one from building the proxy, goes through SoapErrorsProcessorAnalyzer. doCall rethrows
 * the mapped error, and doCallWithoutThrow returns it inside a CallResult. In both methods, an
 * expired or invalid session interrupts the comet service before the error leaves.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices

import java.net.URISyntaxException

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.cometService.CometService
import su.nornetia.ucim.businessLogicLayer.network.webServices.errorsProcessing.SoapErrorsProcessorAnalyzer
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.soap.lowLevel.SoapBinding

abstract class SoapServiceWithoutTokenBase<P : SoapBinding> constructor(
    soapSetup: SoapSetupInterface,
    serviceAlias: String
) : SoapServiceBase(soapSetup, serviceAlias) {

    protected fun <R> doCall(server: String, call: (P) -> R): R {
        return try {
            // The predicate passed to logCallPoint is false only for entries whose method name is
            // doCall.
            Logger.logCallPoint { it.methodName != "doCall" }
            val proxy = createProxy(server)
            call(proxy)
        } catch (ex: Exception) {
            val soapErrorsProcessorAnalyzer = SoapErrorsProcessorAnalyzer(ex)
            // True only for SESSION_IS_EXPIRED or SESSION_INVALID_ID. Stopping the comet service
            // comes before the throw, so it happens even if the caller swallows the error.
            if (soapErrorsProcessorAnalyzer.mustStopComet) {
                CometService.interruptInvalidToken(App.context)
            }
            throw soapErrorsProcessorAnalyzer.mapToInternal()
        }
    }

    protected fun <R> doCallWithoutThrow(server: String, call: (P) -> R): CallResult<R> {
        return try {
            Logger.logCallPoint { it.methodName != "doCallWithoutThrow" }
            val proxy = createProxy(server)
            // On success the error slot is null.
            CallResult(call(proxy), null)
        } catch (ex: Exception) {
            val soapErrorsProcessorAnalyzer = SoapErrorsProcessorAnalyzer(ex)
            if (soapErrorsProcessorAnalyzer.mustStopComet) {
                CometService.interruptInvalidToken(App.context)
            }
            // On failure the result slot is null. Callers must check the error rather than rely on
            // a null result, since call itself may return null.
            CallResult(null, soapErrorsProcessorAnalyzer.mapToInternal())
        }
    }

    /**
     * Both call methods invoke this inside their try blocks, so a URISyntaxException from here is
     * caught and returned unchanged by mapToInternal.
     */
    @Throws(URISyntaxException::class)
    protected abstract fun createProxy(server: String): P
}
