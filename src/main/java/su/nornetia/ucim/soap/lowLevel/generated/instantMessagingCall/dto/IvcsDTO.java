/*
 * Common base for DTOs here such as ChatRoomUserDTO and ChatRoomCallPresentationDTO; it adds no
 * fields and passes both SOAP calls straight to ComplexSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public
class IvcsDTO
	extends ComplexSoapObject
{
	public
	IvcsDTO()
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
