/*
 * Holds no fields of its own, so saving and loading only pass the SoapObject on to the parent
 * class's methods and add nothing here.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateNonPeriodicalConferenceResponse extends ComplexSoapObject {

	public UpdateNonPeriodicalConferenceResponse() {
		super();
	}

	@Override
	public void saveToSoapObject(SoapObject place) {
		super.saveToSoapObject(place);
	}

	@Override
	public void loadFromSoapObject(SoapObject so) {
		super.loadFromSoapObject(so);
	}
}
