/*
 * Request payload that carries a chat room id and a boolean history access flag through a ksoap2
 * SoapObject. The id is nested as a chatRoomId child element, while the flag is written as a
 * simple historyAccessLimited property. Either one is skipped on save when null. Loading walks the
 * received properties and restores each field by its element name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetChatRoomHistoryAccessLimited extends ComplexSoapObject {
	/**
	 * ChatRoom id
	 */
	public ChatRoomId mChatRoomId;

	/**
	 * Chat history flag
	 */
	public Boolean mHistoryAccessLimited;


	public SetChatRoomHistoryAccessLimited() {
	}

	public SetChatRoomHistoryAccessLimited(ChatRoomId chatRoomId,
			Boolean historyAccessLimited) {
		mChatRoomId = chatRoomId;
		mHistoryAccessLimited = historyAccessLimited;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (mChatRoomId != null) {
			SoapObject subs0 = new SoapObject("", "chatRoomId");
			mChatRoomId.saveToSoapObject(subs0);
			soapObject.addSoapObject(subs0);
		}

		// The Boolean wrapper lets null mean the flag is not sent at all, which is distinct from
		// sending false.
		if (mHistoryAccessLimited != null) {
			soapObject.addProperty("historyAccessLimited",
					mHistoryAccessLimited);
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

			if ("historyAccessLimited".equals(propertyName)) {
				try {
					// parseBoolean yields true only for the text true in any letter case. So TRUE
					// gives true, while 1, yes or an empty value give false.
					mHistoryAccessLimited = Boolean.parseBoolean(subject.toString());
				} catch(NumberFormatException nfe) {
					mHistoryAccessLimited = false;
				}
			}

		}
	}

}
