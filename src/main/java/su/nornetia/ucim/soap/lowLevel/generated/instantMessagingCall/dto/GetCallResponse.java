/*
 * Carries one ChatRoomCallExtendedDTO result, nested under a child named return, between this
 * object and a ksoap2 SoapObject. Loading obtains the instance from createSoapObject and lets it
 * read its own fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public
class GetCallResponse
	extends ComplexSoapObject
{
	public ChatRoomCallExtendedDTO mReturn;

	public
	GetCallResponse()
	{
	}

	public
	GetCallResponse(ChatRoomCallExtendedDTO ret)
	{
		mReturn = ret;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject)
	{
		super.saveToSoapObject(soapObject);

		// The whole call DTO is serialized into its own child element, so its fields stay grouped
		// under return.
		if(mReturn != null) {
			SoapObject _soapPropertyReturn;
			_soapPropertyReturn = new SoapObject("", "return");
			mReturn.saveToSoapObject(_soapPropertyReturn);
			soapObject.addSoapObject(_soapPropertyReturn);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject)
	{
		super.loadFromSoapObject(soapObject);

		PropertyInfo propertyInfo = new PropertyInfo();
		int count = soapObject.getPropertyCount();

		for(int i = 0; i < count; ++i) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object     soapPrimitiveValue = propertyInfo.getValue();
			String     propertyName = propertyInfo.name;

			if((propertyName == null) && (soapPrimitiveValue instanceof SoapObject)) {
				propertyName = ((SoapObject)soapPrimitiveValue).getName();
			}

			if("return".equals(propertyName)) {
				// The return entry must be a nested object for this cast; if several arrive, the
				// last one replaces mReturn.
				ChatRoomCallExtendedDTO _complexValue = createSoapObject(ChatRoomCallExtendedDTO.class, (SoapObject)soapPrimitiveValue);
				_complexValue.loadFromSoapObject((SoapObject)soapPrimitiveValue);
				mReturn = _complexValue;
			}
		}
	}

}
