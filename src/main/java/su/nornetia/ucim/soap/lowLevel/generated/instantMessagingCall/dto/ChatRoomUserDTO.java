/*
 * Describes one chat room member for the SOAP layer, combining nested id objects, plain strings,
 * enum wrappers and a boolean flag. saveToSoapObject writes each non-null field, nesting the id
 * objects as child elements and turning the enum wrappers into text. loadFromSoapObject reads
 * every property and routes it by name: nested entries go through createSoapObject and their own
 * loaders, strings are copied as text, and the wrappers and the flag are parsed from text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public
class ChatRoomUserDTO
	extends IvcsDTO
{
	public ProfileId        mProfileId;
	public String           mName;
	public ResourceId       mAvatar;
	/**
	 * The time fields are kept as the raw strings received and sent; no parsing or formatting
	 * happens here.
	 */
	public String           mLastReadAt;
	public String           mLastDeliveredAt;
	public PresenceStatus   mStatus;
	public String           mAddedToChatRoomAt;
	/**
	 * A boxed Boolean, so null can mean absent; a null flag is left out of the output.
	 */
	public Boolean          mAllowNotifications;
	public ChatRoomUserRole mRole;

	@Override
	public void saveToSoapObject(SoapObject soapObject)
	{
		super.saveToSoapObject(soapObject);

		if(mProfileId != null) {
			SoapObject _soapPropertyProfileId;
			_soapPropertyProfileId = new SoapObject("", "profileId");
			mProfileId.saveToSoapObject(_soapPropertyProfileId);
			soapObject.addSoapObject(_soapPropertyProfileId);
		}
		if(mName != null) {
			soapObject.addProperty("name", mName);
		}
		if(mAvatar != null) {
			SoapObject _soapPropertyAvatar;
			_soapPropertyAvatar = new SoapObject("", "avatar");
			mAvatar.saveToSoapObject(_soapPropertyAvatar);
			soapObject.addSoapObject(_soapPropertyAvatar);
		}
		if(mLastReadAt != null) {
			soapObject.addProperty("lastReadAt", mLastReadAt);
		}
		if(mLastDeliveredAt != null) {
			soapObject.addProperty("lastDeliveredAt", mLastDeliveredAt);
		}
		if(mStatus != null) {
			soapObject.addProperty("status", mStatus.saveToString());
		}
		if(mAddedToChatRoomAt != null) {
			soapObject.addProperty("addedToChatRoomAt", mAddedToChatRoomAt);
		}
		if(mAllowNotifications != null) {
			// The Boolean is added as an object, which leaves its wire form to ksoap2's
			// serializer.
			soapObject.addProperty("allowNotifications", mAllowNotifications);
		}
		if(mRole != null) {
			// Enum wrappers are sent as their constant name, or as the text "null" when the
			// wrapper holds no value.
			soapObject.addProperty("role", mRole.saveToString());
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

			if("profileId".equals(propertyName)) {
				ProfileId _complexValue = createSoapObject(ProfileId.class, (SoapObject)soapPrimitiveValue);
				_complexValue.loadFromSoapObject((SoapObject)soapPrimitiveValue);
				mProfileId = _complexValue;
			}
			if("name".equals(propertyName)) {
				if(!(soapPrimitiveValue instanceof SoapObject)) {
					mName = String.valueOf(soapPrimitiveValue.toString());
				}
				else {
					// A nested object in place of text gives an empty name, and the same rule
					// holds for the other string fields below.
					mName = "";
				}
			}
			if("avatar".equals(propertyName)) {
				ResourceId _complexValue = createSoapObject(ResourceId.class, (SoapObject)soapPrimitiveValue);
				_complexValue.loadFromSoapObject((SoapObject)soapPrimitiveValue);
				mAvatar = _complexValue;
			}
			if("lastReadAt".equals(propertyName)) {
				if(!(soapPrimitiveValue instanceof SoapObject)) {
					mLastReadAt = String.valueOf(soapPrimitiveValue.toString());
				}
				else {
					mLastReadAt = "";
				}
			}
			if("lastDeliveredAt".equals(propertyName)) {
				if(!(soapPrimitiveValue instanceof SoapObject)) {
					mLastDeliveredAt = String.valueOf(soapPrimitiveValue.toString());
				}
				else {
					mLastDeliveredAt = "";
				}
			}
			// A fresh wrapper is built for each entry; an unknown status text leaves the wrapper's
			// value null rather than failing.
			if("status".equals(propertyName)) {
				PresenceStatus _soapPropertyStatus = new PresenceStatus();
				_soapPropertyStatus.loadFromString(soapPrimitiveValue.toString());
				mStatus = _soapPropertyStatus;
			}
			if("addedToChatRoomAt".equals(propertyName)) {
				if(!(soapPrimitiveValue instanceof SoapObject)) {
					mAddedToChatRoomAt = String.valueOf(soapPrimitiveValue.toString());
				}
				else {
					mAddedToChatRoomAt = "";
				}
			}
			if("allowNotifications".equals(propertyName)) {
				try {
					// parseBoolean returns true only for "true" in any letter case; any other
					// text, such as "1" or "yes", gives false.
					mAllowNotifications = Boolean.parseBoolean(soapPrimitiveValue.toString());
				}
				catch(NumberFormatException e) {
					mAllowNotifications = false;
				}
			}
			if("role".equals(propertyName)) {
				ChatRoomUserRole _soapPropertyRole = new ChatRoomUserRole();
				_soapPropertyRole.loadFromString(soapPrimitiveValue.toString());
				mRole = _soapPropertyRole;
			}
		}
	}

}
