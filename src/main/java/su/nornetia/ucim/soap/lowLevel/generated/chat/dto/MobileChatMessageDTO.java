/*
 * Maps one chat message record to and from a ksoap2 SoapObject tree, on top of IvcsDTO.
 * saveToSoapObject lets the superclass write first, then appends each non-null field in a fixed
 * order, nesting identifier objects as their own child elements. loadFromSoapObject lets the
 * superclass read first, then walks every property of the incoming object and fills whichever
 * field its name matches. The element names are the same in both directions, so a field saved
 * under a name is read back from that same name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileChatMessageDTO extends IvcsDTO {

	/**
	 * Identifier fields are nested objects: each is written as its own child element and rebuilt
	 * through its own loadFromSoapObject.
	 */
	public ChatMessageId mId;
	public ConferenceSessionId mConferenceSessionId;
	public ConferenceSessionParticipantId mAuthorId;
	public ProfileId mAuthorProfileId;
	public String mAuthorName;

	/**
	 * Boxed types let null mean "not set": a null field is left out of the output, and it stays
	 * null after loading if its element is absent.
	 */
	public Boolean mIsAuthorGuest;
	public String mColor;
	public ProfileId mTargetId;
	public String mTargetName;
	public String mMessage;
	/**
	 * The send date is kept as the raw text of its element; no date parsing is done here.
	 */
	public String mSendDate;
	public Boolean mModerated;
	public Boolean mBlocked;
	public Boolean mShowName;

	@Override
	public void saveToSoapObject(SoapObject parent) {
		// The superclass writes first, so its elements come before this class's in the output.
		super.saveToSoapObject(parent);
		if (mId != null) {
			// The wrapper has an empty namespace and the element name; the id writes its own
			// properties into it, and the wrapper is then attached to the parent.
			SoapObject soapObject = new SoapObject("", "id");
			mId.saveToSoapObject(soapObject);
			parent.addSoapObject(soapObject);
		}
		if (mConferenceSessionId != null) {
			SoapObject soapObject = new SoapObject("", "conferenceSessionId");
			mConferenceSessionId.saveToSoapObject(soapObject);
			parent.addSoapObject(soapObject);
		}
		if (mAuthorId != null) {
			SoapObject soapObject = new SoapObject("", "authorId");
			mAuthorId.saveToSoapObject(soapObject);
			parent.addSoapObject(soapObject);
		}
		if (mAuthorProfileId != null) {
			SoapObject soapObject = new SoapObject("", "authorProfileId");
			mAuthorProfileId.saveToSoapObject(soapObject);
			parent.addSoapObject(soapObject);
		}
		// Plain values go in as named properties; a null field is skipped rather than sent empty.
		if (mAuthorName != null) {
			parent.addProperty("authorName", mAuthorName);
		}
		if (mIsAuthorGuest != null) {
			parent.addProperty("isAuthorGuest", mIsAuthorGuest);
		}
		if (mColor != null) {
			parent.addProperty("color", mColor);
		}
		if (mTargetId != null) {
			SoapObject soapObject = new SoapObject("", "targetId");
			mTargetId.saveToSoapObject(soapObject);
			parent.addSoapObject(soapObject);
		}
		if (mTargetName != null) {
			parent.addProperty("targetName", mTargetName);
		}
		if (mMessage != null) {
			parent.addProperty("message", mMessage);
		}
		if (mSendDate != null) {
			parent.addProperty("sendDate", mSendDate);
		}
		if (mModerated != null) {
			parent.addProperty("moderated", mModerated);
		}
		if (mBlocked != null) {
			parent.addProperty("blocked", mBlocked);
		}
		if (mShowName != null) {
			parent.addProperty("showName", mShowName);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		// One PropertyInfo is reused for every index; getPropertyInfo overwrites it on each pass,
		// so name and value are read out before the next iteration.
		PropertyInfo propertyInfo = new PropertyInfo();
		String propertyName;
		Object value;

		int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			value = propertyInfo.getValue();
			propertyName = propertyInfo.getName();
			// When a property has no name but holds a nested object, that object's own element
			// name is used for matching.
			if(propertyName == null && value instanceof SoapObject) {
				propertyName = ((SoapObject)value).getName();
			}

			// Names are tested with separate ifs, not else-if; an unknown name matches nothing and
			// is skipped, and a repeated name overwrites the earlier value.
			if ("id".equals(propertyName)) {
				// The value is cast to SoapObject, so an id element is expected to carry nested
				// content; the instance comes from createSoapObject and is then filled by its own
				// loader.
				ChatMessageId objectId = (ChatMessageId) createSoapObject(ChatMessageId.class, (SoapObject) value);
				objectId.loadFromSoapObject((SoapObject) value);
				mId = objectId;
			}
			if ("conferenceSessionId".equals(propertyName)) {
				ConferenceSessionId objectConferenceSessionId = (ConferenceSessionId) createSoapObject(ConferenceSessionId.class, (SoapObject) value);
				objectConferenceSessionId.loadFromSoapObject((SoapObject) value);
				mConferenceSessionId = objectConferenceSessionId;
			}
			if ("authorId".equals(propertyName)) {
				ConferenceSessionParticipantId objectAuthorId = (ConferenceSessionParticipantId) createSoapObject(
						ConferenceSessionParticipantId.class, (SoapObject) value);
				objectAuthorId.loadFromSoapObject((SoapObject) value);
				mAuthorId = objectAuthorId;
			}
			if ("authorProfileId".equals(propertyName)) {
				ProfileId objectAuthorProfileId = (ProfileId) createSoapObject(ProfileId.class, (SoapObject) value);
				objectAuthorProfileId.loadFromSoapObject((SoapObject) value);
				mAuthorProfileId = objectAuthorProfileId;
			}
			if ("authorName".equals(propertyName)) {
				// A string element that arrives as a nested object rather than as plain text is
				// stored as an empty string.
				if (!(value instanceof SoapObject)) mAuthorName = value.toString();
				else mAuthorName = "";
			}
			if ("isAuthorGuest".equals(propertyName)) {
				try {
					// Boolean.parseBoolean gives true only for the text "true" in any letter case:
					// "TRUE" gives true, while "1" or "yes" give false.
					mIsAuthorGuest = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mIsAuthorGuest = false;
				}
			}
			if ("color".equals(propertyName)) {
				if (!(value instanceof SoapObject)) mColor = value.toString();
				else mColor = "";
			}
			if ("targetId".equals(propertyName)) {
				// The target is read as a ProfileId, the same type that saveToSoapObject writes
				// under "targetId".
				ProfileId objectTargetId = (ProfileId) createSoapObject(ProfileId.class, (SoapObject) value);
				objectTargetId.loadFromSoapObject((SoapObject) value);
				mTargetId = objectTargetId;
			}
			if ("targetName".equals(propertyName)) {
				if (!(value instanceof SoapObject)) mTargetName = value.toString();
				else mTargetName = "";
			}
			if ("message".equals(propertyName)) {
				if (!(value instanceof SoapObject)) mMessage = value.toString();
				else mMessage = "";
			}
			if ("sendDate".equals(propertyName)) {
				if (!(value instanceof SoapObject)) mSendDate = value.toString();
				else mSendDate = "";
			}
			if ("moderated".equals(propertyName)) {
				try {
					mModerated = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mModerated = false;
				}
			}
			if ("blocked".equals(propertyName)) {
				try {
					mBlocked = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mBlocked = false;
				}
			}
			if ("showName".equals(propertyName)) {
				try {
					mShowName = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mShowName = false;
				}
			}
		}
	}
}
