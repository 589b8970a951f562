/*
 * Common chat room fields mapped to and from a ksoap2 SoapObject. saveToSoapObject first lets
 * IvcsDTO write its part, then appends each non-null field in declaration order: identifiers as
 * nested elements, the rest as simple properties. loadFromSoapObject lets IvcsDTO read first, then
 * scans every property and fills the field whose element name matches. Timestamps stay as the raw
 * strings received and are not parsed.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChatRoomBaseDTO extends IvcsDTO {

	public ChatRoomId mId;

	public ProfileId mCreatedBy;

	public String mCreatedAt;

	public String mHistoryStartFrom;

	public String mName;

	public String mLastMessageAt;

	public String mLastMessageUpdatedAt;

	public Boolean mIsGroupChat;

	public ResourceId mChatAvatar;

	public Boolean mIsChatHistoryAccessLimited;

	public ChatRoomBaseDTO() {
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		// Base-class properties are added before this class's own, so they come first in the
		// output element.
		super.saveToSoapObject(soapObject);

		if (this.mId != null) {
			// The nested element name also serves as the lookup key on load, because a nameless
			// property falls back to the nested object's name.
			SoapObject subSoap = new SoapObject("", "id");
			this.mId.saveToSoapObject(subSoap);
			soapObject.addSoapObject(subSoap);
		}
		if (this.mCreatedBy != null) {
			SoapObject subSoap = new SoapObject("", "createdBy");
			this.mCreatedBy.saveToSoapObject(subSoap);
			soapObject.addSoapObject(subSoap);
		}
		if(this.mCreatedAt != null) {
			soapObject.addProperty("createdAt", this.mCreatedAt);
		}
		if(this.mHistoryStartFrom != null) {
			soapObject.addProperty("historyStartFrom", this.mHistoryStartFrom);
		}
		if(this.mName != null) {
			soapObject.addProperty("name", this.mName);
		}
		if(this.mLastMessageAt != null) {
			soapObject.addProperty("lastMessageAt", this.mLastMessageAt);
		}
		if(this.mLastMessageUpdatedAt != null) {
			soapObject.addProperty("lastMessageUpdatedAt", this.mLastMessageUpdatedAt);
		}
		if(this.mIsGroupChat != null) {
			// Booleans are added as Boolean values; on load they are read back from their text
			// form.
			soapObject.addProperty("isGroupChat", this.mIsGroupChat);
		}
		if (this.mChatAvatar != null) {
			SoapObject subSoap = new SoapObject("", "chatAvatar");
			this.mChatAvatar.saveToSoapObject(subSoap);
			soapObject.addSoapObject(subSoap);
		}
		if(this.mIsChatHistoryAccessLimited != null) {
			soapObject.addProperty("isChatHistoryAccessLimited", this.mIsChatHistoryAccessLimited);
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
			// The name is the property's own name if set, otherwise the nested object's element
			// name; if neither exists it stays empty, nothing below matches and the property is
			// dropped.
			String name = "";
			if(propertyInfo.name != null) {
				name = propertyInfo.name;
			} else {
				//getting name from soapObj
				if(value instanceof SoapObject) {
					name = ((SoapObject) value).getName();
				}
			}
			// Id fields expect the value to be a SoapObject; the cast throws if simple text
			// arrives under this name.
			if("id".equals(name)) {
				this.mId = createSoapObject(ChatRoomId.class, (SoapObject) value);
				this.mId.loadFromSoapObject((SoapObject) value);
			}
			if("createdBy".equals(name)) {
				this.mCreatedBy = createSoapObject(ProfileId.class, (SoapObject) value);
				this.mCreatedBy.loadFromSoapObject((SoapObject) value);
			}
			if("createdAt".equals(name)) {
				// A value that arrives as a nested SoapObject, such as an element with child
				// content, sets the field to the empty string.
				String mString = value instanceof SoapObject ? "" : String.valueOf(value.toString());
				this.mCreatedAt = mString;
			}
			if("historyStartFrom".equals(name)) {
				String mString = value instanceof SoapObject ? "" : String.valueOf(value.toString());
				this.mHistoryStartFrom = mString;
			}
			if("name".equals(name)) {
				String mString = value instanceof SoapObject ? "" : String.valueOf(value.toString());
				this.mName = mString;
			}
			if("lastMessageAt".equals(name)) {
				String mString = value instanceof SoapObject ? "" : String.valueOf(value.toString());
				this.mLastMessageAt = mString;
			}
			if("lastMessageUpdatedAt".equals(name)) {
				String mString = value instanceof SoapObject ? "" : String.valueOf(value.toString());
				this.mLastMessageUpdatedAt = mString;
			}
			if("isGroupChat".equals(name)) {
				Boolean mBoolean;
				try {
					// parseBoolean gives true only for "true" in any letter case; "1" or "yes"
					// give false, so isGroupChat=1 loads as false.
					mBoolean = Boolean.parseBoolean(value.toString());
				} catch (java.lang.NumberFormatException e) {
					mBoolean = false;
				}
				this.mIsGroupChat = mBoolean;
			}
			if("chatAvatar".equals(name)) {
				this.mChatAvatar = createSoapObject(ResourceId.class, (SoapObject) value);
				this.mChatAvatar.loadFromSoapObject((SoapObject) value);
			}
			if("isChatHistoryAccessLimited".equals(name)) {
				Boolean mBoolean;
				try {
					mBoolean = Boolean.parseBoolean(value.toString());
				} catch (java.lang.NumberFormatException e) {
					mBoolean = false;
				}
				this.mIsChatHistoryAccessLimited = mBoolean;
			}
		}
	}
}
