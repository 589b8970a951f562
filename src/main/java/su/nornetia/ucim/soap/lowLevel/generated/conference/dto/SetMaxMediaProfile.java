/*
 * Request body that sets one participant's maximum media profile. The participant is nested as a
 * "participantId" child element and the limit is a plain "maxMediaProfile" property. Load matches
 * both by name in any order and leaves absent fields unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetMaxMediaProfile extends ComplexSoapObject {

	public ConferenceSessionParticipantId mParticipantId;
	public Integer mMaxMediaProfile;

	public SetMaxMediaProfile() {
		super();
	}

	public SetMaxMediaProfile(ConferenceSessionParticipantId parParticipantId, Integer parMaxMediaProfile) {
		super();
		mParticipantId = parParticipantId;
		mMaxMediaProfile = parMaxMediaProfile;
	}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);

		// Null fields are omitted, so loading the result again leaves them unset.
		if (mParticipantId != null) {
			SoapObject soapObject = new SoapObject("", "participantId");
			mParticipantId.saveToSoapObject(soapObject);
			so.addSoapObject(soapObject);
		}

		if (mMaxMediaProfile != null) {
			so.addProperty("maxMediaProfile", mMaxMediaProfile);
		}

	}

	public void loadFromSoapObject(SoapObject so) {
		super.loadFromSoapObject(so);
		PropertyInfo propertyInfo = new PropertyInfo();

		for (int i = 0; i < so.getPropertyCount(); ++i) {
			so.getPropertyInfo(i, propertyInfo);
			Object val = propertyInfo.getValue();
			String realPropertyName = propertyInfo.name;

			// An unnamed property that holds a SoapObject is matched by that object's element
			// name.
			if (propertyInfo.name == null && val instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) val;
				realPropertyName = soapObject.getName();
			}

			if ("participantId".equals(realPropertyName)) {
				ConferenceSessionParticipantId value = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) val);
				value.loadFromSoapObject((SoapObject) val);
				mParticipantId = value;
			}

			if ("maxMediaProfile".equals(realPropertyName)) {
				try {
					// The value is parsed from its string form: "3" gives 3, while non-numeric
					// text such as "high" gives 0, which cannot be told from a real 0. A null
					// value throws NullPointerException.
					mMaxMediaProfile = Integer.parseInt(val.toString());
				} catch (NumberFormatException e) {
					mMaxMediaProfile = 0;
				}
			}

		}
	}

}
