/*
 * Empty data object: both conversion methods only delegate to ComplexSoapObject, and no fields are
 * added.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsDTO extends ComplexSoapObject {
	public IvcsDTO() {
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
