/*
 * Holds an invitation fault's reason code and message in SoapObject form. It builds on
 * ComplexSoapObject directly rather than IvcsDTO, so only ComplexSoapObject's own properties
 * precede these two. Save writes the reason as its enum name and the message as text, and load
 * reads both back by property name, in any order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ContactInvitationException extends ComplexSoapObject {
	public ContactInvitationFaultReason mReason;
	public String mMessage;
	
	public ContactInvitationException() {
	}
	
	public ContactInvitationException(
		ContactInvitationFaultReason mReason,
		String mMessage
	) {
		this.mReason = mReason;
		this.mMessage = mMessage;
	}

	@Override
	public void saveToSoapObject(SoapObject target) {
		super.saveToSoapObject(target);
		
		if (mReason != null) {
			// A reason wrapper holding no value is written as the text "null", which reads back as
			// a wrapper with a null value.
			target.addProperty("reason", mReason.saveToString());
		}
		
		if (mMessage != null) {
			target.addProperty("message", mMessage);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		
		PropertyInfo propertyInfo = new PropertyInfo();
		
		int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			
			Object obj = propertyInfo.getValue();

			String nodeName = propertyInfo.name;
			if (nodeName == null && obj instanceof SoapObject) {
				nodeName = ((SoapObject)obj).getName();
			}
			
			// An unrecognised reason string still produces a wrapper, with a null value inside.
			if ("reason".equals(nodeName)) {
				ContactInvitationFaultReason tmp = new ContactInvitationFaultReason();
				tmp.loadFromString(obj.toString());
				mReason = tmp; 	
			}
			
			if ("message".equals(nodeName)) {
				// A message given as a nested object rather than text is stored as an empty
				// string.
				if (!(obj instanceof SoapObject)) {
					mMessage = String.valueOf(obj.toString());
				} else {
					mMessage = "";
				}
			}
			
		}
	}
	
}
