/*
 * Contact identifier with no fields of its own: both SoapObject directions defer entirely to
 * EntityId, so it reads and writes exactly what EntityId does.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

public class ContactId extends EntityId {
	
	@Override
	public void saveToSoapObject(SoapObject target) {
		super.saveToSoapObject(target);
	}
	
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	}
	
}
