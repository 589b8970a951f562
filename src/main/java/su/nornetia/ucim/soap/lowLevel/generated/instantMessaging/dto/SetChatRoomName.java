/*
 * Request payload that renames a chat room, carrying the room id and the new name through a ksoap2
 * SoapObject. On save the id becomes a nested chatRoomId element and the name a simple newName
 * property, each only when non-null. On load each child is matched by name, with unnamed nested
 * elements identified by their own element name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetChatRoomName extends ComplexSoapObject {
	/**
	 * ChatRoom Id
	 */
	public ChatRoomId mChatRoomId;

	/**
	 * New ChatRoom name
	 */
	public String mNewName;


	public SetChatRoomName() {
	}

	public SetChatRoomName(ChatRoomId chatRoomId, String newName) {
		mChatRoomId = chatRoomId;
		mNewName = newName;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (mChatRoomId != null) {
			SoapObject subs0 = new SoapObject("", "chatRoomId");
			mChatRoomId.saveToSoapObject(subs0);
			soapObject.addSoapObject(subs0);
		}

		// Only null suppresses the property, so an empty string is still written as an empty
		// newName.
		if (mNewName != null) {
			soapObject.addProperty("newName", mNewName);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);

		PropertyInfo pi = new PropertyInfo();
		int propsCount = soapObject.getPropertyCount();

		for (int i = 0; i < propsCount; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object subject = pi.getValue();
			String propertyName = pi.name;

			if (propertyName == null && subject instanceof SoapObject) {
				SoapObject subj = (SoapObject) subject;
				propertyName = subj.getName();
			}


			if ("chatRoomId".equals(propertyName)) {
				mChatRoomId = createSoapObject(ChatRoomId.class,
						(SoapObject) subject);
				mChatRoomId
						.loadFromSoapObject((SoapObject) subject);
			}

			if ("newName".equals(propertyName)) {
				// A nested SoapObject in place of a primitive value is taken as an empty name
				// rather than its toString text. Plain values are kept verbatim, e.g. Team A stays
				// Team A.
				if(subject instanceof SoapObject) {
					mNewName = "";
				} else {
					mNewName = String.valueOf(subject.toString());
				}
			}

		}
	}

}
