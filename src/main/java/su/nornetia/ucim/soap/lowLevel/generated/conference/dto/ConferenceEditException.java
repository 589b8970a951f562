/*
 * Carries a conference edit failure, a reason and a message, between this object and a ksoap2
 * SoapObject, mirroring ConferenceCreateException but with ConferenceEditFaultReason as the reason
 * type. The reason is written through its saveToString and rebuilt through loadFromString; the
 * message is plain text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ConferenceEditException extends ComplexSoapObject {
	public ConferenceEditException() {
	}

	public ConferenceEditException(ConferenceEditFaultReason mReason, String mMessage) {
		this.mReason = mReason;
		this.mMessage = mMessage;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		// Both fields are optional on output: a null one adds no property.
		if (mReason != null) {
			soapObject.addProperty("reason", mReason.saveToString());
		}
		if (mMessage != null) {
			soapObject.addProperty("message", mMessage);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		for (int i = 0; i < propertyCount; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object propertyValue = propertyInfo.getValue();
			String propertyName = propertyInfo.getName();
			if (propertyName == null && propertyValue instanceof SoapObject) {
				SoapObject soap = (SoapObject) propertyValue;
				propertyName = soap.getName();
			}
			if ("reason".equals(propertyName)) {
				// A new reason object replaces the old one on every "reason" element, with the
				// element's text passed to it.
				ConferenceEditFaultReason mReasonNew = new ConferenceEditFaultReason();
				mReasonNew.loadFromString(propertyValue.toString());
				mReason = mReasonNew;
			}
			if ("message".equals(propertyName)) {
				if (!(propertyValue instanceof SoapObject)) {
					// A message delivered as a nested SoapObject is stored as an empty string.
					mMessage = String.valueOf(propertyValue.toString());
				} else {
					mMessage = "";
				}
			}
		}
	}

	public ConferenceEditFaultReason mReason;
	public String mMessage;
}
