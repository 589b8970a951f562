/*
 * Request body that renames one participant, nesting the participant as a "participantId" child
 * element and the name as a plain "newName" property. Null fields are left out on save. On load
 * the fields are matched by name in any order, and a name that arrives as a nested element is
 * turned into text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetParticipantName extends ComplexSoapObject {

	public ConferenceSessionParticipantId mParticipantId;
	public String mNewName;

	public SetParticipantName() {
		super();
	}

	public SetParticipantName(ConferenceSessionParticipantId parParticipantId, String parNewName) {
		super();
		mParticipantId = parParticipantId;
		mNewName = parNewName;
	}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);

		if (mParticipantId != null) {
			SoapObject soapObject = new SoapObject("", "participantId");
			mParticipantId.saveToSoapObject(soapObject);
			so.addSoapObject(soapObject);
		}

		// An empty string is still written; only null is omitted.
		if (mNewName != null) {
			so.addProperty("newName", mNewName);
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

			if ("newName".equals(realPropertyName)) {
				// A plain value is stored as its text, while a value that arrived as a nested
				// SoapObject becomes the empty string. A null value throws NullPointerException at
				// toString.
				if (!(val instanceof SoapObject)) {
					mNewName = String.valueOf(val.toString());
				} else {
					mNewName = "";
				}
			}

		}
	}

}
