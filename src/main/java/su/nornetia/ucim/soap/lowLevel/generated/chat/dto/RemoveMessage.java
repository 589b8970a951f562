/*
 * Request naming one chat message by a ChatMessageId nested under "messageId". Saving adds that
 * element only when the id is set. Loading rebuilds the id from the first or only matching
 * element; a later duplicate would replace it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RemoveMessage extends ComplexSoapObject {

	public ChatMessageId mMessageId;

	public RemoveMessage() {

	}

	/**
	 * A null id produces a request without the messageId element.
	 */
	public RemoveMessage(ChatMessageId mMessageId) {
		this.mMessageId = mMessageId;
	}

	@Override
	public void saveToSoapObject(SoapObject parent) {
		super.saveToSoapObject(parent);
		if (mMessageId != null) {
			SoapObject soapObject = new SoapObject("", "messageId");
			mMessageId.saveToSoapObject(soapObject);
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

			if ("messageId".equals(propertyName)) {
				// The matching value is cast to SoapObject and turned into a ChatMessageId by
				// createSoapObject and its own loader.
				ChatMessageId objectMessageId = (ChatMessageId) createSoapObject(ChatMessageId.class, (SoapObject) value);
				objectMessageId.loadFromSoapObject((SoapObject) value);
				mMessageId = objectMessageId;
			}
		}
	}
}
