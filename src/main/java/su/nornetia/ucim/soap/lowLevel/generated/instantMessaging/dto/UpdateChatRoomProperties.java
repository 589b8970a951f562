/*
 * Wraps one chat room description and serializes it as a nested chatRoom child. In both
 * directions, the room's own fields are handled by ChatRoomDTO.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateChatRoomProperties extends ComplexSoapObject {
	public ChatRoomDTO mChatRoom;
	public UpdateChatRoomProperties() {}

	public UpdateChatRoomProperties(ChatRoomDTO chatRoom) {
		mChatRoom = chatRoom;
	}

	@Override
	public void saveToSoapObject(SoapObject object) {
		super.saveToSoapObject(object);
		// A null room writes nothing, and loading such an object leaves the field null.
		if (mChatRoom != null) {
			SoapObject child = new SoapObject("", "chatRoom");
			mChatRoom.saveToSoapObject(child);
			object.addSoapObject(child);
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
			if ("chatRoom".equals(key)) {
				SoapObject nestedSoapObject = (SoapObject) soapValue;
				// A chatRoom entry that appears later in the same object replaces an earlier one,
				// so the last one wins.
				ChatRoomDTO nestedObject = createSoapObject(ChatRoomDTO.class, nestedSoapObject);
				nestedObject.loadFromSoapObject(nestedSoapObject);
				mChatRoom = nestedObject;
			}
		}
	}
}
