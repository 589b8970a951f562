/*
 * Conference session id extended with a session number. The inherited ConferenceSessionId part is
 * written or read by the superclass first, and then the number is handled as a plain
 * "sessionNumber" property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PlannedConferenceSessionId extends ConferenceSessionId {

	/**
	 * Null means unset, and an unset number is not written.
	 */
	public Integer mSessionNumber;

	public PlannedConferenceSessionId() {

	}

	public PlannedConferenceSessionId(Integer mSessionNumber) {
		this.mSessionNumber = mSessionNumber;
	}

	@Override
	public void saveToSoapObject(SoapObject parent) {
		super.saveToSoapObject(parent);
		if (mSessionNumber != null) {
			parent.addProperty("sessionNumber", mSessionNumber);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		String propertyName;
		Object value;

		int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			value = propertyInfo.getValue();
			propertyName = propertyInfo.getName();
			if(propertyName == null && value instanceof SoapObject) {
				propertyName = ((SoapObject)value).getName();
			}

			if ("sessionNumber".equals(propertyName)) {
				try {
					// Text such as "12" gives 12; non-numeric text such as "abc" or "1.5" throws
					// NumberFormatException, and the number becomes 0.
					mSessionNumber = Integer.parseInt(value.toString());
				} catch (NumberFormatException e) {
					mSessionNumber = 0;
				}
			}
		}
	}
}
