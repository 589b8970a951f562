/*
 * Resource identifier type whose SOAP conversion is inherited from EntityId; both overrides only
 * delegate and add no fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.SoapObject;

public class ResourceId extends EntityId {

	public ResourceId() {

		super();

	}

	public void saveToSoapObject(SoapObject pSoapObject) {

		super.saveToSoapObject(pSoapObject);

	}

	public void loadFromSoapObject(SoapObject pSoapObject) {

		super.loadFromSoapObject(pSoapObject);

	}

}
