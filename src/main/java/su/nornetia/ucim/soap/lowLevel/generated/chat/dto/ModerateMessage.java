/*
 * Request that sets the moderation flag of one chat message. The message is named by a nested
 * ChatMessageId under "messageId", and the flag is a plain "moderated" property. Saving writes
 * only the non-null fields, after the superclass's output, and loading matches these two names
 * among all incoming properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ModerateMessage extends ComplexSoapObject {

	public ChatMessageId mMessageId;
	public Boolean mModerated;

	public ModerateMessage() {

	}

	/**
	 * Either argument may be null; a null one is left out when saving.
	 */
	public ModerateMessage(ChatMessageId mMessageId, Boolean mModerated) {
		this.mMessageId = mMessageId;
		this.mModerated = mModerated;
	}

	@Override
	public void saveToSoapObject(SoapObject parent) {
		super.saveToSoapObject(parent);
		if (mMessageId != null) {
			SoapObject soapObject = new SoapObject("", "messageId");
			mMessageId.saveToSoapObject(soapObject);
			parent.addSoapObject(soapObject);
		}
		if (mModerated != null) {
			parent.addProperty("moderated", mModerated);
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

			// The nested id is built by createSoapObject and then filled by its own loader; the
			// cast expects the value to be a SoapObject.
			if ("messageId".equals(propertyName)) {
				ChatMessageId objectMessageId = (ChatMessageId) createSoapObject(ChatMessageId.class, (SoapObject) value);
				objectMessageId.loadFromSoapObject((SoapObject) value);
				mMessageId = objectMessageId;
			}
			if ("moderated".equals(propertyName)) {
				try {
					// Any text other than "true", in any letter case, yields false.
					mModerated = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mModerated = false;
				}
			}
		}
	}
}
