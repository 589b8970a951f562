/*
 * Identifier type for chat messages. Both overrides only delegate, so it reads and writes just
 * EntityId's single "id" property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.SoapObject;

public class ChatMessageId extends EntityId {
	
	public ChatMessageId() {}
	
	@Override
	public void saveToSoapObject(SoapObject result) {
		super.saveToSoapObject(result);
	}
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	}
}
