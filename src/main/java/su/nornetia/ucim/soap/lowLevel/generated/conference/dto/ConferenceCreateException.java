/*
 * Carries a conference creation failure, a reason code and a message, to and from a ksoap2
 * SoapObject. The reason travels as its enum name through ConferenceCreateFaultReason.saveToString
 * and loadFromString, the message as plain text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ConferenceCreateException extends ComplexSoapObject {
	public ConferenceCreateException() {
	}

	public ConferenceCreateException(ConferenceCreateFaultReason mReason, String mMessage) {
		this.mReason = mReason;
		this.mMessage = mMessage;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mReason != null) {
			// An unset reason inside a non-null wrapper is written as the text "null".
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
				// A fresh reason object is always made, so an unknown name yields a non-null
				// mReason whose mValue is null; callers must check both.
				ConferenceCreateFaultReason mReasonNew = new ConferenceCreateFaultReason();
				mReasonNew.loadFromString(propertyValue.toString());
				mReason = mReasonNew;
			}
			if ("message".equals(propertyName)) {
				if (!(propertyValue instanceof SoapObject)) {
					mMessage = String.valueOf(propertyValue.toString());
				} else {
					mMessage = "";
				}
			}
		}
	}

	public ConferenceCreateFaultReason mReason;
	public String mMessage;
}
