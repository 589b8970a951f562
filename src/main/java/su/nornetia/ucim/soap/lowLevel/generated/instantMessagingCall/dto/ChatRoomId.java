/*
 * Identifies a chat room by the id string it inherits from EntityId; both SOAP methods only
 * delegate to EntityId and add no fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.SoapObject;

public
class ChatRoomId
	extends EntityId
{
	public
	ChatRoomId()
	{
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject)
	{
		super.saveToSoapObject(soapObject);
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject)
	{
		super.loadFromSoapObject(soapObject);
	}

}
