/*
 * Serializes a conference template record to and from ksoap2 SoapObject trees for SOAP calls.
 * saveToSoapObject lets the base class write its fields first, then appends each non-null field in
 * a fixed order as a named child. loadFromSoapObject lets the base class read first, then walks
 * every child of the response and fills the field whose element name matches. Enum-like fields
 * travel as strings through saveToString and loadFromString, the identifier travels as a nested
 * element, and the two lists travel as repeated elements that share one name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceTemplateDTO extends IvcsDTO {

	// fields
	public ConferenceTemplateId mId;

	public String mName;

	public String mDescription;

	public ConferenceRunType mRunType;

	public ConferenceType mConferenceType;

	public ConferenceTemplateIconType mIconType;

	public Boolean mIsDefault;

	public Boolean mCallAudioParticipants;

	public Boolean mShowNamesInChat;

	public Boolean mSelfRegistrationEnabled;

	/**
	 * Starts empty, so saving with no rules writes nothing and loading can append without a null
	 * check.
	 */
	public List<ConferencePermissionType> mAttendeeRules = new ArrayList<ConferencePermissionType>();

	public MediaState mAttendeeMediaState;

	public MediaState mSubscribeLimit;

	public ConferenceTemplateOwnerType mOwnerType;

	public ConferenceTemplateAudioTranslationType mAudioTranslationType;

	public List<ConferenceFeatureType> mConferenceFeatures = new ArrayList<ConferenceFeatureType>();

	public SharingLevel mSharingLevel;

	@Override
	public void saveToSoapObject(SoapObject envelope) {
		// Base fields go first, so they come before this class's children in the produced element
		// order.
		super.saveToSoapObject(envelope);

		if (mId != null) {
			// Empty namespace plus the element name; the id writes its own fields into this child,
			// which is then attached to the envelope.
			SoapObject idSoapObject = new SoapObject("", "id");
			mId.saveToSoapObject(idSoapObject);
			envelope.addSoapObject(idSoapObject);
		}
		if (mName != null) {
			envelope.addProperty("name", mName);
		}
		if (mDescription != null) {
			envelope.addProperty("description", mDescription);
		}
		if (mRunType != null) {
			envelope.addProperty("runType", mRunType.saveToString());
		}
		if (mConferenceType != null) {
			envelope.addProperty("conferenceType", mConferenceType.saveToString());
		}
		if (mIconType != null) {
			envelope.addProperty("iconType", mIconType.saveToString());
		}
		if (mIsDefault != null) {
			envelope.addProperty("isDefault", mIsDefault);
		}
		if (mCallAudioParticipants != null) {
			envelope.addProperty("callAudioParticipants", mCallAudioParticipants);
		}
		if (mShowNamesInChat != null) {
			envelope.addProperty("showNamesInChat", mShowNamesInChat);
		}
		if (mSelfRegistrationEnabled != null) {
			envelope.addProperty("selfRegistrationEnabled", mSelfRegistrationEnabled);
		}
		// Each non-null rule becomes a separate "attendeeRules" property, so two rules produce two
		// sibling properties with that same name; null entries are dropped silently.
		for (ConferencePermissionType value : mAttendeeRules) {
			if (value != null) {
				envelope.addProperty("attendeeRules", value.saveToString());
			}
		}
		if (mAttendeeMediaState != null) {
			envelope.addProperty("attendeeMediaState", mAttendeeMediaState.saveToString());
		}
		if (mSubscribeLimit != null) {
			envelope.addProperty("subscribeLimit", mSubscribeLimit.saveToString());
		}
		if (mOwnerType != null) {
			envelope.addProperty("ownerType", mOwnerType.saveToString());
		}
		if (mAudioTranslationType != null) {
			envelope.addProperty("audioTranslationType", mAudioTranslationType.saveToString());
		}
		for (ConferenceFeatureType value : mConferenceFeatures) {
			if (value != null) {
				envelope.addProperty("conferenceFeatures", value.saveToString());
			}
		}
		if (mSharingLevel != null) {
			envelope.addProperty("sharingLevel", mSharingLevel.saveToString());
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject response) {
		super.loadFromSoapObject(response);

		// One PropertyInfo is reused, and getPropertyInfo overwrites it on every pass, so each
		// value is read out before the next iteration.
		PropertyInfo property = new PropertyInfo();
		for (int i = 0; i < response.getPropertyCount(); i++) {
			response.getPropertyInfo(i, property);
			Object value = property.getValue();
			String name = property.name;

			// Nested elements may arrive without a property name, so the element's own name is
			// used to route them.
			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}

			// id:
			if ("id".equals(name)) {
				// Expects a nested element here; the value is cast to SoapObject, so a plain text
				// "id" would throw ClassCastException.
				ConferenceTemplateId id = createSoapObject(ConferenceTemplateId.class, (SoapObject) value);
				id.loadFromSoapObject((SoapObject) value);
				mId = id;
			}

			// name:
			if ("name".equals(name)) {
				// A nested element where text is expected is read as an empty string rather than
				// as its content.
				if (!(value instanceof SoapObject)) {
					mName = String.valueOf(value.toString());
				} else {
					mName = "";
				}
			}

			// description:
			if ("description".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mDescription = String.valueOf(value.toString());
				} else {
					mDescription = "";
				}
			}

			// runType:
			if ("runType".equals(name)) {
				ConferenceRunType runType = new ConferenceRunType();
				runType.loadFromString(value.toString());
				mRunType = runType;
			}

			// conferenceType:
			if ("conferenceType".equals(name)) {
				ConferenceType conferenceType = new ConferenceType();
				conferenceType.loadFromString(value.toString());
				mConferenceType = conferenceType;
			}

			// iconType:
			if ("iconType".equals(name)) {
				ConferenceTemplateIconType iconType = new ConferenceTemplateIconType();
				iconType.loadFromString(value.toString());
				mIconType = iconType;
			}

			// isDefault:
			if ("isDefault".equals(name)) {
				try {
					// parseBoolean yields true only for "true" in any letter case, so "TRUE" gives
					// true while "1" or "yes" give false.
					mIsDefault = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mIsDefault = false;
				}
			}

			// callAudioParticipants:
			if ("callAudioParticipants".equals(name)) {
				try {
					mCallAudioParticipants = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mCallAudioParticipants = false;
				}
			}

			// showNamesInChat:
			if ("showNamesInChat".equals(name)) {
				try {
					mShowNamesInChat = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mShowNamesInChat = false;
				}
			}

			// selfRegistrationEnabled:
			if ("selfRegistrationEnabled".equals(name)) {
				try {
					mSelfRegistrationEnabled = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mSelfRegistrationEnabled = false;
				}
			}

			// attendeeRules:
			if ("attendeeRules".equals(name)) {
				// Appends rather than replaces, so each repeated "attendeeRules" element adds one
				// entry in arrival order, and entries already in the list are kept.
				ConferencePermissionType attendeeRule = new ConferencePermissionType();
				attendeeRule.loadFromString(value.toString());
				mAttendeeRules.add(attendeeRule);
			}

			// attendeeMediaState:
			if ("attendeeMediaState".equals(name)) {
				MediaState attendeeMediaState = new MediaState();
				attendeeMediaState.loadFromString(value.toString());
				mAttendeeMediaState = attendeeMediaState;
			}

			// subscribeLimit:
			if ("subscribeLimit".equals(name)) {
				// subscribeLimit uses the same MediaState type but is read from its own element
				// name.
				MediaState subscribeLimit = new MediaState();
				subscribeLimit.loadFromString(value.toString());
				mSubscribeLimit = subscribeLimit;
			}

			// ownerType:
			if ("ownerType".equals(name)) {
				ConferenceTemplateOwnerType ownerType = new ConferenceTemplateOwnerType();
				ownerType.loadFromString(value.toString());
				mOwnerType = ownerType;
			}

			// audioTranslationType:
			if ("audioTranslationType".equals(name)) {
				ConferenceTemplateAudioTranslationType audioTranslationType = new ConferenceTemplateAudioTranslationType();
				audioTranslationType.loadFromString(value.toString());
				mAudioTranslationType = audioTranslationType;
			}

			// conferenceFeatures:
			if ("conferenceFeatures".equals(name)) {
				ConferenceFeatureType conferenceFeatures = new ConferenceFeatureType();
				conferenceFeatures.loadFromString(value.toString());
				mConferenceFeatures.add(conferenceFeatures);
			}

			// sharingLevel:
			if ("sharingLevel".equals(name)) {
				SharingLevel sharingLevel = new SharingLevel();
				sharingLevel.loadFromString(value.toString());
				mSharingLevel = sharingLevel;
			}
		}
	}
}
