/*
 * Base id type holding a single id string, written to and read from a SOAP object as a property
 * named id; subclasses such as ChatRoomId reuse it unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public
class EntityId
	extends ComplexSoapObject
{
	public String mId;

	public
	EntityId()
	{
	}

	public
	EntityId(String id)
	{
		mId = id;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject)
	{
		super.saveToSoapObject(soapObject);

		// A null id writes nothing, so the element is simply absent.
		if(mId != null) {
			soapObject.addProperty("id", mId);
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

			if("id".equals(propertyName)) {
				if(!(soapPrimitiveValue instanceof SoapObject)) {
					mId = String.valueOf(soapPrimitiveValue.toString());
				}
				else {
					// A nested object in place of text gives an empty id rather than the object's
					// contents.
					mId = "";
				}
			}
		}
	}

}
