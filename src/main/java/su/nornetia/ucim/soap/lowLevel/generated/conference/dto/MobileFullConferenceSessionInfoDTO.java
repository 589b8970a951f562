/*
 * Adds audio-room, folder, numbering, guest-link and sharing fields to the conference session data
 * of MobileConferenceSessionInfoDTO, and moves them in and out of ksoap2 SoapObject trees. For
 * both saving and loading, the parent handles its part of the same SoapObject first. Output order
 * follows the statements in saveToSoapObject. Loading matches each property by name, so input
 * order does not matter.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileFullConferenceSessionInfoDTO extends MobileConferenceSessionInfoDTO {

	public MobileFullConferenceSessionInfoDTO() {}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);
		// A null field is left out of the message entirely rather than written as empty, so
		// loading that message back leaves the field null.
		if (mAudioRoomPhone != null) {
			so.addProperty("audioRoomPhone", mAudioRoomPhone);
		}
		if (mAudioRoomNumber != null) {
			so.addProperty("audioRoomNumber", mAudioRoomNumber);
		}
		if (mAudioRoomPassword != null) {
			so.addProperty("audioRoomPassword", mAudioRoomPassword);
		}
		if (mRootFolderId != null) {
			// Nested ids are written as a child element named rootFolderId with an empty
			// namespace, filled by the id's own saveToSoapObject.
			SoapObject objrootFolderId = new SoapObject("", "rootFolderId");
			mRootFolderId.saveToSoapObject(objrootFolderId);
			so.addSoapObject(objrootFolderId);
		}
		if (mConferenceNumber != null) {
			so.addProperty("conferenceNumber", mConferenceNumber);
		}
		if (mConferenceSessionGuestUrl != null) {
			so.addProperty("conferenceSessionGuestUrl", mConferenceSessionGuestUrl);
		}
		if (mSharingLevel != null) {
			// The sharing level travels as the text produced by saveToString and is rebuilt with
			// loadFromString on load.
			so.addProperty("sharingLevel", mSharingLevel.saveToString());
		}
		if (mGuestUrl != null) {
			so.addProperty("guestUrl", mGuestUrl);
		}
		
	}

	public void loadFromSoapObject(SoapObject so) {
		super.loadFromSoapObject(so);
		PropertyInfo propertyInfo = new PropertyInfo();
		int attrCount = so.getPropertyCount();
		for (int i = 0; i < attrCount; i++) {
			so.getPropertyInfo(i, propertyInfo);
			Object property = propertyInfo.getValue();
			String propertyInfoName = propertyInfo.getName();

			// When a property has no name, the element name of a nested SoapObject is used
			// instead, so child elements can still be matched below.
			if (propertyInfoName == null) {
				if (property instanceof SoapObject) {
					SoapObject soapObject = (SoapObject) property;
					propertyInfoName = soapObject.getName();
				}
			}


			if ("audioRoomPhone".equals(propertyInfoName)) {
				// A plain value is kept as its text, but a value that arrived as a SoapObject
				// gives an empty string.
				if (!(property instanceof SoapObject)) {
					mAudioRoomPhone = String.valueOf(property.toString());
				} else {
					mAudioRoomPhone = "";
				}
			}
			if ("audioRoomNumber".equals(propertyInfoName)) {
				if (!(property instanceof SoapObject)) {
					mAudioRoomNumber = String.valueOf(property.toString());
				} else {
					mAudioRoomNumber = "";
				}
			}
			if ("audioRoomPassword".equals(propertyInfoName)) {
				if (!(property instanceof SoapObject)) {
					mAudioRoomPassword = String.valueOf(property.toString());
				} else {
					mAudioRoomPassword = "";
				}
			}
			// The root folder id is expected as a nested SoapObject; createSoapObject supplies the
			// ResourceIdElement and its own loadFromSoapObject reads the child.
			if ("rootFolderId".equals(propertyInfoName)) {
				SoapObject soapObject = (SoapObject) property;
				ResourceIdElement fieldValue = createSoapObject(ResourceIdElement.class, soapObject);
				fieldValue.loadFromSoapObject(soapObject);
				mRootFolderId = fieldValue;
			}
			if ("conferenceNumber".equals(propertyInfoName)) {
				// Text that is not a number falls back to zero, for example "1205" gives 1205L
				// while "12a" gives 0L.
				try {
					mConferenceNumber = Long.parseLong(property.toString());
				} catch (NumberFormatException e) {
					mConferenceNumber = 0L;
				}
			}
			if ("conferenceSessionGuestUrl".equals(propertyInfoName)) {
				if (!(property instanceof SoapObject)) {
					mConferenceSessionGuestUrl = String.valueOf(property.toString());
				} else {
					mConferenceSessionGuestUrl = "";
				}
			}
			if ("sharingLevel".equals(propertyInfoName)) {
				SharingLevel fieldValue = new SharingLevel();
				fieldValue.loadFromString(property.toString());
				mSharingLevel = fieldValue;
			}
			if ("guestUrl".equals(propertyInfoName)) {
				if (!(property instanceof SoapObject)) {
					mGuestUrl = String.valueOf(property.toString());
				} else {
					mGuestUrl = "";
				}
			}
		}
	}

	public String mAudioRoomPhone;
	public String mAudioRoomNumber;
	public String mAudioRoomPassword;
	public ResourceIdElement mRootFolderId;
	public Long mConferenceNumber;
	public String mConferenceSessionGuestUrl;
	public SharingLevel mSharingLevel;
	public String mGuestUrl;

}
