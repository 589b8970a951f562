/*
 * Reply with no own data. The save and load overrides only call ComplexSoapObject, so everything
 * in the SoapObject is handled there.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс описывает сущность OnVideoDetachedResponse
 */
public class OnVideoDetachedResponse extends ComplexSoapObject {
	/**
	 * Конструктор класса.
	 */
	public OnVideoDetachedResponse() {}

	/** {@inheritDoc} */
	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
	}

	/** {@inheritDoc} */
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	}
}
