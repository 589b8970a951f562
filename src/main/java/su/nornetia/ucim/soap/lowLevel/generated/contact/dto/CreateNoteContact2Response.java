/*
 * Response carrying the new contact's identifier under a child element named "return". Save nests
 * the ContactId in a child with an empty namespace when it is non-null. Load locates "return",
 * casts its value to SoapObject and fills a ContactId obtained from the inherited
 * createSoapObject, so callers read the identifier from mReturn.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateNoteContact2Response extends ComplexSoapObject {
	public ContactId mReturn;

	public CreateNoteContact2Response() {
	}
	
	public CreateNoteContact2Response(
		ContactId mReturn
	) {
		this.mReturn = mReturn;
	}

	@Override
	public void saveToSoapObject(SoapObject target) {
		super.saveToSoapObject(target);
		
		if (mReturn != null) {
			SoapObject thisSoapObject = new SoapObject("", "return");
			mReturn.saveToSoapObject(thisSoapObject);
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
			
			// Any property not named "return" is ignored; its value must be a nested object for
			// the cast to succeed.
			if ("return".equals(nodeName)) {
				ContactId tmp = createSoapObject(ContactId.class, (SoapObject)obj);
				tmp.loadFromSoapObject((SoapObject)obj);
				mReturn = tmp;
			}
			
		}
	}
	
}
