/*
 * Response body with no fields of its own; both methods only delegate to the superclass.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetParticipantNameResponse extends ComplexSoapObject {

	public SetParticipantNameResponse() {
		super();
	}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);
	}

	public void loadFromSoapObject(SoapObject so) {
		super.loadFromSoapObject(so);
	}

}
