/*
 * Request carrying chat message text and a participant id. The text is written as a plain
 * "message" property and the participant id as a nested "targetParticipantId" element, each only
 * when non-null. Loading scans the incoming properties and fills both fields by name, after the
 * superclass has read its part.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SendChatMessage extends ComplexSoapObject {

	public String mMessage;
	public ConferenceSessionParticipantId mTargetParticipantId;

	public SendChatMessage() {

	}

	/**
	 * Either argument may be null; a null target leaves the target element out of the request.
	 */
	public SendChatMessage(String mMessage, ConferenceSessionParticipantId mTargetParticipantId) {
		this.mMessage = mMessage;
		this.mTargetParticipantId = mTargetParticipantId;
	}

	@Override
	public void saveToSoapObject(SoapObject parent) {
		super.saveToSoapObject(parent);
		if (mMessage != null) {
			parent.addProperty("message", mMessage);
		}
		if (mTargetParticipantId != null) {
			SoapObject soapObject = new SoapObject("", "targetParticipantId");
			mTargetParticipantId.saveToSoapObject(soapObject);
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
			if(propertyName == null && value instanceof SoapObject) {
				propertyName = ((SoapObject)value).getName();
			}

			if ("message".equals(propertyName)) {
				// Message text that arrives as a nested object is stored as an empty string rather
				// than as the object's text.
				if (!(value instanceof SoapObject)) mMessage = value.toString();
				else mMessage = "";
			}
			if ("targetParticipantId".equals(propertyName)) {
				// The target is rebuilt from the nested object via createSoapObject and its own
				// loader; the value must be a SoapObject.
				ConferenceSessionParticipantId objectTargetParticipantId = (ConferenceSessionParticipantId) createSoapObject(
						ConferenceSessionParticipantId.class, (SoapObject) value);
				objectTargetParticipantId.loadFromSoapObject((SoapObject) value);
				mTargetParticipantId = objectTargetParticipantId;
			}
		}
	}
}
