/*
 * Carries no data of its own; both conversion methods forward straight to the parent class, so
 * nothing is read or added here.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdatePeriodicalConferenceSessionResponse extends ComplexSoapObject {

	public UpdatePeriodicalConferenceSessionResponse() {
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
