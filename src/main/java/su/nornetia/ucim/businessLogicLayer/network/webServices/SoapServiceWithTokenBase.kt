package su.nornetia.ucim.businessLogicLayer.network.webServices

import android.content.Context
import java.net.URI
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.CometService
import su.nornetia.ucim.businessLogicLayer.network.webServices.errorsProcessing.SoapErrorsProcessorAnalyzer
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.enums.NetworkConnectionType
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationExceptionCode
import su.nornetia.ucim.soap.lowLevel.SoapBinding
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo

/**
 * Базовый класс для веб-сервисов, которые работают с Soap с помощью токена сессии
 *
 * @param appContext Контекст для приложения
 * @param serviceAlias Код сервиса, для которого выполняется настройка
 * @param resourcesService Интерфейс доступа к ресурсам приложения
 * @param sessionParams Интерфейс для доступа к параметрам текущей сессии
 * @param soapSetup Настройшик времени выполнения Soap для соответсвенного потока
 */
abstract class SoapServiceWithTokenBase <P : SoapBinding>(
    private val appContext: Context,
    soapSetup: SoapSetupInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val sessionParams: UserSessionParamsStorageReadInterface,
    private val networkStateMonitor: NetworkStateMonitorInterface,
    serviceAlias: String
) : SoapServiceBase(soapSetup, serviceAlias) {




    /**
     * Выполнить соответствующие манипуляции с Soap и получить ответ через маппинг
     *
     * @param call Функция, вызывающая методы подключеичной Soap реализации
     */
    protected fun <R> doCall(call: (P) -> R): R {

        try {

            // The filter skips the doCall frame, so the logged call point is the calling service
            // method.
            Logger.logCallPoint { it.methodName != "doCall" }

            // Берём токен из сессии
            val token  = sessionParams.token
            val server = sessionParams.server

            // Если не нашли, то возбуждается специальная ошибка
            if (token == null || server == null) {

                // A missing token or server means NETWORK when there is no connection, otherwise
                // INVALID_SESSION_TOKEN.
                val exception = if (networkStateMonitor.connectionType == NetworkConnectionType.NO_CONNECTION)
                    ServerCommunicationException(ServerCommunicationExceptionCode.NETWORK)
                else
                    ServerCommunicationException(ServerCommunicationExceptionCode.INVALID_SESSION_TOKEN)

                // Thrown inside the try, so it also passes through SoapErrorsProcessorAnalyzer
                // below and may stop Comet.
                throw exception
            }

            // Локаль приложения
            val locale = resourcesService.getLocale()

            // Выделяем из сервера хост и порт
            val str = "https://" + server.replaceFirst("^[a-zA-Z]+://".toRegex(), "")
            val soapUrl = URI(str)

            val soapPort = if (soapUrl.port == -1) 443 else soapUrl.port

            // Формируем путь для вызова Soap
            val baseUrl = getBaseSoapUrl(serviceCode)

            // Создаём реализацию стаба с нужными настройками
            val stub = createProxy(
                SoapProxyInitInfo(
                    appContext,
                    token,
                    locale,
                    soapUrl.host,
                    soapPort,
                    baseUrl
                )
            )

            // Вызываем метод через лямбду
            return call.invoke(stub)

            // Ошибку преобразуем во внутреннюю; при необходимости прерываем Comet
        } catch (ex: Exception) { throw SoapErrorsProcessorAnalyzer(ex).let { analyzer ->

            if (analyzer.mustStopComet)
                // Comet is interrupted before the mapped exception is thrown, so a rejected token
                // also stops the Comet connection.
                CometService.interruptInvalidToken(App.context)

            analyzer.mapToInternal()
        } }
    }

    /** Выполнить соответствующие манипуляции с Soap и получить ответ через маппинг */
    protected fun doCallSilent(call: (P) -> Unit) {

        try {

            Logger.logCallPoint { it.methodName != ::doCallSilent.name }
            // Берём токен из сессии
            val token  = sessionParams.token
            val server = sessionParams.server

            // Если не нашли, то ничего не вызываем
            if (token == null || server == null)
                // Unlike doCall, a missing token or server ends the call quietly with no error and
                // no proxy created.
                return

            // Локаль приложения
            val locale = resourcesService.getLocale()

            // Выделяем из сервера хост и порт
            val str = "https://" + server.replaceFirst("^[a-zA-Z]+://".toRegex(), "")
            val soapUrl = URI(str)

            val soapPort = if (soapUrl.port == -1) 443 else soapUrl.port

            // Формируем путь для вызова Soap
            val baseUrl = getBaseSoapUrl(serviceCode)

            // Создаём реализацию стаба с нужными настройками
            val stub = createProxy(SoapProxyInitInfo(
                appContext,
                token,
                locale,
                soapUrl.host,
                soapPort,
                baseUrl
            ))

            // Вызываем метод через лямбду
            call.invoke(stub)

        // Ошибку преобразуем во внутреннюю; при необходимости прерываем Comet
        } catch (ex: Exception) { throw SoapErrorsProcessorAnalyzer(ex).let { analyzer ->

            if (analyzer.mustStopComet)
                // Only a missing session is silent; failures of the call itself are still mapped
                // and rethrown, and may stop Comet as in doCall.
                CometService.interruptInvalidToken(App.context)

            analyzer.mapToInternal()
        } }
    }

    // Создать реализацию стаба для конкретного сервиса
    protected abstract fun createProxy(proxyInitInfo: SoapProxyInitInfo): P
}
