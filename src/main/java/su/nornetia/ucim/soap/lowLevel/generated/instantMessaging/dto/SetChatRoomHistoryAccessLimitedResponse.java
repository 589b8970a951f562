/*
 * Response without fields of its own. Its save and load bodies just call the ComplexSoapObject
 * versions, so nothing extra is written or read.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetChatRoomHistoryAccessLimitedResponse extends ComplexSoapObject {

	public SetChatRoomHistoryAccessLimitedResponse() {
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
