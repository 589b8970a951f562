/*
 * Empty reply to the remove-all-messages call: it declares no fields, and save and load only
 * delegate to ComplexSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RemoveAllMessagesResponse extends ComplexSoapObject {


	@Override
	public void saveToSoapObject(SoapObject parent) {
		super.saveToSoapObject(parent);
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	}
}
