/*
 * Request body that wraps one MobileContactDTO under a child element named "contact". Save creates
 * that child with an empty namespace and lets the contact fill it, and a null contact is simply
 * left out. Load finds the "contact" property, casts its value to a nested SoapObject and builds
 * the contact from it through the inherited createSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateNoteContact extends ComplexSoapObject {
	public MobileContactDTO mContact;

	public CreateNoteContact() {
	}
	
	public CreateNoteContact(
		MobileContactDTO mContact
	) {
		this.mContact = mContact;
	}

	@Override
	public void saveToSoapObject(SoapObject target) {
		super.saveToSoapObject(target);
		
		if (mContact != null) {
			SoapObject thisSoapObject = new SoapObject("", "contact");
			mContact.saveToSoapObject(thisSoapObject);
			target.addSoapObject(thisSoapObject);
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
			
			// Only a property named "contact" is read and others are ignored; if several arrive,
			// the last one processed wins.
			if ("contact".equals(nodeName)) {
				MobileContactDTO tmp = createSoapObject(MobileContactDTO.class, (SoapObject)obj);
				tmp.loadFromSoapObject((SoapObject)obj);
				mContact = tmp;
			}
			
		}
	}
	
}
