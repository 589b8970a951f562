package su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup

/**
 *	Интерфейс [SoapSetupInterface] определяет инструмент SOAP настройки
 */
interface SoapSetupInterface {

	/**
	 *	Выполнить настройку
	 */
	fun setup()

}
