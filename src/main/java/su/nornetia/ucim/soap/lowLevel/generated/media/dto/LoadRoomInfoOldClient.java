/*
 * A message type with no fields of its own. Both save and load only call ComplexSoapObject, so
 * serialization is identical to the parent's with nothing added or read.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LoadRoomInfoOldClient extends ComplexSoapObject {

	public LoadRoomInfoOldClient() {
		super();
	}
	
	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
	}
	
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	}
	
}
