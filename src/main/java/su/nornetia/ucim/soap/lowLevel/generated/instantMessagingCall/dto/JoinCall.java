/*
 * Request payload for joining a call, carrying a chat room id and a media state and converting
 * them to and from a ksoap2 SoapObject. saveToSoapObject writes the superclass fields first, then
 * a nested chatRoomId element and a mediaState text property. loadFromSoapObject reads them back
 * by element name after the superclass has loaded its own part.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class JoinCall extends ComplexSoapObject {

	public JoinCall() {

		super();

	}

	public JoinCall(ChatRoomId pChatRoomId, MediaState pMediaState) {

		super();

		mChatRoomId = pChatRoomId;
		mMediaState = pMediaState;

	}

	public void saveToSoapObject(SoapObject pSoapObject) {

		super.saveToSoapObject(pSoapObject);

		// A null field is left out of the message entirely rather than written as an empty
		// element.
		if (mChatRoomId != null) {

			SoapObject lSoapChatRoomId = new SoapObject("", "chatRoomId");

			mChatRoomId.saveToSoapObject(lSoapChatRoomId);
			pSoapObject.addSoapObject(lSoapChatRoomId);

		}

		if (mMediaState != null) {

			String lMediaStateString = mMediaState.saveToString();
			pSoapObject.addProperty("mediaState", lMediaStateString);

		}

	}

	/**
	 * A field whose element is absent from the message keeps its current value, and a repeated
	 * element overwrites the earlier one.
	 */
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

			// A nested object may arrive with no property name, so its own element name is used
			// for matching instead.
			if ((lName == null) && (lObject instanceof SoapObject)) {

				lName = ((SoapObject) lObject).getName();

			}

			if ("chatRoomId".equals(lName)) {

				SoapObject lSoapObject = (SoapObject) lObject;
				ChatRoomId lChatRoomId = createSoapObject(ChatRoomId.class, lSoapObject);
				lChatRoomId.loadFromSoapObject(lSoapObject);

				mChatRoomId = lChatRoomId;

			}

			if ("mediaState".equals(lName)) {

				MediaState lMediaState = new MediaState();
				// Text that matches no constant leaves the state's value null, but a MediaState
				// object is still stored.
				lMediaState.loadFromString(lObject.toString());

				mMediaState = lMediaState;

			}

		}

	}

	public ChatRoomId mChatRoomId;
	public MediaState mMediaState;

}
