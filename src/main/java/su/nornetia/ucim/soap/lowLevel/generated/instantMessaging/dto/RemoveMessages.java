/*
 * Request body naming a list of messages to remove. Each id is written as its own repeated
 * messageIds child element and read back into mMessageIds in the order it appears.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RemoveMessages extends ComplexSoapObject {

	public List<MessageId> mMessageIds = new ArrayList<MessageId>();

	public RemoveMessages(){
		super();
	}
	
	public RemoveMessages(final List<MessageId> messageIds) {
		super();
		this.mMessageIds = messageIds;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		// Null ids are skipped, and an empty list writes no children at all.
		for (MessageId obj : mMessageIds) {
			if (obj != null) {
				// This element name has to match the messageIds check in loadFromSoapObject for
				// the ids to read back.
				SoapObject so = new SoapObject("", "messageIds");
				obj.saveToSoapObject(so);
				soapObject.addSoapObject(so);
			}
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
			if ("messageIds".equals(name)){
				MessageId item = createSoapObject(MessageId.class, (SoapObject) obj);
				item.loadFromSoapObject((SoapObject) obj);
				// Loaded ids are appended to the existing list, so loading twice into one object
				// doubles its contents.
				mMessageIds.add(item);
			}
		}
	}

}
