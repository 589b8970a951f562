/*
 * Request payload for leaving a call, holding only the chat room id. It writes the id as a nested
 * chatRoomId SoapObject and reads it back by the same name, after the superclass handles its own
 * part.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LeaveCall extends ComplexSoapObject {

	public LeaveCall() {

		super();

	}

	public LeaveCall(ChatRoomId pChatRoomId) {

		super();

		mChatRoomId = pChatRoomId;

	}

	public void saveToSoapObject(SoapObject pSoapObject) {

		super.saveToSoapObject(pSoapObject);

		// Without an id, the message carries only the superclass content.
		if (mChatRoomId != null) {

			SoapObject lSoapChatRoomId = new SoapObject("", "chatRoomId");

			mChatRoomId.saveToSoapObject(lSoapChatRoomId);
			pSoapObject.addSoapObject(lSoapChatRoomId);

		}

	}

	public void loadFromSoapObject(SoapObject pSoapObject) {

		super.loadFromSoapObject(pSoapObject);

		PropertyInfo lPropertyInfo = new PropertyInfo();
		String lName;
		Object lObject;

		int lPropertyCount = pSoapObject.getPropertyCount();
		for (int i = 0; i < lPropertyCount; i++) {

			pSoapObject.getPropertyInfo(i, lPropertyInfo);

			lObject = lPropertyInfo.getValue();
			lName = lPropertyInfo.name;

			// A property without a name falls back to the nested object's element name, so unnamed
			// children still match.
			if ((lName == null) && (lObject instanceof SoapObject)) {

				lName = ((SoapObject) lObject).getName();

			}

			// Only chatRoomId is read: other properties are ignored, and a missing one leaves
			// mChatRoomId unchanged.
			if ("chatRoomId".equals(lName)) {

				SoapObject lSoapObject = (SoapObject) lObject;
				ChatRoomId lChatRoomId = createSoapObject(ChatRoomId.class, lSoapObject);
				lChatRoomId.loadFromSoapObject(lSoapObject);

				mChatRoomId = lChatRoomId;

			}

		}

	}

	public ChatRoomId mChatRoomId;

}
