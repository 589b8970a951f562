/*
 * Converts a system chat message description (its type, author, involved users and call duration)
 * to and from a ksoap2 SoapObject tree. Saving writes the type and duration as simple properties
 * and the author and each user as nested children, each only when set. Loading walks every
 * property of the incoming object and fills the field whose name matches. Nested users are handled
 * by UserDTO, and the type's text by SystemMessageType.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SystemMessageInfoDTO extends IvcsDTO {
	public SystemMessageType mMessageType;
	public UserDTO mAuthor;
	/**
	 * Saving iterates this list with no null check, so it must not be null. Loading appends to it
	 * rather than replacing it, so users already present are kept.
	 */
	public List<UserDTO> mUsers = new ArrayList<UserDTO>();
	public Long mCallDuration;
	public SystemMessageInfoDTO() {}

	public SystemMessageInfoDTO(SystemMessageType messageType, UserDTO author, List<UserDTO> users, Long callDuration) {
		mMessageType = messageType;
		mAuthor = author;
		mUsers = users;
		mCallDuration = callDuration;
	}

	@Override
	public void saveToSoapObject(SoapObject object) {
		super.saveToSoapObject(object);
		if (mMessageType != null) {
			object.addProperty("messageType", mMessageType.saveToString());
		}
		if (mAuthor != null) {
			SoapObject child = new SoapObject("", "author");
			mAuthor.saveToSoapObject(child);
			object.addSoapObject(child);
		}
		// Each non-null user becomes its own sibling child named users, so three users give three
		// users elements. Null entries are dropped.
		for (UserDTO item : mUsers) {
			if (item != null) {
				SoapObject child = new SoapObject("", "users");
				item.saveToSoapObject(child);
				object.addSoapObject(child);
			}
		}
		if (mCallDuration != null) {
			object.addProperty("callDuration", mCallDuration);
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
			// Children added without a property name are matched by the nested object's own name
			// instead.
			if (key == null && soapValue instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) soapValue;
				key = soapObject.getName();
			}
			if ("messageType".equals(key)) {
				SystemMessageType newValue = new SystemMessageType();
				newValue.loadFromString(soapValue.toString());
				mMessageType = newValue;
			}
			if ("author".equals(key)) {
				// The value is cast directly, so an author sent as plain text instead of a nested
				// object throws ClassCastException.
				SoapObject nestedSoapObject = (SoapObject) soapValue;
				UserDTO nestedObject = createSoapObject(UserDTO.class, nestedSoapObject);
				nestedObject.loadFromSoapObject(nestedSoapObject);
				mAuthor = nestedObject;
			}
			if ("users".equals(key)) {
				SoapObject nestedSoapObject = (SoapObject) soapValue;
				UserDTO nestedObject = createSoapObject(UserDTO.class, nestedSoapObject);
				nestedObject.loadFromSoapObject(nestedSoapObject);
				mUsers.add(nestedObject);
			}
			if ("callDuration".equals(key)) {
				try {
					// Text that is not a whole number, such as "12.5", sets the duration to 0
					// rather than failing.
					mCallDuration = Long.parseLong(soapValue.toString());
				} catch (NumberFormatException e) {
					mCallDuration = 0L;
				}
			}
		}
	}
}
