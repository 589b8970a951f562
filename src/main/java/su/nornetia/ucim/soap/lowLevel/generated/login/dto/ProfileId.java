/*
 * Adds nothing to its parent identifier; both conversions only delegate, so a ProfileId saves and
 * loads exactly the parent's properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("UnusedDeclaration")
public class ProfileId extends EntityId {

	public ProfileId() {
	}



	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
	}

	@Override
	public void loadFromSoapObject(SoapObject soapResultSoapObject) {
		super.loadFromSoapObject(soapResultSoapObject);
	}

}
