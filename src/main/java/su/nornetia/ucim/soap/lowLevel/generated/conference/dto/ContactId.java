/*
 * Identifies a contact; both conversions pass straight through to EntityId, adding a separate type
 * but no fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

public class ContactId extends EntityId {
	public void saveToSoapObject(SoapObject wrapped) {
		super.saveToSoapObject(wrapped);
	}

	public void loadFromSoapObject(SoapObject wrapped) {
		super.loadFromSoapObject(wrapped);
	}
}
