/*
 * Fieldless response: save and load only delegate to the inherited ComplexSoapObject logic, so its
 * SOAP form is exactly what that base writes and reads.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetChatRoomAvatarResponse extends ComplexSoapObject {

	public SetChatRoomAvatarResponse() {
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
