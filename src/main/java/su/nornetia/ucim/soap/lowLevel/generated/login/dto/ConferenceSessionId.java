/*
 * Conference session id, serialized to and from SOAP entirely by EntityId; both overrides only
 * delegate to it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.SoapObject;

public class ConferenceSessionId extends EntityId {
	
	public ConferenceSessionId() {}
	
	@Override
	public void saveToSoapObject(SoapObject result) {
		super.saveToSoapObject(result);
	}
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	}
}
