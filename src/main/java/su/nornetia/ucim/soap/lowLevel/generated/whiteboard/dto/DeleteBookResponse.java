/*
 * Empty response message: saving and loading only delegate to ComplexSoapObject, and no fields of
 * its own are carried.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DeleteBookResponse extends ComplexSoapObject {
	public DeleteBookResponse() {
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
