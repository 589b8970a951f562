/*
 * Response with no fields of its own: both directions simply defer to ComplexSoapObject, so it
 * carries only what that base reads and writes.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateNoteContactResponse extends ComplexSoapObject {
	@Override
	public void saveToSoapObject(SoapObject target) {
		super.saveToSoapObject(target);
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	}
	
}
