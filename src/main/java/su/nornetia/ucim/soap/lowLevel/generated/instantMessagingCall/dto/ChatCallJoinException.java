/*
 * Fault detail carrying a join failure reason and a message, converted to and from a ksoap2
 * SoapObject. The reason is written as its enum text under reason, and the message as a plain
 * string under message. Null fields are left out, and loading fills only the fields whose names
 * appear.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ChatCallJoinException extends ComplexSoapObject {

	public ChatCallJoinFaultReason mReason;

	public String mMessage;

	public ChatCallJoinException() {
	}

	public ChatCallJoinException(ChatCallJoinFaultReason reason, String message) {
		this.mReason = reason;
		this.mMessage = message;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (this.mReason != null) {
			// A reason whose mValue is null is still written, as the text null, which reads back
			// as a null mValue.
			soapObject.addProperty("reason", this.mReason.saveToString());
		}
		//base type
		if(this.mMessage != null) {
			soapObject.addProperty("message", this.mMessage);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		for (int i = 0; i < propertyCount; ++i) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object value = propertyInfo.getValue();
			String name = "";
			if(propertyInfo.name != null) {
				name = propertyInfo.name;
			} else {
				//getting name from soapObj
				if(value instanceof SoapObject) {
					name = ((SoapObject) value).getName();
				}
			}
			if("reason".equals(name)) {
				ChatCallJoinFaultReason reason = new ChatCallJoinFaultReason();
				String s = value.toString();
				reason.loadFromString(s);
				this.mReason = reason;
			}
			if("message".equals(name)) {
				// If message arrives as a nested SoapObject rather than simple text, the field
				// becomes the empty string instead of its contents.
				String mString = value instanceof SoapObject ? "" : String.valueOf(value.toString());
				this.mMessage = mString;
			}
		}
	}
}
