/*
 * Carries a single string result under the property name return; it is written only when set and
 * read back from a plain property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public
class GetCallMosaicResponse
	extends ComplexSoapObject
{
	public String mReturn;

	public
	GetCallMosaicResponse()
	{
	}

	public
	GetCallMosaicResponse(String ret)
	{
		mReturn = ret;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject)
	{
		super.saveToSoapObject(soapObject);

		if(mReturn != null) {
			soapObject.addProperty("return", mReturn);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject)
	{
		super.loadFromSoapObject(soapObject);

		PropertyInfo propertyInfo = new PropertyInfo();
		int count = soapObject.getPropertyCount();

		// Properties other than return are passed over, so extra fields in a reply are ignored
		// here.
		for(int i = 0; i < count; ++i) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object     soapPrimitiveValue = propertyInfo.getValue();
			String     propertyName = propertyInfo.name;

			if((propertyName == null) && (soapPrimitiveValue instanceof SoapObject)) {
				propertyName = ((SoapObject)soapPrimitiveValue).getName();
			}

			if("return".equals(propertyName)) {
				if(!(soapPrimitiveValue instanceof SoapObject)) {
					// The primitive's text is taken as it is; a nested object in its place leaves
					// an empty string.
					mReturn = String.valueOf(soapPrimitiveValue.toString());
				}
				else {
					mReturn = "";
				}
			}
		}
	}

}
