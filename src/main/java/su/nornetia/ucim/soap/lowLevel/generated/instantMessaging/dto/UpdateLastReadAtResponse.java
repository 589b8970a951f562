/*
 * No fields of its own. Both methods just hand the SoapObject to ComplexSoapObject, so the shape
 * of this response depends only on the base class.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateLastReadAtResponse extends ComplexSoapObject {
	public UpdateLastReadAtResponse() {}


	@Override
	public void saveToSoapObject(SoapObject object) {
		super.saveToSoapObject(object);
	}

	@Override
	public void loadFromSoapObject(SoapObject object) {
		super.loadFromSoapObject(object);
	}
}
