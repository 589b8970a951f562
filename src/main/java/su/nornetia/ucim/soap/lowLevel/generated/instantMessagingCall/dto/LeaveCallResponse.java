/*
 * Empty response for leaving a call: saving and loading only delegate to the superclass, so the
 * message carries no fields of its own.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LeaveCallResponse extends ComplexSoapObject {

	public LeaveCallResponse() {

		super();

	}

	public void saveToSoapObject(SoapObject pSoapObject) {

		super.saveToSoapObject(pSoapObject);

	}

	public void loadFromSoapObject(SoapObject pSoapObject) {

		super.loadFromSoapObject(pSoapObject);

	}

}
