/*
 * Request message with no fields of its own: saving and loading only delegate to
 * ComplexSoapObject, so nothing is added beyond what the base class handles.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AddBook extends ComplexSoapObject {
	public AddBook() {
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
