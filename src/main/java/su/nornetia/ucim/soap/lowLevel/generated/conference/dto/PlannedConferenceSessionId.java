/*
 * Extends a conference session identifier with a session number, writing it after the superclass's
 * properties and reading it back by name; a null number is omitted on save.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PlannedConferenceSessionId extends ConferenceSessionId {
	public Integer mSessionNumber;

	public PlannedConferenceSessionId() {
		super();
	}

	public PlannedConferenceSessionId(Integer pSessionNumber) {
		super();
		mSessionNumber = pSessionNumber;
	}

	@Override
	public void saveToSoapObject(SoapObject pSoapObject) {
		super.saveToSoapObject(pSoapObject);
		if (mSessionNumber != null) {
			pSoapObject.addProperty("sessionNumber", mSessionNumber);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject pSoapObject) {
		super.loadFromSoapObject(pSoapObject);
		PropertyInfo inf = new PropertyInfo();
		for (int i = 0, max = pSoapObject.getPropertyCount(); i < max; ++i) {
			pSoapObject.getPropertyInfo(i, inf);
			Object prop = inf.getValue();
			String propName = inf.name;
			if (propName == null && (prop instanceof SoapObject)) {
				propName = ((SoapObject) prop).getName();
			}
			if ("sessionNumber".equals(propName)) {
				try {
					// Text that is not an int, such as x, sets the number to 0, while 7 loads as
					// 7. If sessionNumber is absent, the field keeps its previous value.
					mSessionNumber = Integer.parseInt(prop.toString());
				} catch (NumberFormatException e) {
					mSessionNumber = 0;
				}
			}
		}
	}

}
