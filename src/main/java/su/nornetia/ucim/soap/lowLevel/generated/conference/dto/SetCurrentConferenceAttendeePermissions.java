/*
 * Request body carrying one attendee-permissions object, nested as an "attendeePermissions" child
 * element on save and rebuilt from that child on load. The nested object writes and reads its own
 * fields through its saveToSoapObject and loadFromSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetCurrentConferenceAttendeePermissions extends ComplexSoapObject {

	public MobileAttendeePermissionsDTO mAttendeePermissions;

	public SetCurrentConferenceAttendeePermissions() {
		super();
	}

	public SetCurrentConferenceAttendeePermissions(MobileAttendeePermissionsDTO parAttendeePermissions) {
		super();
		mAttendeePermissions = parAttendeePermissions;
	}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);

		// A null field writes no child, so loading the result again leaves the field null.
		if (mAttendeePermissions != null) {
			SoapObject soapObject = new SoapObject("", "attendeePermissions");
			mAttendeePermissions.saveToSoapObject(soapObject);
			so.addSoapObject(soapObject);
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

			if ("attendeePermissions".equals(realPropertyName)) {
				// The value must be a SoapObject here, or the cast throws ClassCastException. If
				// the child appears twice, the later one overwrites the earlier.
				MobileAttendeePermissionsDTO value = createSoapObject(MobileAttendeePermissionsDTO.class, (SoapObject) val);
				value.loadFromSoapObject((SoapObject) val);
				mAttendeePermissions = value;
			}

		}
	}

}
