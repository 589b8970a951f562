/*
 * Has no fields of its own. Saving and loading only pass the SoapObject to ComplexSoapObject, so
 * any content comes from the base class.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateChatRoomPropertiesResponse extends ComplexSoapObject {
	public UpdateChatRoomPropertiesResponse() {}


	@Override
	public void saveToSoapObject(SoapObject object) {
		super.saveToSoapObject(object);
	}

	@Override
	public void loadFromSoapObject(SoapObject object) {
		super.loadFromSoapObject(object);
	}
}
