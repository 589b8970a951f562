/*
 * Response with no fields: both save and load just call the inherited ComplexSoapObject methods,
 * so only the base class's state is exchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetP2PChatRoomNotificationsAllowedResponse extends
		ComplexSoapObject {

	public SetP2PChatRoomNotificationsAllowedResponse() {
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
