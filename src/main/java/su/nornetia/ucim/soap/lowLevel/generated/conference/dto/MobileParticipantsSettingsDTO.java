/*
 * Carries the settings of one conference participant, such as contact details, call and
 * notification flags, permissions, video layout, bitrate and audio levels, and converts them to
 * and from ksoap2 SoapObject trees. saveToSoapObject lets IvcsDTO write first and then adds one
 * element per non-null field; nested DTOs become named child elements and CascadeType becomes
 * text. loadFromSoapObject lets the parent read first, then walks every property of the same
 * object and fills the field whose wire name matches, ignoring unknown names.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileParticipantsSettingsDTO extends IvcsDTO {

	public MobileParticipantsSettingsDTO() {}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);
		// Nested DTOs are written as child elements with an empty namespace, named after the
		// field, so loadFromSoapObject can find them by name.
		if (mParticipantDTO != null) {
			SoapObject objparticipantDTO = new SoapObject("", "participantDTO");
			mParticipantDTO.saveToSoapObject(objparticipantDTO);
			so.addSoapObject(objparticipantDTO);
		}
		if (mEmail != null) {
			so.addProperty("email", mEmail);
		}
		if (mPhone != null) {
			so.addProperty("phone", mPhone);
		}
		// Null flags are omitted rather than sent as false, so after loading such a message the
		// field stays null rather than false.
		if (mDialAtStart != null) {
			so.addProperty("dialAtStart", mDialAtStart);
		}
		if (mNotifyBySms != null) {
			so.addProperty("notifyBySms", mNotifyBySms);
		}
		if (mDeleted != null) {
			so.addProperty("deleted", mDeleted);
		}
		if (mCascadeType != null) {
			// The cascade type is sent as the text from saveToString; loading rebuilds it with
			// loadFromString.
			so.addProperty("cascadeType", mCascadeType.saveToString());
		}
		if (mCustomParticipantPermissions != null) {
			SoapObject objcustomParticipantPermissions = new SoapObject("", "customParticipantPermissions");
			mCustomParticipantPermissions.saveToSoapObject(objcustomParticipantPermissions);
			so.addSoapObject(objcustomParticipantPermissions);
		}
		if (mAttendeePermissions != null) {
			SoapObject objattendeePermissions = new SoapObject("", "attendeePermissions");
			mAttendeePermissions.saveToSoapObject(objattendeePermissions);
			so.addSoapObject(objattendeePermissions);
		}
		if (mMaxBitrate != null) {
			so.addProperty("maxBitrate", mMaxBitrate);
		}
		if (mLayoutId != null) {
			so.addProperty("layoutId", mLayoutId);
		}
		if (mLayout != null) {
			SoapObject objlayout = new SoapObject("", "layout");
			mLayout.saveToSoapObject(objlayout);
			so.addSoapObject(objlayout);
		}
		if (mShowOwnVideo != null) {
			so.addProperty("showOwnVideo", mShowOwnVideo);
		}
		if (mVolume != null) {
			so.addProperty("volume", mVolume);
		}
		if (mInputAudioGain != null) {
			so.addProperty("inputAudioGain", mInputAudioGain);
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

			// A property without a name takes the element name of its nested SoapObject, so child
			// DTOs still match.
			if (propertyInfoName == null) {
				if (property instanceof SoapObject) {
					SoapObject soapObject = (SoapObject) property;
					propertyInfoName = soapObject.getName();
				}
			}


			if ("participantDTO".equals(propertyInfoName)) {
				SoapObject soapObject = (SoapObject) property;
				ParticipantDTO fieldValue = createSoapObject(ParticipantDTO.class, soapObject);
				fieldValue.loadFromSoapObject(soapObject);
				mParticipantDTO = fieldValue;
			}
			if ("email".equals(propertyInfoName)) {
				// A text value is kept as is, but a value that came as a nested SoapObject yields
				// an empty string.
				if (!(property instanceof SoapObject)) {
					mEmail = String.valueOf(property.toString());
				} else {
					mEmail = "";
				}
			}
			if ("phone".equals(propertyInfoName)) {
				if (!(property instanceof SoapObject)) {
					mPhone = String.valueOf(property.toString());
				} else {
					mPhone = "";
				}
			}
			if ("dialAtStart".equals(propertyInfoName)) {
				try {
					// Boolean.parseBoolean gives true only for the text "true" in any letter case;
					// any other text, such as "1" or "yes", gives false.
					mDialAtStart = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e) {
					mDialAtStart = false;
				}
			}
			if ("notifyBySms".equals(propertyInfoName)) {
				try {
					mNotifyBySms = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e) {
					mNotifyBySms = false;
				}
			}
			if ("deleted".equals(propertyInfoName)) {
				try {
					mDeleted = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e) {
					mDeleted = false;
				}
			}
			if ("cascadeType".equals(propertyInfoName)) {
				// A new CascadeType is filled from the element's text and replaces any earlier
				// value.
				CascadeType fieldValue = new CascadeType();
				fieldValue.loadFromString(property.toString());
				mCascadeType = fieldValue;
			}
			if ("customParticipantPermissions".equals(propertyInfoName)) {
				// Permission objects are expected as nested SoapObjects; createSoapObject supplies
				// the instance and its loadFromSoapObject reads the child.
				SoapObject soapObject = (SoapObject) property;
				CustomParticipantPermissionsDTO fieldValue = createSoapObject(CustomParticipantPermissionsDTO.class, soapObject);
				fieldValue.loadFromSoapObject(soapObject);
				mCustomParticipantPermissions = fieldValue;
			}
			if ("attendeePermissions".equals(propertyInfoName)) {
				SoapObject soapObject = (SoapObject) property;
				AttendeePermissionsDTO fieldValue = createSoapObject(AttendeePermissionsDTO.class, soapObject);
				fieldValue.loadFromSoapObject(soapObject);
				mAttendeePermissions = fieldValue;
			}
			if ("maxBitrate".equals(propertyInfoName)) {
				try {
					// Bitrate text that is not a number falls back to zero, for example "2048"
					// gives 2048L but "2 Mb" gives 0L.
					mMaxBitrate = Long.parseLong(property.toString());
				} catch (NumberFormatException e) {
					mMaxBitrate = 0L;
				}
			}
			if ("layoutId".equals(propertyInfoName)) {
				try {
					// The layout id, volume and input gain are parsed the same way: "75" gives 75,
					// while text with letters or outside the int range gives 0.
					mLayoutId = Integer.parseInt(property.toString());
				} catch (NumberFormatException e) {
					mLayoutId = 0;
				}
			}
			if ("layout".equals(propertyInfoName)) {
				SoapObject soapObject = (SoapObject) property;
				LayoutDTO fieldValue = createSoapObject(LayoutDTO.class, soapObject);
				fieldValue.loadFromSoapObject(soapObject);
				mLayout = fieldValue;
			}
			if ("showOwnVideo".equals(propertyInfoName)) {
				try {
					mShowOwnVideo = Boolean.parseBoolean(property.toString());
				} catch (NumberFormatException e) {
					mShowOwnVideo = false;
				}
			}
			if ("volume".equals(propertyInfoName)) {
				try {
					mVolume = Integer.parseInt(property.toString());
				} catch (NumberFormatException e) {
					mVolume = 0;
				}
			}
			if ("inputAudioGain".equals(propertyInfoName)) {
				try {
					mInputAudioGain = Integer.parseInt(property.toString());
				} catch (NumberFormatException e) {
					mInputAudioGain = 0;
				}
			}
		}
	}

	/**
	 * Every field is public and nullable. Null means the value was absent when loaded, and a null
	 * field is omitted when saved.
	 */
	public ParticipantDTO mParticipantDTO;
	public String mEmail;
	public String mPhone;
	public Boolean mDialAtStart;
	public Boolean mNotifyBySms;
	public Boolean mDeleted;
	public CascadeType mCascadeType;
	public CustomParticipantPermissionsDTO mCustomParticipantPermissions;
	public AttendeePermissionsDTO mAttendeePermissions;
	public Long mMaxBitrate;
	public Integer mLayoutId;
	public LayoutDTO mLayout;
	public Boolean mShowOwnVideo;
	public Integer mVolume;
	public Integer mInputAudioGain;

}
