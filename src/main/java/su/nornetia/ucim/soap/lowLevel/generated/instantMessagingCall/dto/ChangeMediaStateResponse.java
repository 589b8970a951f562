/*
 * Empty response payload: save and load only delegate to ComplexSoapObject, so nothing beyond what
 * the base class handles is read or written.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ChangeMediaStateResponse extends ComplexSoapObject {

	public ChangeMediaStateResponse() {
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	}
}
