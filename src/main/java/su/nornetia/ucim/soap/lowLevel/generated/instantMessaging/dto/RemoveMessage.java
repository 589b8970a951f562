/*
 * Request body naming one message to remove. saveToSoapObject nests the message id in a child
 * element called messageId, and loadFromSoapObject finds that child, builds a MessageId from it
 * and fills it in.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RemoveMessage extends ComplexSoapObject {

	public MessageId mMessageId;

	public RemoveMessage(){
		super();
	}
	
	public RemoveMessage(final MessageId messageId) {
		super();
		this.mMessageId = messageId;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mMessageId != null) {
			// The child is created with an empty namespace and is filled by MessageId before it is
			// attached to the outer node.
			SoapObject so = new SoapObject("", "messageId");
			mMessageId.saveToSoapObject(so);
			soapObject.addSoapObject(so);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo pi = new PropertyInfo();
		int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object obj = pi.getValue();
			String name = pi.name;
			if (name == null){
				if (obj instanceof SoapObject)
					name = ((SoapObject)obj).getName();
			}
			// If more than one messageId child is present, the last one read replaces the earlier
			// ones.
			if ("messageId".equals(name)){
				MessageId item = createSoapObject(MessageId.class,
						(SoapObject) obj);
				item.loadFromSoapObject((SoapObject) obj);
				mMessageId = item;
			}
		}
	}

}
