/*
 * Empty reply type with no fields of its own; both save and load just delegate to the parent
 * implementation unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdatePeriodicalConferenceResponse extends ComplexSoapObject {

	public UpdatePeriodicalConferenceResponse() {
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
