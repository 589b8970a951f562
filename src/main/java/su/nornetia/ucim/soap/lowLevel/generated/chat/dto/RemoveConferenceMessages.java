/*
 * Request carrying one conference session id. The id is written as a nested "conferenceSessionId"
 * element when set, and read back by scanning the incoming object's properties for that name. The
 * superclass's own content is written and read first.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RemoveConferenceMessages extends ComplexSoapObject {

	public ConferenceSessionId mConferenceSessionId;

	public RemoveConferenceMessages() {

	}

	/**
	 * A null id gives a request with no session element.
	 */
	public RemoveConferenceMessages(ConferenceSessionId mConferenceSessionId) {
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
			// Falls back to the nested object's element name when the property itself is unnamed.
			if(propertyName == null && value instanceof SoapObject) {
				propertyName = ((SoapObject)value).getName();
			}

			if ("conferenceSessionId".equals(propertyName)) {
				// The value must be a SoapObject; it becomes a ConferenceSessionId via
				// createSoapObject and is then loaded.
				ConferenceSessionId objectConferenceSessionId = (ConferenceSessionId) createSoapObject(
						ConferenceSessionId.class, (SoapObject) value);
				objectConferenceSessionId.loadFromSoapObject((SoapObject) value);
				mConferenceSessionId = objectConferenceSessionId;
			}
		}
	}
}
