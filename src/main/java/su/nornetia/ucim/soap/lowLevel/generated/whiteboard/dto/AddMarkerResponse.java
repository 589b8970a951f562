/*
 * Empty response message: both conversion methods only pass through to ComplexSoapObject, and no
 * fields of its own are added.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AddMarkerResponse extends ComplexSoapObject {
	public AddMarkerResponse() {
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
	}

	@Override
	public void loadFromSoapObject(SoapObject soap) {
		super.loadFromSoapObject(soap);
	}
}
