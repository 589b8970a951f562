/*
 * Represents a user as a profile id plus a display name and converts it to and from a SoapObject;
 * SystemMessageInfoDTO uses it for its author and its users. The id is written as a nested
 * profileId child and the name as a simple name property, each skipped when null. Loading matches
 * properties by name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class UserDTO extends IvcsDTO {
	public ProfileId mProfileId;
	public String mName;
	public UserDTO() {}

	public UserDTO(ProfileId profileId, String name) {
		mProfileId = profileId;
		mName = name;
	}

	@Override
	public void saveToSoapObject(SoapObject object) {
		super.saveToSoapObject(object);
		if (mProfileId != null) {
			SoapObject child = new SoapObject("", "profileId");
			mProfileId.saveToSoapObject(child);
			object.addSoapObject(child);
		}
		if (mName != null) {
			object.addProperty("name", mName);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject object) {
		super.loadFromSoapObject(object);
		PropertyInfo pi = new PropertyInfo();
		for (int i = 0, n = object.getPropertyCount(); i < n; i++) {
			object.getPropertyInfo(i, pi);
			Object soapValue = pi.getValue();
			String key = pi.name;
			// A property without its own name is matched by the name of the nested object it
			// holds.
			if (key == null && soapValue instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) soapValue;
				key = soapObject.getName();
			}
			if ("profileId".equals(key)) {
				// The value is cast directly, so a profileId sent as plain text throws
				// ClassCastException.
				SoapObject nestedSoapObject = (SoapObject) soapValue;
				ProfileId nestedObject = createSoapObject(ProfileId.class, nestedSoapObject);
				nestedObject.loadFromSoapObject(nestedSoapObject);
				mProfileId = nestedObject;
			}
			if ("name".equals(key)) {
				String newValue;
				// A name that arrives as a nested object is replaced by an empty string rather
				// than its text.
				if (!(soapValue instanceof SoapObject)) {
					newValue = String.valueOf(soapValue.toString());
				} else {
					newValue = "";
				}
				mName = newValue;
			}
		}
	}
}
