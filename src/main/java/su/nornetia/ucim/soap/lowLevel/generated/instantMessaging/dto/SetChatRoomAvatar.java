/*
 * Request payload that pairs a chat room id with a resource id and converts them to and from a
 * ksoap2 SoapObject. Both fields are complex objects, so saving wraps each non-null one in its own
 * child element, named chatRoomId or resourceId. Loading matches those names to create and fill
 * fresh instances. In both methods the inherited state is handled first, then these fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetChatRoomAvatar extends ComplexSoapObject {
	/**
	 * ChatRoom id
	 */
	public ChatRoomId mChatRoomId;

	public ResourceId mResourceId;


	public SetChatRoomAvatar() {
	}

	public SetChatRoomAvatar(ChatRoomId chatRoomId, ResourceId resourceId) {
		mChatRoomId = chatRoomId;
		mResourceId = resourceId;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (mChatRoomId != null) {
			SoapObject subs0 = new SoapObject("", "chatRoomId");
			mChatRoomId.saveToSoapObject(subs0);
			soapObject.addSoapObject(subs0);
		}

		if (mResourceId != null) {
			SoapObject subs1 = new SoapObject("", "resourceId");
			mResourceId.saveToSoapObject(subs1);
			soapObject.addSoapObject(subs1);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);

		PropertyInfo pi = new PropertyInfo();
		int propsCount = soapObject.getPropertyCount();

		// Properties are visited in document order. A repeated element name overwrites the earlier
		// value, and unknown names are ignored.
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

			// The matched value is cast to SoapObject, so this element must arrive as a nested
			// structure, not as plain text.
			if ("resourceId".equals(propertyName)) {
				mResourceId = createSoapObject(ResourceId.class,
						(SoapObject) subject);
				mResourceId
						.loadFromSoapObject((SoapObject) subject);
			}

		}
	}

}
