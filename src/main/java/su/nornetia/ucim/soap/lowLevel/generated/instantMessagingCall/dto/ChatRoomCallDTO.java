/*
 * Chat room call record converted to and from a ksoap2 SoapObject on top of IvcsDTO. Identifiers
 * are written as nested elements named callId, chatRoomId and createdBy, the call state as its
 * string form, and the two timestamps as raw strings; null fields are left out. Loading calls
 * IvcsDTO first, then walks all properties, assigns each one by element name and ignores names it
 * does not know.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChatRoomCallDTO extends IvcsDTO {

	public ChatRoomCallId mCallId;

	public ChatRoomId mChatRoomId;

	public ChatRoomCallState mState;

	/**
	 * Timestamps are kept as the received text and are never parsed.
	 */
	public String mCreatedAt;
	public String mStartedAt;

	public ProfileId mCreatedBy;

	public ChatRoomCallDTO() {
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (this.mCallId != null) {
			SoapObject subSoap = new SoapObject("", "callId");
			this.mCallId.saveToSoapObject(subSoap);
			soapObject.addSoapObject(subSoap);
		}
		if (this.mChatRoomId != null) {
			SoapObject subSoap = new SoapObject("", "chatRoomId");
			this.mChatRoomId.saveToSoapObject(subSoap);
			soapObject.addSoapObject(subSoap);
		}
		if (this.mState != null) {
			// The state is stored as text from saveToString and rebuilt on load by calling
			// loadFromString on a new ChatRoomCallState.
			soapObject.addProperty("state", this.mState.saveToString());
		}
		if(this.mCreatedAt != null) {
			soapObject.addProperty("createdAt", this.mCreatedAt);
		}
		if(this.mStartedAt != null) {
			soapObject.addProperty("startedAt", this.mStartedAt);
		}
		if (this.mCreatedBy != null) {
			SoapObject subSoap = new SoapObject("", "createdBy");
			this.mCreatedBy.saveToSoapObject(subSoap);
			soapObject.addSoapObject(subSoap);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		for (int i = 0; i < propertyCount; ++i) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object value = propertyInfo.getValue();
			String name = "";
			if(propertyInfo.name != null) {
				name = propertyInfo.name;
			} else {
				//getting name from soapObj
				if(value instanceof SoapObject) {
					name = ((SoapObject) value).getName();
				}
			}
			// Each recognised name overwrites its field, so if the same element appears twice, the
			// last occurrence wins.
			if("callId".equals(name)) {
				this.mCallId = createSoapObject(ChatRoomCallId.class, (SoapObject) value);
				this.mCallId.loadFromSoapObject((SoapObject) value);
			}
			if("chatRoomId".equals(name)) {
				this.mChatRoomId = createSoapObject(ChatRoomId.class, (SoapObject) value);
				this.mChatRoomId.loadFromSoapObject((SoapObject) value);
			}
			if("state".equals(name)) {
				ChatRoomCallState state = new ChatRoomCallState();
				String s = value.toString();
				state.loadFromString(s);
				this.mState = state;
			}
			if("createdAt".equals(name)) {
				// A nested SoapObject value gives an empty string rather than its text.
				String mString = value instanceof SoapObject ? "" : String.valueOf(value.toString());
				this.mCreatedAt = mString;
			}
			if("startedAt".equals(name)) {
				String mString = value instanceof SoapObject ? "" : String.valueOf(value.toString());
				this.mStartedAt = mString;
			}
			if("createdBy".equals(name)) {
				// Fields are filled in the order the elements arrive, not in the order these
				// checks appear.
				this.mCreatedBy = createSoapObject(ProfileId.class, (SoapObject) value);
				this.mCreatedBy.loadFromSoapObject((SoapObject) value);
			}
		}
	}
}
