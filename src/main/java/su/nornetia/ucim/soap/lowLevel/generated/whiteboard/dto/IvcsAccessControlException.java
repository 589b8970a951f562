/*
 * Fault details made of an optional message string and an optional reason enum. The reason goes
 * over the wire as its constant name. Loading scans all properties, keeps the message as text, and
 * turns the reason text back into an IvcsAccessControlFaultReason.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsAccessControlException extends ComplexSoapObject {

	public String mDetailMessage;
	public IvcsAccessControlFaultReason mReason;

	public IvcsAccessControlException() {
	}

	public IvcsAccessControlException(String detailMessage, IvcsAccessControlFaultReason reason) {
		mDetailMessage = detailMessage;
		mReason = reason;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
		if (mDetailMessage != null) {
			soap.addProperty("detailMessage", mDetailMessage);
		}
		if (mReason != null) {
			// The reason goes out as its constant name. If a reason object is present but unset,
			// the text "null" is sent.
			soap.addProperty("reason", mReason.saveToString());
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soap) {
		super.loadFromSoapObject(soap);
		PropertyInfo property = new PropertyInfo();
		for (int i = 0, count = soap.getPropertyCount(); i < count; ++i) {
			soap.getPropertyInfo(i, property);
			Object object = property.getValue();
			String name = property.name;
			if (name == null && object instanceof SoapObject) {
				name = ((SoapObject) object).getName();
			}

			if ("detailMessage".equals(name)) {
				// A message that arrives as a nested element becomes an empty string rather than
				// that element's text form.
				mDetailMessage = object instanceof SoapObject ? "" : object.toString();
			}

			if ("reason".equals(name)) {
				// A reason object is always created when the property is present. Unknown text,
				// including "null", gives a reason whose mValue is null rather than leaving
				// mReason null.
				IvcsAccessControlFaultReason reason = new IvcsAccessControlFaultReason();
				reason.loadFromString(object.toString());
				mReason = reason;
			}
		}
	}
}
