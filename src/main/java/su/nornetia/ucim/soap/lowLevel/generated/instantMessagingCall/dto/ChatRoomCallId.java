package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * A distinct type for call ids, whose serialisation is entirely EntityId's.
 */
public class ChatRoomCallId extends EntityId {

	public ChatRoomCallId() {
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
