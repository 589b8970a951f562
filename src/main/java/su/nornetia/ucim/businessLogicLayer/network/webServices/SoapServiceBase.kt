package su.nornetia.ucim.businessLogicLayer.network.webServices

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.soap.lowLevel.LoggerInterface

/**
 * Базовый класс для веб-сервисов системы с Soap
 *
 * @param soapSetup Настройшик времени выполнения Soap для соответсвенного потока
 * @param serviceCode Код веб-сервиса системы
 */
abstract class SoapServiceBase(
    soapSetup : SoapSetupInterface, serviceCode: String
) {
    // Код сервиса приложения
    protected val serviceCode = serviceCode

    // Запусить процедуру настройки
    init  { soapSetup.setup() }

    // Получить строку для формирования адреса
    protected fun getBaseSoapUrl(serviceCode: String) = "/api/ws/${serviceCode}WebService/${serviceCode}"

    // Реализация логгера для низкоуровневого слоя Soap
    protected val logger get() = LoggerInterface { if (it != null) Logger.logException(it) }
}
