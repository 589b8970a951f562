/*
 * Identifies a choice. It adds nothing to EntityId, and both overrides simply call the inherited
 * reading and writing.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.SoapObject;

public class ChoiceId extends EntityId {
	public ChoiceId() {
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	}

}
