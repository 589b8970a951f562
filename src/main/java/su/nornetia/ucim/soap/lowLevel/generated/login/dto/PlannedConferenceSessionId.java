/*
 * Extends a conference session id with an optional session number. The number is saved as
 * "sessionNumber" after the parent's properties and parsed back as an integer when loading.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * The place of a planned conference in a series.
 */
@SuppressWarnings("UnusedDeclaration")
public class PlannedConferenceSessionId extends ConferenceSessionId {

	public Integer mSessionNumber;


	public PlannedConferenceSessionId() {
	}

	public PlannedConferenceSessionId(Integer sessionNumber) {
		mSessionNumber = sessionNumber;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		// The number is omitted when null, so a loaded object then keeps whatever mSessionNumber
		// it already had.
		if (this.mSessionNumber != null) {
			soapObject.addProperty("sessionNumber", mSessionNumber);
		}

	}

	@Override
	public void loadFromSoapObject(SoapObject soapResultSoapObject) {
		super.loadFromSoapObject(soapResultSoapObject);

		PropertyInfo propertyInfo = new PropertyInfo();
		int propertiesCount = soapResultSoapObject.getPropertyCount();
		for (int i = 0; i < propertiesCount; i++) {
			soapResultSoapObject.getPropertyInfo(i, propertyInfo);
			Object curObject = propertyInfo.getValue();

			String propertyName = propertyInfo.name;
			if (propertyName == null && curObject instanceof SoapObject) {
				propertyName = ((SoapObject) curObject).getName();
			}

			if ("sessionNumber".equals(propertyName)) {
				// A parsing failure maps to 0, so "3" gives 3 but "third" gives 0, and a 0 sent by
				// the server cannot be told apart from bad text.
				try {
					mSessionNumber = Integer.parseInt(curObject.toString());
				} catch (NumberFormatException ignored) {
					mSessionNumber = 0;
				}

			}
		}

	}

}
