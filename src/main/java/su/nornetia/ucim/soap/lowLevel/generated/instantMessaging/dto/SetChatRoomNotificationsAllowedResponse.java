/*
 * Response without fields of its own. The save and load overrides pass straight through to
 * ComplexSoapObject, so its SOAP form is whatever that base produces.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetChatRoomNotificationsAllowedResponse extends
		ComplexSoapObject {

	public SetChatRoomNotificationsAllowedResponse() {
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
