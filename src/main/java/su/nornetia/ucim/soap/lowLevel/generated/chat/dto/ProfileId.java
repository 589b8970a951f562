/*
 * Profile identifier that adds nothing to EntityId: saving and loading only delegate to the
 * superclass.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.SoapObject;

public class ProfileId extends EntityId {


	@Override
	public void saveToSoapObject(SoapObject parent) {
		super.saveToSoapObject(parent);
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	}
}
