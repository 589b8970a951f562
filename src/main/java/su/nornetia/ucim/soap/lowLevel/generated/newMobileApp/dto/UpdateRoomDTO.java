/*
 * Room update payload that extends IvcsDTO with five text fields and two nested objects, mapped to
 * and from a ksoap2 SoapObject. Saving emits each non-null field after the parent's content in a
 * fixed order, with strings as plain properties and nested objects as child elements. Loading
 * matches properties by name regardless of order and leaves any field absent from the input
 * untouched.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class UpdateRoomDTO extends IvcsDTO {

	public String mName;

	public String mDescription;

	public String mAudioRoomPassword;

	public SubscriptionId mSubscriptionId;

	public QuestionnaireDTO mQuestionnaire;

	public String mGuestPasscode;

	public String mSpeakerPasscode;

	public UpdateRoomDTO() {
		super();
	}

	@Override
	public void saveToSoapObject(SoapObject place) {
		super.saveToSoapObject(place);
		// Null strings are skipped rather than sent as empty properties, so a receiver sees the
		// field as absent.
		if (mName != null) {
			place.addProperty("name", mName);
		}
		if (mDescription != null) {
			place.addProperty("description", mDescription);
		}
		if (mAudioRoomPassword != null) {
			place.addProperty("audioRoomPassword", mAudioRoomPassword);
		}
		if (mSubscriptionId != null) {
			SoapObject so = new SoapObject("", "subscriptionId");
			mSubscriptionId.saveToSoapObject(so);
			place.addSoapObject(so);
		}
		if (mQuestionnaire != null) {
			SoapObject so = new SoapObject("", "questionnaire");
			mQuestionnaire.saveToSoapObject(so);
			place.addSoapObject(so);
		}
		if (mGuestPasscode != null) {
			place.addProperty("guestPasscode", mGuestPasscode);
		}
		if (mSpeakerPasscode != null) {
			place.addProperty("speakerPasscode", mSpeakerPasscode);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject so) {
		super.loadFromSoapObject(so);
		PropertyInfo info = new PropertyInfo();
		for (int i = 0, len = so.getPropertyCount(); i < len; ++i) {
			so.getPropertyInfo(i, info);
			Object value = info.getValue();
			String name = info.name;
			// Unnamed properties fall back to the nested object's element name.
			if (name == null && value instanceof SoapObject)
				name = ((SoapObject) value).getName();
			if ("name".equals(name)) {
				// A primitive value is stored as its text; if the element arrived as a SoapObject
				// instead, such as one with child content, the field becomes the empty string.
				if (!(value instanceof SoapObject)) {
					mName = String.valueOf(value.toString());
				} else {
					mName = "";
				}
			}
			if ("description".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mDescription = String.valueOf(value.toString());
				} else {
					mDescription = "";
				}
			}
			if ("audioRoomPassword".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mAudioRoomPassword = String.valueOf(value.toString());
				} else {
					mAudioRoomPassword = "";
				}
			}
			// Nested fields treat the value as a SoapObject and rebuild it through
			// createSoapObject and then its own loadFromSoapObject, the same two-step pattern used
			// for the request arguments.
			if ("subscriptionId".equals(name)) {
				SubscriptionId id = createSoapObject(SubscriptionId.class, (SoapObject) value);
				id.loadFromSoapObject((SoapObject) value);
				mSubscriptionId = id;
			}
			if ("questionnaire".equals(name)) {
				QuestionnaireDTO dto = createSoapObject(QuestionnaireDTO.class, (SoapObject) value);
				dto.loadFromSoapObject((SoapObject) value);
				mQuestionnaire = dto;
			}
			if ("guestPasscode".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mGuestPasscode = String.valueOf(value.toString());
				} else {
					mGuestPasscode = "";
				}
			}
			if ("speakerPasscode".equals(name)) {
				if (!(value instanceof SoapObject)) {
					mSpeakerPasscode = String.valueOf(value.toString());
				} else {
					mSpeakerPasscode = "";
				}
			}
		}
	}
}
