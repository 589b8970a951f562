/*
 * Adds no properties to ComplexSoapObject. Both overrides delegate unchanged, so it serialises
 * exactly as its base class.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsDTO extends ComplexSoapObject {
	
	@Override
	public void saveToSoapObject(SoapObject result) {
		super.saveToSoapObject(result);
	}
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {		
		super.loadFromSoapObject(soapObject);
	}
}
