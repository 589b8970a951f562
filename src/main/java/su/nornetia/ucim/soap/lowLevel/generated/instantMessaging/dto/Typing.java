/*
 * Holds a single chat room id and writes it as a nested chatRoomId child. Loading reads the id
 * back by scanning the incoming object's properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class Typing extends ComplexSoapObject {
	public ChatRoomId mChatRoomId;
	public Typing() {}

	public Typing(ChatRoomId chatRoomId) {
		mChatRoomId = chatRoomId;
	}

	@Override
	public void saveToSoapObject(SoapObject object) {
		super.saveToSoapObject(object);
		// With no id set, no child is written at all, and a later load leaves the field null.
		if (mChatRoomId != null) {
			SoapObject child = new SoapObject("", "chatRoomId");
			mChatRoomId.saveToSoapObject(child);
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
			// Unnamed properties fall back to the nested object's name, so a chatRoomId child is
			// found either way.
			if (key == null && soapValue instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) soapValue;
				key = soapObject.getName();
			}
			if ("chatRoomId".equals(key)) {
				// The value is cast directly, so a chatRoomId sent as plain text instead of a
				// nested object throws ClassCastException.
				SoapObject nestedSoapObject = (SoapObject) soapValue;
				ChatRoomId nestedObject = createSoapObject(ChatRoomId.class, nestedSoapObject);
				nestedObject.loadFromSoapObject(nestedSoapObject);
				mChatRoomId = nestedObject;
			}
		}
	}
}
