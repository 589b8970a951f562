/*
 * Holds a call presentation's owner profile id and data subscribe URI and copies them into and out
 * of a ksoap2 SoapObject. The owner id is written as a nested child named ownerId and the URI as a
 * plain property. Loading scans every property, resolves unnamed nested entries by the nested
 * object's name, and sets the field whose name matches.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public
class ChatRoomCallPresentationDTO
	extends IvcsDTO
{
	public ProfileId mOwnerId;
	public String    mDataSubscribeUri;

	public
	ChatRoomCallPresentationDTO()
	{
	}

	public
	ChatRoomCallPresentationDTO(
			ProfileId ownerId,
			String dataSubscribeUri)
	{
		mOwnerId = ownerId;
		mDataSubscribeUri = dataSubscribeUri;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject)
	{
		super.saveToSoapObject(soapObject);

		if(mOwnerId != null) {
			SoapObject _soapPropertyOwnerId;
			_soapPropertyOwnerId = new SoapObject("", "ownerId");
			mOwnerId.saveToSoapObject(_soapPropertyOwnerId);
			soapObject.addSoapObject(_soapPropertyOwnerId);
		}
		if(mDataSubscribeUri != null) {
			soapObject.addProperty("dataSubscribeUri", mDataSubscribeUri);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject)
	{
		super.loadFromSoapObject(soapObject);

		PropertyInfo propertyInfo = new PropertyInfo();
		int count = soapObject.getPropertyCount();

		// Properties are read in order, so if a name repeats, the later entry overwrites the
		// earlier one.
		for(int i = 0; i < count; ++i) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object     soapPrimitiveValue = propertyInfo.getValue();
			String     propertyName = propertyInfo.name;

			if((propertyName == null) && (soapPrimitiveValue instanceof SoapObject)) {
				propertyName = ((SoapObject)soapPrimitiveValue).getName();
			}

			// The value is cast to SoapObject, so an ownerId entry is expected to be nested;
			// ProfileId's own loader then reads its contents.
			if("ownerId".equals(propertyName)) {
				ProfileId _complexValue = createSoapObject(ProfileId.class, (SoapObject)soapPrimitiveValue);
				_complexValue.loadFromSoapObject((SoapObject)soapPrimitiveValue);
				mOwnerId = _complexValue;
			}
			if("dataSubscribeUri".equals(propertyName)) {
				if(!(soapPrimitiveValue instanceof SoapObject)) {
					mDataSubscribeUri = String.valueOf(soapPrimitiveValue.toString());
				}
				else {
					mDataSubscribeUri = "";
				}
			}
		}
	}

}
