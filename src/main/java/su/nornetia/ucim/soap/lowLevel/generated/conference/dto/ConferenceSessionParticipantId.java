/*
 * Session participant id whose SOAP reading and writing is left wholly to EntityId; both overrides
 * only delegate.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

public class ConferenceSessionParticipantId extends EntityId {
	@Override
	public void saveToSoapObject(SoapObject result) {
		super.saveToSoapObject(result);
	}
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		
	}
}
