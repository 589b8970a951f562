/*
 * Pairs a chat room id with a date kept as plain text and converts both to and from a SoapObject.
 * The id is written as a nested chatRoomId child and the date as a simple date property, and each
 * is omitted when null. Loading scans all properties and fills the matching field.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateLastReadAt extends ComplexSoapObject {
	public ChatRoomId mChatRoomId;
	/**
	 * Kept as an unparsed string; no date format is checked here.
	 */
	public String mDate;
	public UpdateLastReadAt() {}

	public UpdateLastReadAt(ChatRoomId chatRoomId, String date) {
		mChatRoomId = chatRoomId;
		mDate = date;
	}

	@Override
	public void saveToSoapObject(SoapObject object) {
		super.saveToSoapObject(object);
		if (mChatRoomId != null) {
			SoapObject child = new SoapObject("", "chatRoomId");
			mChatRoomId.saveToSoapObject(child);
			object.addSoapObject(child);
		}
		if (mDate != null) {
			object.addProperty("date", mDate);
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
			// Unnamed properties are matched by the nested object's own name.
			if (key == null && soapValue instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) soapValue;
				key = soapObject.getName();
			}
			if ("chatRoomId".equals(key)) {
				SoapObject nestedSoapObject = (SoapObject) soapValue;
				ChatRoomId nestedObject = createSoapObject(ChatRoomId.class, nestedSoapObject);
				nestedObject.loadFromSoapObject(nestedSoapObject);
				mChatRoomId = nestedObject;
			}
			if ("date".equals(key)) {
				String newValue;
				// A date that arrives as a nested object rather than a simple value is stored as
				// an empty string instead of its text.
				if (!(soapValue instanceof SoapObject)) {
					newValue = String.valueOf(soapValue.toString());
				} else {
					newValue = "";
				}
				mDate = newValue;
			}
		}
	}
}
