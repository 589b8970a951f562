/*
 * Carries one Long, mConferenceNumber, which is written as the conferenceNumber property when
 * non-null and parsed back from the property of that name on load.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionJoinInfo extends ComplexSoapObject {
	public Long mConferenceNumber;
	
	public GetConferenceSessionJoinInfo() {
	}
	
	public GetConferenceSessionJoinInfo(
		Long conferenceNumber
	) {
		this.mConferenceNumber = conferenceNumber;
	}
	
	@Override
	public void saveToSoapObject(SoapObject obj) {
		super.saveToSoapObject(obj);
		// A null value leaves the property out entirely.
		if (mConferenceNumber != null) {
			obj.addProperty("conferenceNumber", mConferenceNumber);
		}
	}
	
	@Override
	public void loadFromSoapObject(SoapObject obj) {
		super.loadFromSoapObject(obj);
		PropertyInfo pInfo = new PropertyInfo();
		int count = obj.getPropertyCount();
		for (int i = 0; i < count; i++) {
			obj.getPropertyInfo(i, pInfo);
			Object value = pInfo.getValue();
			String name = pInfo.name;
			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}
			if ("conferenceNumber".equals(name)) {
				try {
					// Parsing goes through the value's text, so "1234" loads as 1234, while
					// non-numeric text or a number outside the long range loads as 0.
					mConferenceNumber = Long.parseLong(value.toString());
				}
				catch (NumberFormatException e) {
					mConferenceNumber = 0l;
				}
			}
		}
	}
}
