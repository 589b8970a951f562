/*
 * Request with the same layout as the conference-messages request: a single conference session id
 * nested under "conferenceSessionId". Saving writes it only when non-null, after the superclass's
 * content. Loading walks every incoming property and rebuilds the id from the element with that
 * name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RemoveConferenceSessionMessages extends ComplexSoapObject {

	public ConferenceSessionId mConferenceSessionId;

	public RemoveConferenceSessionMessages() {

	}

	/**
	 * Passing null leaves the session element out of the saved request.
	 */
	public RemoveConferenceSessionMessages(ConferenceSessionId mConferenceSessionId) {
		this.mConferenceSessionId = mConferenceSessionId;
	}

	@Override
	public void saveToSoapObject(SoapObject parent) {
		super.saveToSoapObject(parent);
		if (mConferenceSessionId != null) {
			SoapObject soapObject = new SoapObject("", "conferenceSessionId");
			mConferenceSessionId.saveToSoapObject(soapObject);
			parent.addSoapObject(soapObject);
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
			// Unnamed properties that hold a nested object take that object's element name.
			if(propertyName == null && value instanceof SoapObject) {
				propertyName = ((SoapObject)value).getName();
			}

			if ("conferenceSessionId".equals(propertyName)) {
				// Unchecked cast: the matching value is expected to be a SoapObject, which
				// createSoapObject and the id's own loader turn into the field.
				ConferenceSessionId objectConferenceSessionId = (ConferenceSessionId) createSoapObject(
						ConferenceSessionId.class, (SoapObject) value);
				objectConferenceSessionId.loadFromSoapObject((SoapObject) value);
				mConferenceSessionId = objectConferenceSessionId;
			}
		}
	}
}
