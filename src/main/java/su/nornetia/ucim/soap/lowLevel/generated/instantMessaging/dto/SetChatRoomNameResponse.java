/*
 * Empty response type: both serialization methods only forward to the inherited ComplexSoapObject
 * implementation, adding nothing further.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetChatRoomNameResponse extends ComplexSoapObject {

	public SetChatRoomNameResponse() {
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
