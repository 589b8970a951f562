/*
 * Request payload that carries a chat room id and a notifications flag through a ksoap2
 * SoapObject. The id is written as a nested chatRoomId element and the flag as a simple
 * allowNotifications property. Each is omitted when null, so a receiver sees only the fields that
 * were set. Load restores the fields by matching element names after the inherited state is read.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetChatRoomNotificationsAllowed extends ComplexSoapObject {
	/**
	 * ChatRoom id
	 */
	public ChatRoomId mChatRoomId;

	/**
	 * New notification status
	 */
	public Boolean mAllowNotifications;


	public SetChatRoomNotificationsAllowed() {
	}

	public SetChatRoomNotificationsAllowed(ChatRoomId chatRoomId,
			Boolean allowNotifications) {
		mChatRoomId = chatRoomId;
		mAllowNotifications = allowNotifications;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (mChatRoomId != null) {
			SoapObject subs0 = new SoapObject("", "chatRoomId");
			mChatRoomId.saveToSoapObject(subs0);
			soapObject.addSoapObject(subs0);
		}

		// Using Boolean instead of boolean means an unset flag is left out of the request
		// entirely, rather than being sent as false.
		if (mAllowNotifications != null) {
			soapObject.addProperty("allowNotifications",
					mAllowNotifications);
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

			if ("allowNotifications".equals(propertyName)) {
				try {
					// Only the text true, ignoring case, parses to true. A value such as 1 or
					// false, or any other text, yields false.
					mAllowNotifications = Boolean.parseBoolean(subject.toString());
				} catch(NumberFormatException nfe) {
					mAllowNotifications = false;
				}
			}

		}
	}

}
